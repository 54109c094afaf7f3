/*
 * Screen that shows a web page given by the "url" and "title" intent extras, with a back link in
 * the toolbar. initData reads both extras, sets up the toolbar, loads the URL and configures the
 * WebView and its two clients. Every later link the page opens is redirected through an online
 * document viewer. Pages with certificate errors are not loaded. The hardware back key walks the
 * WebView's history before the activity handles it.
 */
package com.ixvalix.leaves.ui.main.activity

import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.LogUtils
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.databinding.ActivityWebPrivacyBinding
import com.ixvalix.leaves.demo.app.base.BaseActivity
import android.widget.LinearLayout
import android.widget.TextView

class WebPrivacyActivity : BaseActivity<BaseViewModel, ActivityWebPrivacyBinding>() {
    /**
     * Each access looks the view up again with findViewById rather than keeping a reference.
     */
    private val webView: WebView get() = findViewById(R.id.webView)
    private val ll_imgBack: LinearLayout get() = findViewById(R.id.ll_imgBack)
    private val tvTitle: TextView get() = findViewById(R.id.tvTitle)
    private var url = ""
    private var title = ""
    override fun getLayoutId(): Int = R.layout.activity_web_privacy
    override fun initListener() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both extras are required; a missing one throws NullPointerException at the !! during
        // initData.
        url = intent.getStringExtra("url")!!
        title = intent.getStringExtra("title")!!

        initToolbar()
        webView.loadUrl(url)

        webView.isHorizontalScrollBarEnabled = false//水平不显示
        webView.isVerticalScrollBarEnabled = false //垂直不显示
        webView.webViewClient = WebPrivacyViewClient()
        webView.webChromeClient = WebPrivacyChromeClient()
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // The later assignment is the one in effect, so mixed content runs in compatibility mode.
        webView.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.settings.blockNetworkImage = false
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true//html5的数据存储功能，默认是关闭的
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING//解决文字太小
        webView.run {
            this.settings.apply {
                setLoadWithOverviewMode(true)
                setSupportZoom(true)
                // Together with wide viewport and overview mode, this lets the page open zoomed
                // out to fit the screen width.
                setInitialScale(1)
                //Cache的使用
                cacheMode = WebSettings.LOAD_NO_CACHE
                setUseWideViewPort(true)
            }
        }
        // Returning true consumes the back press only when there is history to go back to; false
        // lets the activity handle it.
        webView.setOnKeyListener { _, keyCode, event ->
            //当事件为按下并且按键代码是返回健，
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
            ) {
                if (webView.canGoBack()) {
                    webView.goBack()
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    /**
     * 初始化 ToolBar
     */
    fun initToolbar() {
        ll_imgBack.setOnClickListener {
            finish()
        }
        tvTitle.text = title
    }

    class WebPrivacyViewClient : WebViewClient() {
        /**
         * 证书校验失败时取消加载
         */
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // Cancelling aborts the load on any certificate error instead of proceeding.
            handler.cancel()
        }

        /**
         * Runs for navigations after the first load. The link becomes the url parameter of the
         * viewer address, so a link to a PDF opens as a viewer page embedding it. Returning true
         * stops the WebView from loading the original link itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            LogUtils.e("--------------TAG$url")
            // 通过在线文档查看器打开链接
            view!!.loadUrl("https://docs.google.com/viewer?embedded=true&url=${url!!}")
            return true
        }

    }

    private inner class WebPrivacyChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            title.contains("html")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

}
