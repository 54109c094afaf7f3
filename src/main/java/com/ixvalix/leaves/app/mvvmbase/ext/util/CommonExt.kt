/*
 * Small helpers: Gson serialization, JSONObject lookups and conversion to an ordered map, and
 * clipboard and dp-to-pixel utilities.
 */
package com.ixvalix.leaves.app.mvvmbase.ext.util

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.google.gson.Gson
import org.json.JSONObject

object JsonUtils {
    fun toJson(value: Any?): String = Gson().toJson(value)

    /** key 对应的值转成字符串，没有时为 "" */
    fun getJsonObject(jsonObject: JSONObject, key: String): String = jsonObject.optString(key)

    fun isContainKey(jsonObject: JSONObject, key: String): Boolean = jsonObject.has(key)

    /** json 对象转 Map(值为嵌套的 JSONObject/JSONArray 或基本类型) */
    fun getMapForJson(json: String): Map<String, Any> {
        val jsonObject = JSONObject(json)
        val map = LinkedHashMap<String, Any>()
        // JSONObject throws JSONException on invalid text. The LinkedHashMap keeps the order that
        // keys() yields, and nested values stay JSONObject or JSONArray.
        jsonObject.keys().forEach { map[it] = jsonObject.get(it) }
        return map
    }
}

/**
 * Extension form of JsonUtils.toJson; each call builds a new Gson.
 */
fun Any?.toJson(): String = JsonUtils.toJson(this)

/**
 * 剪贴板管理器
 */
fun Context.getClipboardManager(): ClipboardManager? = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

/**
 * dp值转换为px
 */
fun View.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
