/*
 * Builds Glide rounded-corner transformations with a radius in pixels.
 */
package image

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object CornerTransforms {

    /** Glide 圆角变换，radius 为像素 */
    fun rounded(radius: Int): RoundedCorners = RoundedCorners(radius)
}
