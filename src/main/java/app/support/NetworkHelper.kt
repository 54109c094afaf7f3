/*
 * Deletes the activity's internal cache directory, then its external one when storage is mounted;
 * the internal result is ignored, and failure is logged only when the external directory is null.
 */
package app.support

import android.app.Activity
import android.os.Environment
import com.blankj.utilcode.util.LogUtils

/**
 * 缓存管理类
 */
object NetworkHelper {

    /**
     * 清除缓存
     */
    fun clearCache(activity: Activity) {
        val cacheDirectory = activity.cacheDir
        FileDeleter.delete(cacheDirectory)

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalCacheDirectory = activity.externalCacheDir
            if (externalCacheDirectory == null) {
                LogUtils.i("-----------清理缓存失败")
            } else if (FileDeleter.delete(externalCacheDirectory)) {
                LogUtils.i("-----------清理缓存成功")
            }
        }
    }

}
