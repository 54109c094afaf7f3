/*
 * Tints a Drawable through DrawableCompat.
 */
package drawables

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * 包装 Drawable 并着色
 *
 * @param color 着色颜色
 */

fun Drawable.tintDrawable(@ColorInt color: Int): Drawable {
    val wp=DrawableCompat.wrap(this)
    DrawableCompat.setTint(wp,color)
    // Callers must use this returned wrapper, because the tint is set on it and not on the
    // receiver.
    return wp
}
