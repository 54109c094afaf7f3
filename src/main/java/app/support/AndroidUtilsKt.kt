/*
 * Top-level and extension helpers: dp to pixel conversion, a foreground check over running tasks,
 * Glide image loading, and turning a file or content Uri into a File. On API 29 and later, content
 * is copied into the external cache instead of reading a direct path.
 */
package app.support

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.FileUtils
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.TypedValue
import android.widget.ImageView
import androidx.core.net.toFile
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream

fun dp2px(context: Context, dpValue: Float): Int {
    val scale = context.resources.displayMetrics
    // applyDimension multiplies by the display density and toInt truncates, so 10dp at density
    // 2.75 gives 27.5 and then 27.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpValue,
        scale
    ).toInt()
}

fun isAppInForeground(context: Context): Boolean {
    val mActivityManager = context.getSystemService(
        Context.ACTIVITY_SERVICE
    ) as ActivityManager
    var app_is_foreground = false
    var forGroundActivity: ComponentName
    val packageName = "com.ixvalix.leaves"
    // The first task whose top or base activity belongs to the hard-coded package sets true and
    // breaks. Non-matching tasks continue, so the result stays false when none match or the list
    // is empty.
    for (info in mActivityManager.getRunningTasks(100)) {
        forGroundActivity = info.topActivity!!
        app_is_foreground =
            if (forGroundActivity.packageName == packageName) {
                true
            } else {
                forGroundActivity = info.baseActivity!!
                if (forGroundActivity.packageName == packageName) {
                    true
                } else {
                    continue
                }
            }
        break
    }
    LogUtils.i("--------------------当前应用已经启动:$app_is_foreground")
    return app_is_foreground
}

fun ImageView.loadImage(file: File?) {
    // A null file leaves the view untouched.
    if (file != null) {
        Glide.with(this.context).load(file).into(this)
    }
}

fun Uri.getFileFromUri(context: Context): File? {
    return when (scheme) {
        "file" -> toFile()

        "content" -> {
            var file: File? = null
            val cursor = context.contentResolver.query(this, null, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val stream = context.contentResolver.openInputStream(this)
                    val displayName =
                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                            ?.let { File(it).name }
                    if (stream != null) {
                        file = File(
                            context.externalCacheDir!!.absolutePath,
                            kotlin.random.Random.nextInt(0, 9999).toString() + displayName
                        )
                        val fileOutputStream = FileOutputStream(file)
                        FileUtils.copy(stream, fileOutputStream)
                        fileOutputStream.close()
                        stream.close()
                    }
                } else {
                    // Before Q the path comes straight from the DATA column, with no copy.
                    val filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                    file = File(filePath)
                }
            }
            cursor?.close()
            return file
        }

        else -> null
    }
}
