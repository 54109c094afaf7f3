/*
 * Builds Glide cross-fade transition options for a duration in milliseconds; ImageLoadOptions.of
 * forwards to the same builder.
 */
package imageload

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Glide 加载图片的淡入过渡
 */
object ImageTransitions {

    fun withDuration(duration: Int): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade(duration)
}

object ImageLoadOptions {
    fun of(duration: Int): DrawableTransitionOptions = ImageTransitions.withDuration(duration)
}
