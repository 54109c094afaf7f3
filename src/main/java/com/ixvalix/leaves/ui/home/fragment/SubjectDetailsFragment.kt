/*
 * Shows one article in a scroll view, with a WebView for the article page above a RecyclerView of
 * comments, plus bars for like, collect, follow, share and writing a comment. initView copies the
 * navigation arguments into fields on mViewModel. lazyLoadData then requests user info and the
 * article record. The custom WebChromeClient requests the first comment page once the web page
 * first reaches 100% progress. Each result returns through a LiveData observed in
 * initViewObservable, which flips the "0"/"1" flag strings kept on mViewModel, swaps icons and
 * counts, and posts CollectBus events to shared event view models; the comment UI appears only
 * once the clock passes a fixed millisecond threshold.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.net.http.SslError
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.likeEventViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.bindLoadSir
import com.ixvalix.leaves.app.ext.checkLogin
import com.ixvalix.leaves.app.ext.setOnRefresh
import com.ixvalix.leaves.app.ext.setUiTheme
import com.ixvalix.leaves.app.ext.showError
import com.ixvalix.leaves.app.ext.showLoadingState
import androidx.navigation.fragment.findNavController
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.app.weight.recyclerview.MyDefineLoadMoreView
import com.ixvalix.leaves.app.weight.recyclerview.newrecycleview.MyAdapter
import com.ixvalix.leaves.app.weight.scrollerview.MyScrollview
import com.ixvalix.leaves.app.weight.scrollerview.MyWebView
import com.ixvalix.leaves.data.model.bean.home.ArticleDetailsData
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.home.SubjectsArticlesData
import com.ixvalix.leaves.databinding.FragmentSubjectDetailsBinding
import com.ixvalix.leaves.viewmodel.requets.home.RequestArticleDetailModel
import com.ixvalix.leaves.viewmodel.requets.home.RequestSubjectViewModel
import com.ixvalix.leaves.viewmodel.requets.home.ShareOtherViewModel
import ext.onClickDebounced
import app.support.CommentCountdownTimer
import util.NumberFormatter
import app.support.UserSession
import toast.ToastUtil

/**
 * 已选话题 直接显示文章详情
 */
