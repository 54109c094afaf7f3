/*
 * Download callbacks with empty defaults. PdfDownloader calls them alongside DownloadListener, and
 * onProgressUpdate here takes a 0–100 percentage.
 */
package pdflistener

/**
 * 文件下载的回调(另一组方法名)，与 DownloadListener 同时由下载器调用
 */
interface DownloadCallback {
    fun onDownloadStart() {}
    fun onProgressUpdate(progress: Int) {}
    fun onDownloadComplete(url: String, destinationPath: String) {}
    fun onDownloadFailed(code: Int, throwable: Throwable?) {}
    fun onDownloadError(e: Exception) {}
}
