/*
 * PDF view callbacks for load, page change, scrolling and page errors, all with empty defaults.
 */
package pdflistener

/**
 * PDFView 的加载、翻页回调
 */
interface PageCallback {
    fun loadComplete(nbPages: Int) {}
    fun onPageChanged(page: Int, pageCount: Int) {}
    fun onPageScrolled(page: Int, positionOffset: Int) {}
    fun onPageError(page: Int, t: Throwable?) {}
}
