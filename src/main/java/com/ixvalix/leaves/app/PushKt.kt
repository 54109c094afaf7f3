/*
 * Process-wide variables for push data: the extra and notification flag, a custom command message
 * behind a getter and setter, and the JPush registration id, read on each call.
 */
package com.ixvalix.leaves.app

import cn.jpush.android.api.JPushInterface
import com.ixvalix.leaves.app.mvvmbase.base.appContext

//推送：打开 App 的推送附加信息、是否从通知打开
var pushExtra: String = ""

var isFromNotify: Boolean = false

fun setPushTag(tag: String) {
    pushExtra = tag
}

//极光推送注册 id
fun registrationId(): String = JPushInterface.getRegistrationID(appContext)

//极光推送自定义指令
private var commandMessage: String = ""

fun getCommandMessage(): String = commandMessage

fun setCommandMessage(message: String) {
    commandMessage = message
}
