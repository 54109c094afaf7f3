/*
 * Downloads one URL into the pdf folder under the cache directory, on a background thread that the
 * constructor starts, and reports through a ShareListener. onDownloadStart runs on the caller's
 * thread; every later listener call is posted to the main thread. Progress goes to both progress
 * callbacks. Success goes to three callbacks with the file path, and any failure goes to the error
 * callbacks through fail.
 */
package download

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import share.ShareDialog
import java.io.File
import java.io.IOException

/**
 * 下载文件(PDF)到缓存目录，创建即开始；进度与结果在主线程回调 listener
 */
class PdfDownloader(
    context: Context?,
    private val url: String,
    private val fileName: String,
    private val listener: ShareDialog.ShareListener
) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * A null context throws here, before onDownloadStart runs and before any thread starts.
     */
    private val target = File(File(context!!.cacheDir, "pdf"), fileName)

    init {
        listener.onDownloadStart()
        Thread { download() }.start()
    }

    private fun download() {
        try {
            val response = client.newCall(Request.Builder().url(url).build()).execute()
            response.use {
                val body = it.body()
                // A non-2xx status or a missing body reports onDownloadFailed with the status code
                // and then the shared error callbacks. It then returns from download, so no
                // success is posted.
                if (!it.isSuccessful || body == null) {
                    val e = IOException("HTTP " + it.code() + " " + url)
                    handler.post {
                        listener.onDownloadFailed(it.code(), e)
                        fail(e)
                    }
                    return
                }
                // contentLength is -1 when the server sends no length, so the percentage callback
                // is skipped when the total is unknown.
                val total = body.contentLength().toInt()
                target.parentFile!!.mkdirs()
                body.byteStream().use { input ->
                    target.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var current = 0
                        var read = input.read(buffer)
                        while (read != -1) {
                            output.write(buffer, 0, read)
                            current += read
                            val done = current
                            handler.post {
                                listener.onProgressUpdate(done, total)
                                // Example: with a total of 20000, done is 16384 after two
                                // 8192-byte chunks, and the percentage is 81.
                                if (total > 0) listener.onProgressUpdate(done * 100 / total)
                            }
                            read = input.read(buffer)
                        }
                    }
                }
            }
            handler.post {
                listener.onSuccess(url, target.absolutePath)
                listener.onDownloadComplete(url, target.absolutePath)
                listener.onClinicalItemAction(target.absolutePath, fileName)
            }
        } catch (e: Exception) {
            handler.post { fail(e) }
        }
    }

    private fun fail(e: Exception) {
        listener.onDownloadError(e)
        listener.onFail(e)
        listener.onLoadError(e)
    }

    companion object {
        private val client = OkHttpClient()
    }
}
