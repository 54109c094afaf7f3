/*
 * Reads a whole asset file as UTF-8 text and closes the stream.
 */
package assets

import android.content.Context

object AssetReader {

    /** 读取 assets 下的文本(json)文件 */
    fun getJson(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
