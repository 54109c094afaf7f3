/*
 * Glide target that opens a share through ShareLauncher once an image load ends, passing the
 * loaded bitmap as the image, or null when loading fails.
 */
package share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ixvalix.leaves.app.wxAppId
import app.support.ShareLauncher

class ShareBitmapTarget(
    private val context: Context,
    private val sendToTimeline: Boolean,
    private val shareUrl: String,
    private val showTitle: String,
    private val subjectName: String
): SimpleTarget<Bitmap>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // Sharing still goes ahead on failure, with a null image in place of the bitmap.
        ShareLauncher.launch(context, sendToTimeline, wxAppId, shareUrl, showTitle, subjectName, null)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        ShareLauncher.launch(
            context,
            sendToTimeline,
            wxAppId,
            shareUrl,
            showTitle,
            subjectName,
            resource
        )
    }
}
