/*
 * Receives JPush callbacks and passes them into the app. Custom messages go out again as
 * broadcasts, notification arrival raises an event on eventViewModel through a handler, and
 * command results are stored and then republished. A tapped notification is handled by foreground
 * state. In the foreground, the id and type from its "extra" JSON go to appViewModel, and
 * MainActivity is started unless it is already on top. Otherwise MainActivity is started with the
 * title and content. If that path throws, bringAppToFront moves the app's existing task forward
 * instead. Most other callbacks only log.
 */
package com.ixvalix.leaves.app.ext.jpush

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import com.blankj.utilcode.util.LogUtils
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.getCommandMessage
import com.ixvalix.leaves.app.setCommandMessage
import com.ixvalix.leaves.data.model.bean.NotifiMessageData
import com.ixvalix.leaves.ui.main.activity.MainActivity
import app.support.AdapterLayoutStyles
import app.support.isAppInForeground
import org.json.JSONObject

/**
 * 极光推送，自定义消息接收器
 * 自定义JPushMessageReceiver 继承cn.jpush.android.service.JPushMessageReceiver 重写父类方法
 */
class JPushMessageReceiver : cn.jpush.android.service.JPushMessageReceiver(){

    /**
     * Fetched on the first foreground tap that reaches this point, then reused for the rest of
     * this receiver instance's life.
     */
    lateinit var mActivityManager:ActivityManager
    private val tag = "JPushMessageReceiver"
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the receiver, so
     * posted runnables run on that thread.
     */
    private val handler : Handler = Handler()
    /**
     * The same Runnable instance is posted for every arrived notification; it only flags the event
     * and carries no notification data.
     */
    private val runnableMessage : Runnable = Runnable {
        eventViewModel.notifyArrivedEvent.setValue(true)
        LogUtils.i("-----------------runnableMessage")
    }

    /**
     * 接收自定义消息，并以广播转发
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        // Receivers registered for this action get the raw custom message text under the "msg"
        // extra.
        val intent = Intent("com.ixvalix.leaves")
        intent.putExtra("msg", customMessage.message)
        context.sendBroadcast(intent)
    }

    /**
     * 接收通知到达的消息
     * * notificationMessage 通知消息实例,包含了,通知消息，标题，以及附加字段等信息
     */
    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        val jsonObject= JSONObject(message.notificationExtras)

