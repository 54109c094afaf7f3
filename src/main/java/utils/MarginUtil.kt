/*
 * Sets a view's four margins in pixels.
 */
package utils

import android.view.View
import android.view.ViewGroup

object MarginUtil {

    /** 修改 view 的外边距(px) */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // A view whose layout params carry no margins is left unchanged.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }
}
