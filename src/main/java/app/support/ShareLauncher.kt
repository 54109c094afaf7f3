/*
 * Shares a web page through the WeChat Open SDK: it creates and registers an API object for the
 * given app id, wraps the URL, title, description and optional thumbnail in a message, and sends
 * it either to a chat or to the timeline.
 */
package app.support

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 分享网页到微信好友或朋友圈
 */
object ShareLauncher {

    fun launch(
        context: Context,
        sendToTimeline: Boolean,
        wxAppId: String,
        shareUrl: String,
        title: String,
        subject: String,
        thumb: Bitmap?
    ) {
        val api = WXAPIFactory.createWXAPI(context, wxAppId, true)
        api.registerApp(wxAppId)
        val message = WXMediaMessage(WXWebpageObject(shareUrl))
        message.title = title
        message.description = subject
        if (thumb != null) {
            message.setThumbImage(thumb)
        }
        val req = SendMessageToWX.Req()
        // The time in milliseconds keeps the transaction tag distinct for each call.
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = message
        req.scene = if (sendToTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }
}