        // A delay of 0 still queues the runnable for a later turn of the looper instead of running
        // it inline.
        handler.postDelayed(runnableMessage,0)
        LogUtils.i("-----------------"+message.notificationExtras)
    }

    /**
     * 通知被清除的回调
     */
    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        Log.e(tag, "[onNotifyMessageDismiss] " + message)
    }

    /**
     * 用户点击了通知
     */
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        Log.e(tag, "[onNotifyMessageOpened] " + message)
        try {
            // The foreground state picks the path: foreground taps route by the JSON payload,
            // while background taps wake the app with title and content.
            if (isAppInForeground(context)) {
                val notificationExtras = message.notificationExtras
                val rootObject = JSONObject(notificationExtras)
                // The extras must contain an "extra" object holding "id" and "type" strings.
                // getString and getJSONObject throw JSONException when a key is missing, and the
                // catch below handles that.
                if (rootObject.getString("extra") != null) {
                    val jsonExtra = rootObject.getJSONObject("extra")
                    appViewModel.notifyMessage.setValue(NotifiMessageData(jsonExtra.getString("id"), jsonExtra.getString("type")))
                    // isInitialized prevents a second system-service lookup on later taps.
                    if (!this::mActivityManager.isInitialized) {
                        mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE)  as ActivityManager// 获取activity管理器
                    }
                    // When MainActivity.active is set and MainActivity is already the top
                    // activity, nothing is launched, because notifyMessage above already carries
                    // the id and type.
                    if (MainActivity.active) {
                        // 判断activity在最上层
                        if (AdapterLayoutStyles.isTopActivity(AdapterLayoutStyles.getTopTask(mActivityManager), "com.ixvalix.leaves", "com.ixvalix.leaves.ui.main.activity.MainActivity")) {
                            LogUtils.i("-------------在顶上")
                        } else {
                            // 打开app
                            LogUtils.i("-------------不在顶上")
                            // Starting an activity from a receiver's non-Activity context requires
                            // FLAG_ACTIVITY_NEW_TASK; "Type" "4" marks this relaunch for
                            // MainActivity.
                            val intent = Intent(context, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("Type", "4")
                            context.startActivity(intent)
                        }

                    } else {
                        // Here MainActivity gets the whole extras JSON as a string, tagged with
                        // JMessageType "Loc", and must parse it again itself.
                        val jsonExtra = JSONObject(message.notificationExtras)
                        val intent = Intent(context, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("JMessageType", "Loc")
                        intent.putExtra("JMessageExtra", jsonExtra.toString())
                        context.startActivity(intent)
                    }
                }
            } else {
                //推送消息，唤醒app
                val intent = Intent(context, MainActivity::class.java)
                val bundle = Bundle()
                bundle.putString("Type", "3")
                bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle)
                bundle.putString("cn.jpush.android.ALERT", message.notificationContent)
                intent.putExtras(bundle)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(intent)
            }
        } catch (e: Throwable) {
            // Any exception from the open path lands here; bringAppToFront runs as part of
            // building the log text, and its Boolean result is appended to it.
            LogUtils.i("-------------不在顶上"+bringAppToFront(context))
        }
    }
    @SuppressLint("NewApi", "MissingPermission", "WrongConstant")
    fun bringAppToFront(mContext: Context): Boolean {
        val am = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = mContext.getPackageName()
        LogUtils.i("packageName"+" ="+packageName)
        val appProcesses = am.runningAppProcesses
        if (appProcesses == null) {
            LogUtils.i("------appProcesses == null-----")
            return false
        }
        for (appProcess in appProcesses) {
            LogUtils.i("------appProcess.processName"+" ="+appProcess.processName)
            if (appProcess.processName.equals(packageName) && appProcess.importance == 100 ) {
                // Up to 100 running tasks are examined; each match is moved forward together with
                // the home screen.
                val appTask = am.getRunningTasks(100)
                for (aAppTask in appTask) {
                    if(aAppTask!=null){
                        if (aAppTask.baseActivity != null && mContext.packageName != null) {
                            if (mContext.packageName == aAppTask.baseActivity!!.packageName){
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                                    am.moveTaskToFront(aAppTask.id, ActivityManager.MOVE_TASK_WITH_HOME)
                                }
                            }
                        }              }
                }
                return true
            }
        }
        return false
    }

    /**
     * 用户在通知栏点击不同按钮后回调的方法
     */
    override fun onMultiActionClicked(context: Context?, intent: Intent) {
        Log.e(tag, "[onMultiActionClicked] 用户点击了通知栏按钮")
        // extras!! throws if the click intent carries no extras; a missing action key gives null
        // and is handled below.
        val nActionExtra = intent.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(tag, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        // The three fixed extra keys only pick a log line; no key triggers any further action.
        if (nActionExtra == "my_extra1") {
            Log.e(tag, "[onMultiActionClicked] 用户点击通知栏按钮一")
        } else if (nActionExtra == "my_extra2") {
            Log.e(tag, "[onMultiActionClicked] 用户点击通知栏按钮二")
        } else if (nActionExtra == "my_extra3") {
            Log.e(tag, "[onMultiActionClicked] 用户点击通知栏按钮三")
        } else {
            Log.e(tag, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }

    /**
     * 通知开关状态检查回调
     */
    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
        // The superclass call is kept, and the switch state and its source are only logged.
        super.onNotificationSettingsCheck(context, isOn, source)
        Log.e(tag, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")

    }

    /**
     * 注册成功回调
     */
    override fun onRegister(context: Context, registrationId: String) {
        // The broadcast only signals success; the registrationId itself is not attached to it.
        context.sendBroadcast(Intent("com.ixvalix.leaves.register"))
    }

    //    /**
    //     * tag增删查改的操作会在此方法中回调结果。
    //     */
    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        // The tag, alias and mobile-number result callbacks all defer to the superclass and log
        // the JPushMessage.
        super.onTagOperatorResult(context, jPushMessage)
        Log.e(tag, "[onTagOperatorResult] $jPushMessage")
    }

    //    /**
    //     * 查询某个 tag 与当前用户的绑定状态的操作会在此方法中回调结果。
    //     */
    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onCheckTagOperatorResult(context, jPushMessage)
        Log.e(tag, "[onCheckTagOperatorResult] $jPushMessage")
    }

    //    /**
    //     * alias相关的操作会在此方法中回调结果。
    //     */
    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onAliasOperatorResult(context, jPushMessage)
        Log.e(tag, "[onAliasOperatorResult] $jPushMessage")
    }

    //    /**
    //     * 设置手机号码会在此方法中回调结果。
    //     */
    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
        Log.e(tag, "[onMobileNumberOperatorResult] $jPushMessage")
    }

    /**
     * Connection changes are logged only and reach no other part of the app.
     */
    override fun onConnected(context: Context?, isConnected: Boolean) {
        Log.e(tag, "[onConnected] $isConnected")
    }


    /**
     * 当收到服务器端发送的特定指令时，会在此方法中返回。
     */
    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {
        Log.e(tag, "[onCommandResult] $cmdMessage")
        val msg = cmdMessage.msg
        // The message is stored first and then read back, so the event carries whatever
        // getCommandMessage returns, not necessarily msg itself.
        setCommandMessage(msg)

        eventViewModel.commandMessageEvent.setValue(getCommandMessage())
    }
}
