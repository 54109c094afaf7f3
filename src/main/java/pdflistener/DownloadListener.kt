/*
 * Download callbacks with empty defaults that receive byte counts, the saved path or the failure.
 */
package pdflistener

/**
 * 文件下载的回调，下载器 download.PdfDownloader 调用
 */
interface DownloadListener {
    fun onProgressUpdate(current: Int, total: Int) {}
    fun onSuccess(url: String, destinationPath: String) {}
    fun onFail(e: Exception) {}
}
