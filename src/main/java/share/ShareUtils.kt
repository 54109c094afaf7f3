/*
 * Shares a link with a title and subject through ShareLauncher. With no picture URL it launches at
 * once. Otherwise Glide loads the picture as a 200×200 bitmap into a ShareBitmapTarget, which is
 * given the same share details.
 */
package share

import android.content.Context
import com.bumptech.glide.Glide
import com.ixvalix.leaves.app.wxAppId
import app.support.ShareLauncher

object ShareUtils {

    fun share(
        context: Context,
        shareUrl: String,
        picUrl: String,
        showTitle: String,
        subjectName: String,
        sendToTimeline: Boolean
    ) {
        // An empty picUrl skips image loading, and null is passed as the final launch argument.
        if (picUrl == "") {
            ShareLauncher.launch(context, sendToTimeline, wxAppId, shareUrl, showTitle, subjectName, null)
        } else {
            // The load is asynchronous, so this method returns before the bitmap arrives.
            Glide.with(context)
                .asBitmap()
                .load(picUrl)
                .override(200, 200)
                .into(
                    ShareBitmapTarget(
                        context,
                        sendToTimeline,
                        shareUrl,
                        showTitle,
                        subjectName
                    )
                )
        }
    }
}
