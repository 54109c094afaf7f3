package com.ixvalix.leaves.app.mvvmbase.ext.util

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.google.gson.Gson

object JsonUtils {
    fun toJson(value: Any?): String = Gson().toJson(value)
}

fun Any?.toJson(): String = JsonUtils.toJson(this)

/**
 * 剪贴板管理器
 */
fun Context.getClipboardManager(): ClipboardManager? = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

/**
 * dp值转换为px
 */
fun View.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
