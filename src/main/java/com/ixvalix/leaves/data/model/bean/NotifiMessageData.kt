package com.ixvalix.leaves.data.model.bean

/**
 * 推送消息（id、type）/ 登录页之间传递的手机号
 */
data class NotifiMessageData(var id: String = "", var type: String = "", var phone: String = "")
