/*
 * Supplies theme colors and tint lists built from a primary color kept in default
 * SharedPreferences. It also reads a display mode from the MMKV store named app, inspects running
 * tasks and tints a LoadSir loading page's spinner. Every color helper goes through
 * getPrimaryColor, so changing its fallback rule changes all tints. The trailing one-line
 * functions only forward to the main ones.
 */
package app.support

import android.app.ActivityManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.preference.PreferenceManager
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.ixvalix.leaves.R
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.app.weight.loadcallback.LoadingCallback
import com.tencent.mmkv.MMKV

object AdapterLayoutStyles {

    fun getPrimaryColor(context: Context): Int {
        //主题色
        val settings = PreferenceManager.getDefaultSharedPreferences(context)
        val defaultColor = ContextCompat.getColor(context, R.color.colorPrimary)

        var color = settings.getInt("color", defaultColor)
        // A stored color that is not fully opaque is replaced with colorPrimary: 0x80FF0000 (alpha
        // 128) falls back, while 0xFFFF0000 is kept; 0 is kept as stored.
        if (color != 0 && Color.alpha(color) != 255) {
            color = defaultColor
        }

        return color
    }

    fun getPrimaryTintList(context: Context): ColorStateList {
        val color = getPrimaryColor(context)
        // A single empty state set matches every view state, so this list yields the one color
        // everywhere.
        return ColorStateList(arrayOf(intArrayOf()), intArrayOf(color))
    }

    fun getTintList(color: Int): ColorStateList {
        return ColorStateList(arrayOf(intArrayOf()), intArrayOf(color))
    }

    fun getCheckableTint(context: Context): ColorStateList {
        val color = getPrimaryColor(context)
        //选中状态和一个default
        val states = arrayOf(intArrayOf(android.R.attr.state_checked, android.R.attr.state_checked), intArrayOf())
        //对应states
        val colors = intArrayOf(color, ContextCompat.getColor(context, R.color.metallic_gray))
        // Rows are matched in order, so a checked view takes the primary color and any other state
        // falls to the empty set and gets metallic_gray.
        return ColorStateList(states, colors)
    }

    fun getTopTask(mActivityManager: ActivityManager): ActivityManager.RunningTaskInfo? {
        // Asking for one task returns at most the front task; an empty or null list gives null.
        val rti = mActivityManager.getRunningTasks(1)
        return if (rti != null && !rti.isEmpty()) rti[0] else null
    }


    fun isTopActivity(
        info: ActivityManager.RunningTaskInfo?,
        packageName: String,
        activityName: String
    ): Boolean {
        return if (info != null) {
            // Both package and class name must match; a task with a null topActivity throws here.
            info.topActivity!!.packageName == packageName && info.topActivity!!.className == activityName
        } else false
    }

    fun getThemeMode(): Int {
        // Reads key mode from the app store, giving 2 when nothing was saved.
        return MMKV.mmkvWithID("app").decodeInt("mode", 2)
    }


    /**
     * 加载中页面相关
     */
    fun setLoadingCallback(
        themeColor: Int,
        loadsir: LoadService<Any>
    ) {
        //修改状态加载中的状态
        loadsir.setCallBack(
            LoadingCallback::class.java
        ) { context, view ->
            fun applyProgressTint() {
                // Below API 21 these tint properties do not exist, so the spinner keeps its
                // default look.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val loading: ProgressBar = view.findViewById(R.id.loading)
                    loading.indeterminateTintMode = PorterDuff.Mode.SRC_ATOP
                    loading.indeterminateTintList = getTintList(themeColor)
                }
            }
            applyProgressTint()
        }
    }

    /** 列表动画模式(getThemeMode)的几种叫法 */
    fun getStyle(): Int = getThemeMode()
    fun defaultStyle(): Int = getThemeMode()
    fun animationMode(): Int = getThemeMode()

    fun getThemeColor(context: Context): Int = getPrimaryColor(context)
    fun getTintList(context: Context): ColorStateList = getPrimaryTintList(context)

}
