/*
 * Deletes a non-null file or directory tree depth-first, children before their parent, since
 * File.delete removes only empty directories; the first failed deletion stops the walk and returns
 * false.
 */
package app.support

import java.io.File

/**
 * 文件删除器
 */
object FileDeleter {

    /**
     * 删除文件
     */
    fun delete(file: File?): Boolean {
        return deleteRecursive(file)
    }

    private fun deleteRecursive(file: File?): Boolean {
        if (file!!.isDirectory) {
            val files = file.list()
            for (string in files!!) {
                if (!deleteRecursive(File(file, string))) {
                    return false
                }
            }
        }
        return file.delete()

    }


}
