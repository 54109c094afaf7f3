/*
 * Displays a web page in a WebView with JavaScript on, chosen from arguments. A WebAccessData
 * under "About" or "Privacy" loads its url and sets its title. Otherwise a UserMessage under
 * "userMessageData" shows its title and either its link or its inline HTML.
 */
package com.ixvalix.leaves.ui.mine.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.data.model.bean.WebAccessData
import com.ixvalix.leaves.data.model.bean.home.UserMessage
import com.ixvalix.leaves.databinding.FragmentAboutMeBinding
import com.ixvalix.leaves.viewmodel.requets.mine.RequestAboutMeViewModel
import ext.clickNoRepeat

/**
 * 网页：关于我们、用户协议、隐私政策、轮播图和小组产品的链接(About / Privacy)，以及消息详情(userMessageData)
 */
class AboutMeFragment : BaseFragment<RequestAboutMeViewModel, FragmentAboutMeBinding>() {

    override fun getLayoutId() = R.layout.fragment_about_me

    override fun initView(savedInstanceState: Bundle?) {
        val webView = requireView().findViewById<WebView>(R.id.webView)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        val title = requireView().findViewById<TextView>(R.id.tvTitle)
        requireView().findViewById<View>(R.id.ll_imgBack).clickNoRepeat { goBack() }
        arguments?.let {
            // "About" takes precedence when both keys are present.
            val page: WebAccessData? = it.getParcelable("About") ?: it.getParcelable("Privacy")
            val message: UserMessage? = it.getParcelable("userMessageData")
            if (page != null) {
                title.text = page.title
                webView.loadUrl(page.url)
            } else if (message != null) {
                title.text = message.title
                // A non-empty content_url is loaded; otherwise content is rendered as HTML with no
                // base URL.
                if (message.content_url.isNotEmpty()) {
                    webView.loadUrl(message.content_url)
                } else {
                    webView.loadDataWithBaseURL(null, message.content, "text/html", "utf-8", null)
                }
            }
        }
    }
}
