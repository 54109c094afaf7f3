/*
 * Loads an asset typeface and writes it by reflection into Typeface's static DEFAULT, SANS_SERIF,
 * MONOSPACE and SERIF fields; a field that can't be set is logged and skipped.
 */
package app.support

import android.content.Context
import android.graphics.Typeface
import android.util.Log

/**
 * 全局字体：用 assets 里的字体替换系统默认字体
 */
object NumberFormatter {

    fun init(context: Context, fontPath: String) {
        val typeface = Typeface.createFromAsset(context.assets, fontPath)
        for (name in arrayOf("DEFAULT", "SANS_SERIF", "MONOSPACE", "SERIF")) {
            try {
                val field = Typeface::class.java.getDeclaredField(name)
                field.isAccessible = true
                field.set(null, typeface)
            } catch (e: Exception) {
                Log.e("NumberFormatter", "字体替换失败: $name", e)
            }
        }
    }
}
