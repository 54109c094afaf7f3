/*
 * A WebView subclass with no behavior of its own; it declares two listener interfaces, one for
 * page-load progress and one for scrolling and refresh events.
 */
package com.ixvalix.leaves.app.weight.scrollerview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 文章正文的 WebView
 */
class MyWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /** 文章详情的页面加载回调 */
    interface WebListener {
        fun onPageStarted()
        /**
         * newProgress is a Boolean, not a percentage.
         */
        fun onPageProgress(view: MyWebView?, newProgress: Boolean)
        fun onPageFinished()
    }

    /** 专题详情的页面回调 */
    interface WebViewListener {
        fun onWebViewScrolled(webView: MyWebView, scrolled: Boolean)
        fun onPageLoaded()
        fun onWebViewRefresh()
    }
}
