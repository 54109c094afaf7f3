/*
 * Shows a PDF as a vertical RecyclerView with one ImageView per page, each rendered to a bitmap as
 * wide as the view. fromUri returns a Configurator that collects options. Its load closes any
 * earlier document, opens the URI, reads the outline through PdfiumCore on a duplicated
 * descriptor, and then installs the adapter, the spacing decoration and the scroll listener. The
 * view keeps the descriptor and the PdfRenderer open until recycle closes them. The swipe flag is
 * shared with the layout manager to lock scrolling.
 */
package com.ixvalix.leaves.app.weight.pdfview.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import pdflistener.PageCallback

/**
 * PDF 阅读：页面竖向排列，按控件宽度渲染(PdfRenderer)，目录由 PdfiumCore 读取
 * 用法：pdfView.fromUri(uri).defaultPage(0).onLoad(callback).onPageChange(callback).spacing(10).load()
 */
class PDFView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /** 目录 */
    var tableOfContents: MutableList<PdfDocument.Bookmark> = ArrayList()
        private set

    /**
     * Kept open for as long as renderer exists, because PdfRenderer reads the file through it.
     */
    private var fileDescriptor: ParcelFileDescriptor? = null
    private var renderer: PdfRenderer? = null
    /**
     * -1 means no page has been reported yet, so the first scroll that finds a visible item always
     * reports it.
     */
    private var currentPage = -1
    private var swipeEnabled = true

    init {
        layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = swipeEnabled && super.canScrollVertically()
        }
    }

    fun fromUri(uri: Uri): Configurator = Configurator(uri)

    fun jumpTo(page: Int) {
        scrollToPosition(page)
    }

    /** 关闭文档，释放渲染器 */
    fun recycle() {
        // The adapter is detached first, so no bind opens a page on a renderer that is being
        // closed.
        adapter = null
        renderer?.close()
        renderer = null
        fileDescriptor?.close()
        fileDescriptor = null
    }

    inner class Configurator(private val uri: Uri) {
        private var defaultPage = 0
        private var spacing = 0
        private var loadCallback: PageCallback? = null
        private var pageChangeCallback: PageCallback? = null
        private var errorCallback: PageCallback? = null

        fun defaultPage(page: Int) = apply { defaultPage = page }
        fun onLoad(callback: PageCallback) = apply { loadCallback = callback }
        fun onPageChange(callback: PageCallback) = apply { pageChangeCallback = callback }
        fun onPageError(callback: PageCallback) = apply { errorCallback = callback }
        fun onError(callback: PageCallback) = apply { errorCallback = callback }
        fun enableSwipe(enable: Boolean) = apply { swipeEnabled = enable }

        /** 页间距(dp) */
        fun spacing(dp: Int) = apply { spacing = (dp * resources.displayMetrics.density).toInt() }

        /** PdfRenderer 按显示用途渲染，注释一并绘制 */
        fun enableAnnotationRendering(enable: Boolean) = this

        fun load() {
            // Releases the previous document, so calling load again on the same view does not
            // leave descriptors open.
            recycle()
            try {
                // The !! turns a null descriptor into an exception, which the catch below reports
                // through errorCallback.
                val descriptor = context.contentResolver.openFileDescriptor(uri, "r")!!
                fileDescriptor = descriptor
                val pdfRenderer = PdfRenderer(descriptor)
                renderer = pdfRenderer
                val pdfiumCore = PdfiumCore(context)
                // Pdfium gets its own duplicate of the descriptor, separate from the one
                // PdfRenderer keeps using.
                val document = pdfiumCore.newDocument(ParcelFileDescriptor.dup(descriptor.fileDescriptor))
                tableOfContents = pdfiumCore.getTableOfContents(document)
                pdfiumCore.closeDocument(document)
                show(pdfRenderer)
                loadCallback?.loadComplete(pdfRenderer.pageCount)
            } catch (e: Exception) {
                errorCallback?.onPageError(defaultPage, e)
            }
        }

        private fun show(pdfRenderer: PdfRenderer) {
            val pageCount = pdfRenderer.pageCount
            // Clears decorations left by an earlier load, so the spacing is not added twice.
            while (itemDecorationCount > 0) removeItemDecorationAt(0)
            addItemDecoration(object : ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                    // Only items after the first get top spacing, so gaps fall between pages and
                    // none sits above page 0.
                    if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacing
                }
            })
            adapter = PageAdapter(pdfRenderer)
            currentPage = -1
            clearOnScrollListeners()
            addOnScrollListener(object : OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val page = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (page >= 0 && page != currentPage) {
                        currentPage = page
                        // Fires only when the first visible page changes, for example from 2 to 3,
                        // not on every scrolled pixel.
                        pageChangeCallback?.onPageChanged(page, pageCount)
                    }
                    pageChangeCallback?.onPageScrolled(page, dy)
                }
            })
            // Clamps the start page: defaultPage 12 with 10 pages scrolls to 9. With 0 pages,
            // maxOf keeps the range at 0..0, which coerceIn accepts.
            scrollToPosition(defaultPage.coerceIn(0, maxOf(pageCount - 1, 0)))
        }
    }

    private inner class PageAdapter(private val pdfRenderer: PdfRenderer) : Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val image = ImageView(parent.context)
            // With full width, wrapped height and adjustViewBounds, each row takes its height from
            // the bitmap's aspect ratio.
            image.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            image.adjustViewBounds = true
            return object : ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // use closes the page after rendering. PdfRenderer allows only one open page at a
            // time, so every bind must release its page.
            pdfRenderer.openPage(position).use { page ->
                val width = if (width > 0) width else resources.displayMetrics.widthPixels
                // Here width is the RecyclerView's width, or the screen width before layout.
                // Height keeps the page's aspect ratio: a 612x792 page at width 1080 gives
                // 1080*792/612 = 1397 pixels after integer division.
                val height = width * page.height / page.width
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // Rendering does not paint a page background, so the bitmap is filled white first.
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                (holder.itemView as ImageView).setImageBitmap(bitmap)
            }
        }

        override fun getItemCount(): Int = pdfRenderer.pageCount
    }
}
