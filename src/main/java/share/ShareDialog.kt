/*
 * ShareListener joins both download interfaces and adds file, load-error and page callbacks, all
 * with empty defaults.
 */
package share

import pdflistener.DownloadCallback
import pdflistener.DownloadListener

class ShareDialog {

    /**
     * 下载、分享文件的回调：下载器对它调用 DownloadListener 与 DownloadCallback 的方法
     */
    interface ShareListener : DownloadListener, DownloadCallback {
        fun onClinicalItemAction(path: String?, fileName: String?) {}
        fun onLoadError(e: Exception?) {}
        fun onPageSelected(page: Int, position: Int) {}
    }
}