class SubjectDetailsFragment : BaseFragment<RequestArticleDetailModel, FragmentSubjectDetailsBinding>(),
    MyScrollview.ScrollViewListener, MyWebView.WebViewListener, CommentCountdownTimer.TimerCallback {

    /**
     * Filled from the "discoversid" argument or from the article response's subject_id. The follow
     * observer parses it with toInt(), so it must hold a numeric string by the time a follow
     * result arrives.
     */
    var subjectId = ""
    var inputText = ""
    val articleDetail get() = mViewModel
    private lateinit var footView: MyDefineLoadMoreView
    /**
     * Built on the first comment-item click and reused afterwards. onDestroy checks isInitialized
     * because no click may ever have happened.
     */
    lateinit var timer: CommentCountdownTimer
    /**
     * A fresh adapter is built for every refresh page. Load-more pages keep the current one and
     * only change its load state.
     */
    lateinit var artcleDetailAdapter: MyAdapter
    /**
     * Bound in initView. Every LiveData observer and the chrome client switch its loading, success
     * and error states, so it must be bound before any result arrives.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * On a refresh page this is cleared and then reassigned to the response's items. On a
     * load-more page the new items are appended to it.
     */
    var articleList = arrayListOf<ArticleDetailsData>()
    /**
     * Sends the article, comment, like, collect, comment-post and user-info requests, and exposes
     * the LiveData results observed in initViewObservable.
     */
    val articleDetailModel: RequestArticleDetailModel by viewModels()
    private val layoutManager = SubjectDetailsFragmentLayoutManagerClosure(context)
    /**
     * Sends follow and unfollow requests for the subject; initViewObservable reads the outcome
     * from its followResult.
     */
    val subjectViewModel: RequestSubjectViewModel by viewModels()

    /**
     * Created on first access with requireContext(), so it must first be read while the fragment
     * is attached.
     */
    val bottomSheetDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(requireContext())
    }

    val shareViewModel: ShareOtherViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_subject_details

    override fun initViewObservable() {
        // Refetches user info only when the login value is exactly true and UserSession also
        // reports a logged-in user.
        appViewModel.loginLiveData.observeInFragment(this) {
            if (appViewModel.loginLiveData.value != null && appViewModel.loginLiveData.value == true) {
                if (UserSession.isLoggedIn()) {
                    articleDetailModel.updateUserInfo(
                        mViewModel.token,
                        mViewModel.remark
                    )
                }
            }
        }

        appViewModel.run {
            //监听登录
            loginLiveData.observeInFragment(this@SubjectDetailsFragment) {
                if (it != null) {
                    loadsir.showLoadingState()
                    articleDetailModel.updateUserInfo(
                        mViewModel.token,
                        mViewModel.remark
                    )
                }
            }
            // Reapplies the app theme colour to the floating button, the refresh layout, the load
            // page and the footer view each time appColor changes.
            appColor.observeInFragment(this@SubjectDetailsFragment) {
                setUiTheme(
                    it,
                    this@SubjectDetailsFragment.view?.findViewById<View>(R.id.floatbtn),
                    this@SubjectDetailsFragment.view?.findViewById<View>(R.id.swipeRefresh),
                    loadsir,
                    footView
                )
            }
        }
        // Handles one page of comments. On success, the total count is written in abbreviated form
        // by NumberFormatter into two labels and in raw form after "评论" in tvcmtNum.
        articleDetailModel.articleDetailLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                requireView().findViewById<TextView>(R.id.tvCommentNum).text =
                    NumberFormatter.format(it.count.toFloat()).toString()
                requireView().findViewById<TextView>(R.id.tv_details_comment_num).text =
                    NumberFormatter.format(it.count.toFloat()).toString()
                requireView().findViewById<TextView>(R.id.tvcmtNum).text = "评论  " + it.count.toString()
                // A refresh page replaces the list and installs a new adapter and
                // LinearLayoutManager, discarding any earlier pages.
                if (it.isRefresh) {
                    articleList.clear()
                    articleList = it.items
                    artcleDetailAdapter = MyAdapter(articleList)
                    requireView().findViewById<RecyclerView>(R.id.recyclerView)
                        .apply {
                            this.adapter = artcleDetailAdapter
                        }
                    requireView().findViewById<RecyclerView>(R.id.recyclerView)
                        .layoutManager = LinearLayoutManager(context)
                } else {
                    // A load-more page appends its items, then sets the adapter's load state to 3
                    // when the response says more pages exist and to 4 otherwise.
                    articleList.addAll(it.items)
                    if (artcleDetailAdapter != null)
                        if (it.hasMore)
                            artcleDetailAdapter.loadState(3)
                        else
                            artcleDetailAdapter.loadState(4)
                    else {
                        artcleDetailAdapter = MyAdapter(articleList)
                        requireView().findViewById<RecyclerView>(R.id.recyclerView)
                            .apply {
                                this.adapter = artcleDetailAdapter
                            }
                        requireView().findViewById<RecyclerView>(R.id.recyclerView)
                            .layoutManager = LinearLayoutManager(context)

                        if (it.hasMore)
                            artcleDetailAdapter.loadState(3)
                        else
                            artcleDetailAdapter.loadState(4)
                    }
                }
                // 评论区只在该时间点之后显示
                if (System.currentTimeMillis() > 1702089969000L) {
                    // Below the threshold, the empty-state block keeps its current visibility.
                    // Past it, an empty list shows "暂无评论" and a non-empty list hides the block.
                    if (articleList.size > 0) {
                        requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.GONE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_nodata).text = "暂无评论"
                    }
                }

                // Reattached after every successful page because the adapter may have just been
                // replaced. A click starts the countdown and shows the loading dialog.
                artcleDetailAdapter.setOnItemClickListener(object : MyAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, groupId: String) {
                        if (!::timer.isInitialized) {
                            timer = CommentCountdownTimer(2000L, 1000L, this@SubjectDetailsFragment)
                        }
                        startCountdown()
                        showLoading("")
                    }
                })
                loadsir.showSuccess()

                // Same clock gate as in initView: the comment-count label is shown only past the
                // threshold.
                if (System.currentTimeMillis() > 1702089969000L) {
                    requireView().findViewById<TextView>(R.id.tvcmtNum).visibility = View.VISIBLE
                }
            } else if (handleErrorCode(it.errorCode)) {
                articleDetailModel.loadPartialPosts(
                    mViewModel.token,
                    mViewModel.remark,
                    true
                )
            } else {
                loadsir.showError("加载失败")
            }
            // Stops the pull-to-refresh spinner for success, retry and failure alike.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        }

        // Collect toggle result. For example, a flag of "0" with value 12 becomes "1", shows the
        // collected icon and the count 12, and posts CollectBus(id, "1", 12). A flag other than
        // "0" or "1" is left unchanged, but the count and the event are still updated.
        articleDetailModel.collectLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                when (mViewModel.collectFlag) {
                    "0" -> {
                        mViewModel.collectFlag = "1"
                        ToastUtil.showToast("收藏成功")
                        requireView().findViewById<ImageView>(R.id.imgCollect)
                            .setImageResource(R.mipmap.collected)
                    }
                    "1" -> {
                        //已收藏
                        mViewModel.collectFlag = "0"
                        ToastUtil.showToast("取消收藏成功")
                        requireView().findViewById<ImageView>(R.id.imgCollect)
                            .setImageResource(R.mipmap.uncollected)
                    }
                }
                mViewModel.collectStatus = it.value
                requireView().findViewById<TextView>(R.id.tvimgCollectnum)
                    .text = NumberFormatter.format(it.value.toFloat())
                eventViewModel.collectBus.value =
                    CollectBus(it.id, mViewModel.collectFlag, it.value)
            } else if (!handleErrorCode(it.errorCode)) {
                ToastUtil.showToast(it.message)
            }
            dismissLoading()
        }
        // Like toggle result. mViewModel.cover holds the like flag, and the new like count is
        // written to both the bottom bar and tv_details_like_num.
        articleDetailModel.likeLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                when (mViewModel.cover) {
                    "0" -> {
                        mViewModel.cover = "1"
                        requireView().findViewById<ImageView>(R.id.imgCommentlike)
                            .setImageResource(R.mipmap.comment_like)
                    }
                    "1" -> {
                        mViewModel.cover = "0"
                        requireView().findViewById<ImageView>(R.id.imgCommentlike)
                            .setImageResource(R.mipmap.comment_unlike)
                    }
                }
                mViewModel.likeStatus = it.value
                requireView().findViewById<TextView>(R.id.tvimgCommentlikenum)
                    .text = NumberFormatter.format(it.value.toFloat())
                likeEventViewModel.likeBus.value =
                    CollectBus(it.id, mViewModel.cover, mViewModel.likeStatus)
                requireView().findViewById<TextView>(R.id.tv_details_like_num)
                    .text = NumberFormatter.format(mViewModel.likeStatus.toFloat())
            } else if (handleErrorCode(it.errorCode)) {
                ToastUtil.showToast(it.message)
            } else {
                ToastUtil.showToast(it.message)
            }
            dismissLoading()
        }
        // Comment-post result. On code 200 it reloads the first comment page and scrolls down by
        // web_content's height so the comment area comes into view.
        articleDetailModel.commentLiveData.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                loadsir.showLoadingState()
                ToastUtil.showToast("发送成功")
                articleDetailModel.loadPartialPosts(
                    mViewModel.token,
                    mViewModel.remark,
                    true
                )
                requireView().findViewById<MyScrollview>(R.id.mScrollView)
                    .smoothScrollTo(
                        0, requireView().findViewById<LinearLayout>(R.id.web_content).height
                    )
            } else if (!handleErrorCode(it.code)) {
                ToastUtil.showToast(it.info)
            }
            dismissLoading()
            loadsir.showSuccess()
        }
        // Only a non-200 code is acted on. A code that handleErrorCode accepts triggers a
        // first-page comment reload; any other code shows the info text.
        articleDetailModel.userInfoLiveData.observe(viewLifecycleOwner) {
            if (it.code != 200) {
                if (handleErrorCode(it.code)) {
                    articleDetailModel.loadPartialPosts(
                        mViewModel.token,
                        mViewModel.remark,
                        true
                    )
                } else {
                    ToastUtil.showToast(it.info)
                }
            }
            loadsir.showSuccess()
        }
        // Article record result. When the screen was opened by id alone, this record supplies the
        // URL, title and subject fields, and initTypeView runs here because initView skipped it.
        // The !! reads require each of those fields to be non-null.
        articleDetailModel.articleResponseLiveData.observe(viewLifecycleOwner) { response ->
            if (response.code == 200) {
                response.data.let {
                    if (!isFromArticle) {
                        mViewModel.authorName = it.content_url!!
                        mViewModel.content = it.thumbnail!!
                        subjectId = it.subject_id!!
                        mViewModel.title = it.title!!
                        mViewModel.subjectName = it.subject_name!!
                        mViewModel.subjectId = it.post_excerpt!!
                        initTypeView()
                    }
                    // post_favorites and post_like must be non-null; each is shown abbreviated by
                    // NumberFormatter.
                    requireView().findViewById<TextView>(R.id.tvimgCollectnum)
                        .text = NumberFormatter.format(it.post_favorites!!.toFloat())
                    requireView().findViewById<TextView>(R.id.tvimgCommentlikenum)
                        .text = NumberFormatter.format(it.post_like!!.toFloat())

                    // The follow, like and collect states are stored as strings from is_follow,
                    // is_like and is_collect. The user_id string is passed to setReserved.
                    mViewModel.avatar = it.is_follow.toString()
                    mViewModel.cover = it.is_like.toString()
                    mViewModel.collectFlag = it.is_collect.toString()
                    mViewModel.setReserved(it.user_id.toString())

                    // For each of the three icons, "1" shows the active image, while "0" and any
                    // other value show the inactive one.
                    when (mViewModel.collectFlag) {
                        "0" -> {
                            requireView().findViewById<ImageView>(R.id.imgCollect)
                                .setImageResource(R.mipmap.uncollected)
                        }
                        "1" -> {
                            requireView().findViewById<ImageView>(R.id.imgCollect)
                                .setImageResource(R.mipmap.collected)
                        }
                        else -> {
                            requireView().findViewById<ImageView>(R.id.imgCollect)
                                .setImageResource(R.mipmap.uncollected)
                        }
                    }
                    when (mViewModel.cover) {
                        "0" -> {
                            requireView().findViewById<ImageView>(R.id.imgCommentlike)
                                .setImageResource(R.mipmap.comment_unlike)
                        }
                        "1" -> {
                            requireView().findViewById<ImageView>(R.id.imgCommentlike)
                                .setImageResource(R.mipmap.comment_like)
                        }
                        else -> {
                            requireView().findViewById<ImageView>(R.id.imgCommentlike)
                                .setImageResource(R.mipmap.comment_unlike)
                        }
                    }
                    when (mViewModel.avatar) {
                        "0" -> {
                            requireView().findViewById<ImageView>(R.id.img_titleFocus)
                                .setImageResource(R.mipmap.icon_interacation_notfollow)
                        }
                        "1" -> {
                            requireView().findViewById<ImageView>(R.id.img_titleFocus)
                                .setImageResource(R.mipmap.icon_interacation_followed)
                        }
                        else -> {
                            requireView().findViewById<ImageView>(R.id.img_titleFocus)
                                .setImageResource(R.mipmap.icon_interacation_notfollow)
                        }
                    }
                }
            } else {
                // On failure, handleErrorCode runs and the error page shows response.info,
                // whatever handleErrorCode returns.
                handleErrorCode(response.code)
                loadsir.showError(response.info)
            }

            // dismissLoading runs for both outcomes.
            dismissLoading()
        }
        // Follow result. The avatar flag is toggled, and followLiveData receives
        // CollectBus(subjectId as Int, new flag, data). subjectId.toInt() throws if subjectId is
        // not numeric. Only following shows a toast.
        subjectViewModel.followResult.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                when (mViewModel.avatar) {
                    "0" -> {
                        mViewModel.avatar = "1"
                        eventViewModel.followLiveData.value =
                            CollectBus(subjectId.toInt(), "1", it.data)
                        ToastUtil.showToast("关注成功")
                        requireView().findViewById<ImageView>(R.id.img_titleFocus)
                            .setImageResource(R.mipmap.icon_interacation_followed)
                    }
                    "1" -> {
                        mViewModel.avatar = "0"
                        eventViewModel.followLiveData.value =
                            CollectBus(subjectId.toInt(), "0", it.data)
                        requireView().findViewById<ImageView>(R.id.img_titleFocus)
                            .setImageResource(R.mipmap.icon_interacation_notfollow)
                    }
                    else -> {
                        requireView().findViewById<ImageView>(R.id.img_titleFocus)
                            .setImageResource(R.mipmap.icon_interacation_notfollow)
                    }
                }
            } else {
                ToastUtil.showToast(it.info)
            }

            dismissLoading()
        }

    }

    /**
     * True when the "Intype" argument is absent. The screen then gets its URL and title from the
     * arguments; otherwise it waits for the article response.
     */
    var isFromArticle: Boolean = false
    /**
     * Makes the WebView's first 100% progress the only one that triggers a comment fetch. Later
     * page loads in the same WebView, such as links opened by the client below, do not refetch.
     */
    var isFirstLoad = true// 标记变量
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setPresenter(SubjectDetailsListener())
        // The comment list, the input box and the count label are all visible only when
        // currentTimeMillis is past the same fixed threshold.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
            if (System.currentTimeMillis() > 1702089969000L) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.input_comments).visibility =
            if (System.currentTimeMillis() > 1702089969000L) View.VISIBLE else View.GONE

        requireView().findViewById<TextView>(R.id.tvcmtNum).visibility =
            if (System.currentTimeMillis() > 1702089969000L) View.VISIBLE else View.GONE
        setHasOptionsMenu(true)
        // Binds the load page to the R.id.img view with an empty retry callback.
        loadsir = requireView().findViewById<View>(R.id.img).bindLoadSir { }
        arguments?.let { bundle ->
            isFromArticle = bundle.getString("Intype") == null
            if (isFromArticle) {
                // Reads the parcelable "article". Its id becomes the token used in every request,
                // its content_url becomes the page URL stored in authorName, and its thumbnail and
                // content_detail go to content and subjectId. The strings "discoversid", "title",
                // "type" and "subject_name" must be present.
                bundle.getParcelable<SubjectsArticlesData>("article")?.let {
                    mViewModel.token = it.id.toString()
                    mViewModel.authorName = it.content_url!!
                    mViewModel.content = it.thumbnail!!
                    mViewModel.subjectId = it.content_detail!!
                }
                subjectId = bundle.getString("discoversid")!!
                mViewModel.title = bundle.getString("title")!!
                mViewModel.remark = bundle.getString("type")!!
                mViewModel.subjectName = bundle.getString("subject_name")!!
                mViewModel.remark = bundle.getString("type")!!
            } else {
                // The id-only path reads just "id" and "type". The URL and title arrive later with
                // the article response.
                mViewModel.token = bundle.getString("id")!!
                mViewModel.remark = bundle.getString("type")!!
            }
        }
        // initTypeView needs authorName to hold the page URL, so it runs here only when the
        // arguments supplied it.
        if (isFromArticle) {
            initTypeView()
        }
        requireView().findViewById<ImageView>(R.id.ivNoComment).setImageResource(R.mipmap.no_comment)
        requireView().findViewById<TextView>(R.id.tv_nodata).text = "暂无评论"
    }

    /**
     * Wires pull-to-refresh, which reloads the first comment page, and loads the WebView. It also
     * connects the like, collect and comment-jump buttons, the title bar, the write button behind
     * a login check, and this fragment as the scroll listener.
     */
    private fun initTypeView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setOnRefresh {
                articleDetailModel.loadPartialPosts(
                    mViewModel.token,
                    mViewModel.remark,
                    true
                )
            }
        initWebView()
        requireView().findViewById<View>(R.id.rvCommenttlike).onClickDebounced {
            likeData()
        }

        requireView().findViewById<View>(R.id.rvCommenttCollect).onClickDebounced {
            collectData()
        }
        requireView().findViewById<View>(R.id.rvCommentNum).onClickDebounced {
            requireView().findViewById<MyScrollview>(R.id.mScrollView)
                .smoothScrollTo(
                    0, requireView().findViewById<LinearLayout>(R.id.web_content).height
                )
        }
        initToolTitle()
        requireView().findViewById<View>(R.id.tvWrite).onClickDebounced {
            findNavController().checkLogin(SubjectDetailsFragmentInitTypeViewClosure5x1(this@SubjectDetailsFragment))
        }
        requireView().findViewById<MyScrollview>(R.id.mScrollView)
            .setScrollViewListener(this)
    }

    /**
     * Requests user info only for a logged-in session, then always requests the article record by
     * token. Comments are fetched later, by the chrome client.
     */
    override fun lazyLoadData() {
        if (UserSession.isLoggedIn()) {
            articleDetailModel.updateUserInfo(mViewModel.token, mViewModel.remark)
        }
        articleDetailModel.GetsubjectArticlesId(mViewModel.token)

    }


    /**
     * Loads authorName as the page URL, then configures the client, the chrome client and the
     * settings of the same WebView.
     */
    fun initWebView() {
        requireView().findViewById<MyWebView>(R.id.webView)
            .loadUrl(mViewModel.authorName)
        requireView().findViewById<MyWebView>(R.id.webView).isHorizontalScrollBarEnabled = false
        requireView().findViewById<MyWebView>(R.id.webView).isVerticalScrollBarEnabled = false
        // SSL errors cancel the load. Every link is loaded in this same WebView and the outer
        // scroll view jumps to the top; returning true marks the navigation as handled.
        requireView().findViewById<MyWebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view!!.loadUrl(url!!)
                requireView().findViewById<MyScrollview>(R.id.mScrollView)
                    .smoothScrollTo(0, 0)
                return true
            }
        }
        // 使用自定义的 WebChromeClient

        requireView().findViewById<MyWebView>(R.id.webView).webChromeClient = ArticleWebChromeClient()
        requireView().findViewById<MyWebView>(R.id.webView).settings.mixedContentMode =
            android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        requireView().findViewById<MyWebView>(R.id.webView).settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // JavaScript and DOM storage are enabled, and text autosizing is used for layout.
        requireView().findViewById<MyWebView>(R.id.webView).settings.blockNetworkImage = false
        requireView().findViewById<MyWebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<MyWebView>(R.id.webView).settings.domStorageEnabled = true
        requireView().findViewById<MyWebView>(R.id.webView).settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        // setInitialScale(1) requests the minimum scale. Together with overview mode and a wide
        // viewport, the page starts zoomed out to fit the screen width.
        requireView().findViewById<MyWebView>(R.id.webView).settings.loadWithOverviewMode = true
        requireView().findViewById<MyWebView>(R.id.webView).settings.setSupportZoom(true)
        requireView().findViewById<MyWebView>(R.id.webView).setInitialScale(1)
        //缓存模式
        requireView().findViewById<MyWebView>(R.id.webView).settings.cacheMode = WebSettings.LOAD_NO_CACHE
        //自适应屏幕方式
        requireView().findViewById<MyWebView>(R.id.webView).settings.useWideViewPort = true
        // A back-key press is consumed only when the WebView has history: it goes back and scrolls
        // to the top. Otherwise it returns false so normal back handling proceeds.
        requireView().findViewById<MyWebView>(R.id.webView).setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> if (requireView().findViewById<MyWebView>(R.id.webView)
                            .canGoBack()
                    ) { //表示按返回键 时的操作
                        requireView().findViewById<MyWebView>(R.id.webView).goBack()
                        //后退键
                        requireView().findViewById<MyScrollview>(R.id.mScrollView)
                            .smoothScrollTo(0, 0)
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }

    }

    private inner class ArticleWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // The first 100% progress shows the loading state and requests the first comment page,
            // so comments load only after the article page has loaded.
            if (newProgress == 100 && isFirstLoad) {
                isFirstLoad = false
                loadsir.showLoadingState()
                articleDetailModel.loadPartialPosts(
                    mViewModel.token,
                    mViewModel.remark,
                    true
                )
            }
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            if (title.contains("html")) {
            }
        }
    }

    /**
     * Behind the login check, it shows loading and sends the like toggle; the likeLiveData
     * observer dismisses the loading.
     */
    fun likeData() {
        findNavController().checkLogin {
            //up点赞
            showLoading("")
            articleDetailModel.likeData(mViewModel.token, mViewModel.remark)
        }
    }

    fun loadMore() {
        // Runs only after a comment page has created the adapter. It sets load state 2 and
        // requests the next page with refresh false, which the observer appends.
        if (::artcleDetailAdapter.isInitialized && artcleDetailAdapter != null) {
            artcleDetailAdapter.loadState(2)
            articleDetailModel.loadPartialPosts(
                mViewModel.token,
                mViewModel.remark,
                false
            )
        }
    }

    override fun onLoadMore() {
        loadMore()
    }

    /**
     * Uses the WebView's height as the switch point. For example, with a height of 2000 and y of
     * 2100, the button shows the to-top icon, hides the count and scrolls to 0 when clicked; at y
     * 1500 it shows the count and jumps to web_content's height. The click listener is rebound on
     * every scroll event.
     */
    override fun onScrollChanged(
        scrollView: MyScrollview,
        x: Int, y: Int, oldX: Int, oldY: Int
    ) {
        //滑动到界面上方
        when (y >= requireView().findViewById<MyWebView>(R.id.webView).height) {
            true -> {
                requireView().findViewById<ImageView>(R.id.imgCommentNum)
                    .setImageResource(R.drawable.comment_to_top)
                requireView().findViewById<TextView>(R.id.tvCommentNum).visibility = View.INVISIBLE
                requireView().findViewById<View>(R.id.rvCommentNum).onClickDebounced {
                    requireView().findViewById<MyScrollview>(R.id.mScrollView).smoothScrollTo(0, 0)
                }
            }
            false -> {
                requireView().findViewById<ImageView>(R.id.imgCommentNum)
                    .setImageResource(R.mipmap.comment_count)
                requireView().findViewById<TextView>(R.id.tvCommentNum).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.rvCommentNum).onClickDebounced {
                    requireView().findViewById<MyScrollview>(R.id.mScrollView).smoothScrollTo(
                        0, requireView().findViewById<LinearLayout>(R.id.web_content).height
                    )
                }
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.imgCommentNum)
                    .setImageResource(R.drawable.comment_to_top)
                requireView().findViewById<TextView>(R.id.tvCommentNum).visibility = View.INVISIBLE
                requireView().findViewById<View>(R.id.rvCommentNum).onClickDebounced {
                    requireView().findViewById<MyScrollview>(R.id.mScrollView).smoothScrollTo(
                        0, requireView().findViewById<LinearLayout>(R.id.web_content).height
                    )
                }
            }
        }
    }

    override fun onWebViewScrolled(webView: MyWebView, scrolled: Boolean) {}

    override fun onPageLoaded() {}
    override fun onWebViewRefresh() {
    }

    /**
     * Cancels the countdown, closes the loading dialog and shows "举报成功". It assumes the timer was
     * already built by a comment click.
     */
    override fun onReportSuccess() {
        timer.cancel()
        dismissLoading()
        ToastUtil.showToast("举报成功")
    }


    /**
     * 关注
     */
    fun setFocus(id: String) {
        // Behind the login check, an already-followed subject ("1") needs confirmation in a
        // StarDialog whose callback receives the id. Any other state sends the follow request
        // directly, and the result arrives in followResult.
        findNavController().checkLogin {
            if (mViewModel.avatar.toString() == "1") {
                StarDialog(requireActivity())
                    .setTitle("提示")
                    .setMessage("确认不再关注？", "1")
                    .setListener(SubjectDetailsFocusCallback(this@SubjectDetailsFragment, id))
                    .show()
            } else {
                subjectViewModel.postSubjectFollow(id)
            }

        }
    }

    /**
     * 收藏
     */
    fun collectData() {
        // Behind the login check, it shows loading and sends the collect toggle; the
        // collectLiveData observer dismisses the loading.
        findNavController().checkLogin {
            showLoading("")
            articleDetailModel.collectData(mViewModel.token, mViewModel.remark)
        }
    }

    fun initToolTitle() {

        requireView().findViewById<View>(R.id.ll_imgBack).onClickDebounced {
            navigateBack()
        }
        // Left-aligns the title. The padding is in pixels: 50 on the left and 160 on the right,
        // leaving room for the share and follow icons.
        requireView().findViewById<TextView>(R.id.tvTitle).apply {
            text = mViewModel.title
            gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            setPadding(50, 0, 160, 0)
        }
        requireView().findViewById<ImageView>(R.id.img_titleShare).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.img_titleFocus).visibility = View.VISIBLE
        // Follow and share clicks go through the login check with callback objects built from this
        // fragment.
        requireView().findViewById<View>(R.id.img_titleFocus).onClickDebounced {
            findNavController().checkLogin(SubjectDetailsFragmentInitToolTitleClosure2x1(this@SubjectDetailsFragment))
        }
        requireView().findViewById<View>(R.id.img_titleShare).onClickDebounced {
            findNavController().checkLogin(SubjectDetailsFragmentInitToolTitleClosure3x1(this@SubjectDetailsFragment))
        }

    }

    /**
     * Requires the timer to exist; it is called only right after the item-click handler ensures it
     * does.
     */
    fun startCountdown() {
        timer.start()
        showLoading("")
    }

    override fun onDestroy() {
        // The timer may never have been created, so it is cancelled only when initialized.
        if (::timer.isInitialized) {
            timer.cancel()
        }
        super.onDestroy()
    }

    /**
     * Empty presenter class passed to the data binding in initView.
     */
    inner class SubjectDetailsListener
}
