/*
 * Downsamples an image by a power of two while it stays at least the requested size, then writes
 * it as a JPEG at quality 80.
 */
package util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * 图片压缩：按 width/height 缩小采样后以 JPEG 写入 path
 */
class PicUtils {

    fun compressImage(file: File, path: String, width: Int, height: Int): File {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, options)
        var sampleSize = 1
        // Example: 4000×3000 with a 1000×750 target doubles to 4, since 4000/4 and 3000/4 still
        // meet the target, and stops before 8.
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        // If decoding fails, the original file is returned unchanged.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, options) ?: return file
        val target = File(path)
        target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        bitmap.recycle()
        return target
    }
}
