/*
 * Changes an activity's status bar: a fill color darkened by an optional black overlay, dark or
 * light icons, or a transparent bar with content drawn beneath it. Each method that takes a
 * nullable activity does nothing when the activity or its window is null.
 */
package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * 状态栏：颜色、图标深浅、透明
 */
object StatusBarUtil {

    /** 设置状态栏颜色，statusBarAlpha 为叠加的黑色透明度(0-255) */
    fun setColor(activity: Activity?, color: Int, statusBarAlpha: Int = 0) {
        val window = activity?.window ?: return
        // The translucent flag is cleared and bar backgrounds are enabled, because statusBarColor
        // is ignored without them.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = calculateStatusColor(color, statusBarAlpha)
    }

    /** dark 为 true 时状态栏图标、文字为深色(浅色背景用) */
    fun setLightMode(activity: Activity?, dark: Boolean = true) {
        val decorView = activity?.window?.decorView ?: return
        val flags = decorView.systemUiVisibility
        // Only the light-status-bar bit is set or cleared; the other visibility flags are kept.
        decorView.systemUiVisibility = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    fun setLightStatusBar(activity: Activity?, dark: Boolean) = setLightMode(activity, dark)

    /** 内容延伸到透明的状态栏下 */
    fun initStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    fun getStatusBarHeight(activity: Activity): Int {
        // Returns 0 when the system has no status_bar_height dimension.
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else 0
    }

    private fun calculateStatusColor(color: Int, alpha: Int): Int {
        if (alpha == 0) return color
        // Each channel is scaled by 1 - alpha/255 and rounded. Example: red 200 with alpha 51
        // gives 200 × 0.8 + 0.5 = 160. The input color's alpha is dropped, so the result is
        // opaque.
        val a = 1 - alpha / 255f
        val red = ((color shr 16 and 0xff) * a + 0.5).toInt()
        val green = ((color shr 8 and 0xff) * a + 0.5).toInt()
        val blue = ((color and 0xff) * a + 0.5).toInt()
        return 0xff shl 24 or (red shl 16) or (green shl 8) or blue
    }
}

typealias StatusBarHelper = StatusBarUtil
