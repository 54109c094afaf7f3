/*
 * File existence check and a copy that returns 0 on success and 1 on failure.
 */
package storage

import java.io.File

object FileHelper {

    fun isFileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    /**
     * 把文件复制到目录 targetDir 下(同名)
     * @return 0 成功，1 失败
     */
    fun copyFile(sourcePath: String, targetDir: String): Int {
        return try {
            val source = File(sourcePath)
            // Overwrites an existing file of the same name. Any exception, such as a missing
            // source, gives 1.
            source.copyTo(File(targetDir, source.name), true)
            0
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }
}
