/*
 * Shows an article or post as a web page followed by a paged comment list, with like, collect,
 * share and comment-report actions. Data arrives in one of two ways. A parcelled ArticleData
 * argument lets initView fill mViewModel and build the screen at once. An id argument makes
 * loadDataOnResume fetch the details, and the articleLiveData observer then fills mViewModel and
 * calls initTypeView. Requests go through viewModel, while screen state such as token, remark,
 * cover and type sits on mViewModel. The first time the page reaches full progress,
 * ArticleWebChromeClient requests the first comment page, and the articleDetailLiveData observer
 * then rebuilds or extends articleList and the adapter.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.content.ClipData
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.collectViewModel
import com.ixvalix.leaves.app.ext.launchNavAction
import com.ixvalix.leaves.app.ext.onRefresh
import com.ixvalix.leaves.app.ext.registerLoadSir
import com.ixvalix.leaves.app.ext.setUiTheme
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.likeViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.navControllerOf
import com.ixvalix.leaves.app.mvvmbase.ext.util.getClipboardManager
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.weight.recyclerview.MyDefineLoadMoreView
import com.ixvalix.leaves.app.weight.recyclerview.newrecycleview.MyAdapter
import com.ixvalix.leaves.app.weight.scrollerview.MyScrollview
import com.ixvalix.leaves.app.weight.scrollerview.MyWebView
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import com.ixvalix.leaves.data.model.bean.home.ArticleDetailsData
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.databinding.FragmentArticleDetailsBinding
import com.ixvalix.leaves.viewmodel.requets.home.RequestArticleDetailModel
import ext.onClickDebounced
import app.support.CommentCountdownTimer
import util.NumberFormatter
import app.support.UserSession
import share.ShareUtils
import toast.ToastUtils
import java.util.ArrayList

/**
 *   文章详情
 */
class ArticleDetailsFragment :
    BaseFragment<RequestArticleDetailModel, FragmentArticleDetailsBinding>()
    , MyScrollview.ScrollViewListener, MyWebView.WebListener
    , CommentCountdownTimer.TimerCallback {
    // Created by the comment observer and replaced on every refresh result; loadMoreComments
    // checks isInitialized first, so paging before the first result does nothing.
    lateinit var adapter: MyAdapter
    private lateinit var loadService: LoadService<Any>
    private lateinit var footView: MyDefineLoadMoreView
    // Made on the first comment click with a 2000 ms total and 1000 ms tick, then reused;
    // onDestroy cancels it only if it was ever made.
    lateinit var timer: CommentCountdownTimer
    // True when the arguments carried no "Intype" string, meaning a full ArticleData was passed;
    // when false, loadDataOnResume refetches the details on every resume.
    var Intype: Boolean=false
    // Share sheet content, inflated once by showShareDialog and kept so later calls only show the
    // dialog again.
    lateinit var chooseAlbumView: View
    // Backing list for the adapter: a refresh result replaces the reference with the result's
    // list, a load-more result appends to it.
    var articleList: ArrayList<ArticleDetailsData> = arrayListOf()
    private val viewModel: RequestArticleDetailModel by viewModels()
    // Works as a one-request gate, not a page counter: loadMoreComments only runs while it is 1
    // and sets it to 0, and a non-refresh comment result sets it back to 1.
    private var page = 1   //当前页

    init {
        ArticleDetailsFragmentLayoutManagerClosure(context)
    }

    //网页首次加载完成时才请求评论
    var webtwo = true
    // Lazy so requireContext is only called when sharing is first used, after the fragment is
    // attached.
    val shareDialog: BottomSheetDialog by lazy { BottomSheetDialog(requireContext()) }

    // Registers the app-wide observers and one observer per viewModel LiveData; the viewModel ones
    // are tied to viewLifecycleOwner, so they stop with the view.
    override fun initObservers() {
        //全局 Activity 相关事件
        appViewModel.run {

            //登录
            userInfo.observeInFragment(this@ArticleDetailsFragment, {
                // A non-null user means a login happened; the loader is shown and user-specific
                // data for the current token and remark is reloaded.
                if (it != null) {
                    showLoading(loadService)
                    viewModel.updateUserInfo(
                        mViewModel.token,
                        mViewModel.remark
                    )
                }
            }
            )
            //列表状态
            appColor.observeInFragment(this@ArticleDetailsFragment, {
               setUiTheme(it,view?.findViewById<View>(R.id.floatbtn),view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),loadService,footView)
            })
        }

        //评论列表
        viewModel.articleDetailLiveData.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                // The count feeds three views: two get the NumberFormatter text, the header gets
                // the raw number after the "评论" label.
                val count = result.commentCount
                requireView().findViewById<TextView>(R.id.tvCommentNum).text = NumberFormatter.format(count.toFloat())
                requireView().findViewById<TextView>(R.id.tv_details_comment_num).text = NumberFormatter.format(count.toFloat())  //文章评论数量
                requireView().findViewById<TextView>(R.id.tvcmtNum).text = "评论  $count"    //评论数量

                when {
                    // On refresh the old list is cleared, the result list becomes the new backing
                    // list, and a fresh adapter and layout manager are attached.
                    result.isRefresh -> {
                        articleList.clear()
                        articleList = result.list
                        //创建适配器并设置适配器
                        adapter = MyAdapter(articleList)
                        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
                    }
                    else -> {
                        // On load-more the gate reopens (page = 1) and items are appended; the
                        // adapter gets load-more state 3 when hasMore is true and 4 otherwise.
                        page = 1
                        articleList.addAll(result.list)
                        if (adapter != null) {
                            if (result.hasMore) {
                                adapter.setLoadMoreState(3)
                            } else {
                                adapter.setLoadMoreState(4)
                            }
                        } else {
                            adapter = MyAdapter(articleList)
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
                            //是否还有下一页
                            if (result.hasMore) {
                                adapter.setLoadMoreState(3)
                            } else {
                                adapter.setLoadMoreState(4)
                            }
                        }
                    }
                }

                // An empty list after either branch shows the no-data block with the "暂无评论" text.
                if (articleList.size > 0) {
                    requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_nodata).text = "暂无评论"
                }


                //设置适配器中的 OnCommentClickListener
                adapter.setOnCommentClickListener(object : MyAdapter.OnCommentClickListener {
                    // Position and groupId are not used; each click starts the countdown, and its
                    // end reaches onReportSuccess.
                    override fun onCommentClick(position: Int, groupId: String) {
                        if (!this@ArticleDetailsFragment::timer.isInitialized){
                            timer = CommentCountdownTimer(2000L, 1000L, this@ArticleDetailsFragment)
                        }
                        startTimer()
                    }


                })

                requireView().findViewById<TextView>(R.id.tvcmtNum).visibility =View.VISIBLE

                // Only the success branch hides the loader here; other outcomes leave the load
                // state to other observers.
                loadService!!.showSuccess()
            }else if (isTokenExpire(result.code)){
                // An expired-token result asks for the first comment page again as a refresh.
                viewModel.loadPartialPosts(
                    mViewModel.token,
                    mViewModel.remark,   //类接口请求类型
                    true
                )
            }
            // Runs after the success branch, so it overrides the VISIBLE set above: the header
            // stays hidden while the current time is at or before this fixed epoch-millisecond
            // cutoff. initTypeView uses the same cutoff for the comment input and list.
            if (System.currentTimeMillis() <= 1702089969000){
                requireView().findViewById<TextView>(R.id.tvcmtNum).visibility =View.GONE
            }else{
                requireView().findViewById<TextView>(R.id.tvcmtNum).visibility =View.VISIBLE
            }
            // The pull-to-refresh spinner stops for every result, success or failure.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        }

        //收藏
        viewModel.collectLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // type holds the collect flag as "0" or "1" and flips after each success. Example:
                // "0" becomes "1" with the collected icon and a success toast. Any other value
                // leaves the flag and icon unchanged, but the count still updates.
                val type = mViewModel.type
                when (type) {
                    "0" -> {
                        mViewModel.type="1"
                        ToastUtils.show("收藏成功")
                        requireView().findViewById<ImageView>(R.id.imgCollect).setImageResource (R.mipmap.collected)

                    }
                    "1" ->{
                        mViewModel.type="0"
                        ToastUtils.show("取消收藏成功")

                        requireView().findViewById<ImageView>(R.id.imgCollect).setImageResource (R.mipmap.uncollected)

                    }
                }
                // The server's value becomes the shown count, and collectBus carries the id, new
                // flag and count so other screens can sync.
                mViewModel.collectStatus = it.value


                requireView().findViewById<TextView>(R.id.tvimgCollectnum).text = NumberFormatter.format(it.value.toFloat())

                collectViewModel.collectBus.value = CollectBus(
                    it.id,
                    mViewModel.type,
                    it.value
                )

            } else {
                // Errors other than an expired token show the server message; an expired token is
                // silent here.
                if (!isTokenExpire(it.code)) {
                    ToastUtils.show(it.message)
                }
            }
            dismissLoading()
        }

        //点赞
        viewModel.likeLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {


                // Same "0"/"1" toggle as collect, but on the cover field and the like icon.
                val type = mViewModel.cover
                when (type) {
                    "0" -> {
                        mViewModel.cover="1"
                        requireView().findViewById<ImageView>(R.id.imgCommentlike).setImageResource (R.mipmap.comment_like)

                    }
                    "1" ->{
                        mViewModel.cover="0"

                        requireView().findViewById<ImageView>(R.id.imgCommentlike).setImageResource (R.mipmap.comment_unlike)

                    }
                }
                mViewModel.likeStatus = it.value

                // The new like count is written to two views and posted on likeBus as a
                // CollectBus.
                requireView().findViewById<TextView>(R.id.tvimgCommentlikenum).text = NumberFormatter.format(it.value!!.toFloat())
                likeViewModel.likeBus.value = CollectBus(
                    it.id,
                    mViewModel.cover,
                    mViewModel.likeStatus
                )

                requireView().findViewById<TextView>(R.id.tv_details_like_num).text =  NumberFormatter.format(mViewModel.likeStatus!!.toFloat())

            } else {
                if (isTokenExpire(it.code)) {
                    ToastUtils.show(it.message)
                } else {
                    ToastUtils.show(it.message)
                }
            }
            dismissLoading()
        }

        //评论
        viewModel.commentLiveData.observe(viewLifecycleOwner) {
            // Code 200 counts as sent: the first comment page is reloaded as a refresh, and the
            // scroll view jumps past the web content to the comments.
            if (it.code == 200) {
                showLoading(loadService)
                ToastUtils.show("发送成功")
                viewModel.loadPartialPosts(
                    mViewModel.token,
                    mViewModel.remark,   //类接口请求类型
                    true
                )
                requireView().findViewById<MyScrollview>(R.id.mScrollView).smoothScrollTo(
                    0,
                    requireView().findViewById<LinearLayout>(R.id.web_content).height
                )

            } else {
                if (!isTokenExpire(it.code)) {
                    ToastUtils.show(it.info)
                }
            }
            dismissLoading()
            loadService!!.showSuccess()
        }

        viewModel.userInfoLiveData.observe(viewLifecycleOwner) {

            // Only failures act here: an expired token reloads the first comment page, any other
            // failure shows the server info text.
            if (it.code != 200) {
                if (isTokenExpire(it.code)) {
                    viewModel.loadPartialPosts(
                        mViewModel.token,
                        mViewModel.remark,   //类接口请求类型
                        true
                    )
                } else {
                    ToastUtils.show(it.info)
                }

            }
            loadService!!.showSuccess()
        }

        //文章详情
        viewModel.articleLiveData.observe(viewLifecycleOwner) {
            // A null result or an empty id shows an error toast and leaves the screen. Otherwise
            // mViewModel is filled: token from id, and avatar from user_id, with "0" when that is
            // empty. Remark "cases" takes title and content_detail as author and subjectId, other
            // remarks take post_title and post_excerpt. authorName holds content_url, the URL that
            // is loaded and shared.
            if (it != null && !it.id.equals("")){
                mViewModel.token = it.id!!
                mViewModel.avatar = if (it.user_id.equals("")) "0" else it.user_id!!
                if (mViewModel.remark=="cases"){
                    mViewModel.author = it.title!!
                    mViewModel.subjectId = it.content_detail!!
                }else{
                    mViewModel.author = it.post_title!!
                    mViewModel.subjectId = it.post_excerpt!!
                }

                mViewModel.authorName = it.content_url!!
                mViewModel.cover = it.is_like!!
                mViewModel.type = it.is_collect!!
                mViewModel.likeStatus = it.post_like!!
                mViewModel.collectStatus = it.post_favorites!!

                // Runs for each emission, so every resume that refetches the details rebuilds the
                // listeners and reloads the web page.
                initTypeView()

            }else{
                ToastUtils.show("出现异常")
                navigateBack()
            }
        }


    }

    // Back navigates away, and the title shows author, which holds the post title; the share icon
    // is made visible here.
    fun initToolTitle() {
        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener {
            navigateBack()
        }

        requireView().findViewById<TextView>(R.id.tvTitle).setText(mViewModel.author)
        requireView().findViewById<ImageView>(R.id.img_titleShare).onClickDebounced {
            navControllerOf().launchNavAction(ArticleDetailsFragmentInitToolTitleClosure2x1(this@ArticleDetailsFragment))
        }
        requireView().findViewById<ImageView>(R.id.img_titleShare).visibility = View.VISIBLE
    }

    /**
    帖子详情初始化
     */
    fun initTypeView (){
        //刷新
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).onRefresh {
            // Pull-to-refresh asks for the first comment page as a refresh; the observer stops the
            // spinner.
            viewModel.loadPartialPosts(
                mViewModel.token,
                mViewModel.remark,   //类接口请求类型
                true
            )
        }

        //webview加载帖子
        initWebView()

        //设置标题栏
        initToolTitle()

        //点赞数
        requireView().findViewById<TextView>(R.id.tv_details_like_num).text =  NumberFormatter.format(mViewModel.likeStatus.toFloat())
        requireView().findViewById<TextView>(R.id.tvimgCollectnum).text = NumberFormatter.format( mViewModel.collectStatus.toFloat())
        // likeStatus feeds both like counters, the detail one and the bottom-bar one.
        requireView().findViewById<TextView>(R.id.tvimgCommentlikenum).text = NumberFormatter.format(mViewModel.likeStatus.toFloat())
        //切换评论
        if (System.currentTimeMillis() > 1702089969000 )  {
            // The comment input is shown only after the fixed epoch-millisecond cutoff, matching
            // the header check in the comment observer.
            requireView().findViewById<View>(R.id.input_comments).visibility = View.VISIBLE
        } else  {
            requireView().findViewById<View>(R.id.input_comments).visibility = View.GONE
        }

        if (System.currentTimeMillis() <= 1702089969000){
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        }else{
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        }

        //点赞
        if (mViewModel.cover=="1"){
            // The icons mirror the flags, where only "1" means liked or collected; any other value
            // shows the unset icon.
            requireView().findViewById<ImageView>(R.id.imgCommentlike).setImageResource ( R.mipmap.comment_like)
        }else{
            requireView().findViewById<ImageView>(R.id.imgCommentlike).setImageResource ( R.mipmap.comment_unlike)

        }

        //是否收藏
        if (mViewModel.type=="1"){
            requireView().findViewById<ImageView>(R.id.imgCollect).setImageResource ( R.mipmap.collected)
        }else{
            requireView().findViewById<ImageView>(R.id.imgCollect).setImageResource ( R.mipmap.uncollected)

        }

        //收藏
        requireView().findViewById<ImageView>(R.id.imgCollect).onClickDebounced{
            // Debounced so a fast double tap sends one toggle request instead of two.
            onCollectClick()

        }

        //点赞
        requireView().findViewById<View>(R.id.rvCommenttlike).onClickDebounced{
            likeArticle()
        }

        //滚动到评论
        requireView().findViewById<View>(R.id.rvCommentNum).onClickDebounced {
            // Scrolling to the height of web_content lands at the start of the comment section
            // below the page.
            requireView().findViewById<MyScrollview>(R.id.mScrollView).smoothScrollTo(
                0,
                requireView().findViewById<LinearLayout>(R.id.web_content).height
            )
        }


        //回复
        requireView().findViewById<TextView>(R.id.tvWrite).onClickDebounced {
            navControllerOf().launchNavAction(ArticleDetailsFragmentInitTypeViewClosure5x1(this@ArticleDetailsFragment))
        }
    // Set last so onScrollChanged can swap the comment button between jump-to-comments and
    // back-to-top once the views are wired.
    requireView().findViewById<MyScrollview>(R.id.mScrollView).setScrollViewListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // ProxyClick declares no handlers; it only fills the binding's click variable.
        mDatabind.click = ProxyClick()

        setHasOptionsMenu(true)
        //注册LoadSir
        loadService = registerLoadSir(requireView().findViewById<View>(R.id.img)) { }

        //获取帖子数据
        arguments?.let {

            // A missing "Intype" argument selects the ArticleData path. With null arguments
            // neither branch runs, so Intype stays false and the token stays unset.
            if (it.getString("Intype") == null) { //文章详情
                // Without a parcel only remark is filled, and initTypeView still runs with the
                // default mViewModel values.
                val myData = it.getParcelable<ArticleData>("article")
                if (myData != null) {
                    mViewModel.token= myData.id!!
                    mViewModel.avatar = if (myData.user_id.equals("")) "0" else myData.user_id!!
                    mViewModel.author = myData.post_title!!
                    mViewModel.authorName = myData.content_url!!
                    mViewModel.cover =myData.is_like!!
                    mViewModel.type =myData.is_collect!!
                    mViewModel.likeStatus = myData.post_like!!
                    mViewModel.collectStatus = myData.post_favorites!!
                    mViewModel.subjectId = myData.post_excerpt!!

                }
                // The "type" argument is required on both paths; the !! throws if it is absent.
                mViewModel.remark =it.getString("type")!!
                Intype = true //文章详情进来

            } else {

                Intype = false
                // The id path fills only token and remark; everything else arrives through
                // articleLiveData after loadDataOnResume.
                mViewModel.token = it.getString("id")!! //主题id
                mViewModel.remark = it.getString("type")!! //类接口请求类型
            }
        }
        //文章详情进来
        if (Intype){
            // With data already in hand the screen is built now; on the id path the
            // articleLiveData observer builds it instead.
            initTypeView()
        }

        requireView().findViewById<ImageView>(R.id.ivNoComment).setImageResource(R.mipmap.no_comment)
        requireView().findViewById<TextView>(R.id.tv_nodata).setText("暂无评论")
    }

    /**
     * 底部加载更多评论
     */
    fun loadMoreComments() {

        //防止初始化前调用 loadMore 方法
        if (this@ArticleDetailsFragment::adapter.isInitialized && adapter != null && page == 1) {
            // The gate is closed before the request, the adapter shows state 2, and false marks
            // the result as load-more, so the observer appends and reopens the gate.
            page = 0
            adapter.setLoadMoreState(2)
            viewModel.loadPartialPosts(
                mViewModel.token,
                mViewModel.remark,   //类接口请求类型
                false
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_article_details
    }
    // Runs on each resume: a logged-in user's data is reloaded, and on the id path the details are
    // fetched again.
    override fun loadDataOnResume() {
        if (UserSession.isLoggedIn()){
            viewModel.updateUserInfo(
                mViewModel.token,
                mViewModel.remark
            )
        }

        if (!Intype){
            viewModel.GetArticleDetail(
                mViewModel.token,
                mViewModel.remark
            )
        }

    }

    // Retry goes through loadMoreComments, so it does nothing while a page request is still
    // pending (page 0).
    override fun onRetry() {
        loadMoreComments()
    }

    /**
     * 滚动监听
     */
    override fun onScrollChanged(
        scrollView: MyScrollview,
        x: Int,
        y: Int,
        oldx: Int,
        oldy: Int
    ) {

        // Compares the scroll offset with the web view height and rebinds the button's click each
        // time. Example: with a 3000 px web view, y 3200 shows the back-to-top icon, hides the
        // count and scrolls to 0 on tap. y 1000 restores the count and jumps down to the comments.
        when (y >= requireView().findViewById<MyWebView>(R.id.webView).height) {
            true -> {
                requireView().findViewById<ImageView>(R.id.imgCommentNum).setImageResource(R.drawable.comment_to_top)
                requireView().findViewById<TextView>(R.id.tvCommentNum).visibility = View.INVISIBLE

                requireView().findViewById<View>(R.id.rvCommentNum).onClickDebounced {
                    requireView().findViewById<MyScrollview>(R.id.mScrollView).smoothScrollTo(0, 0)
                }
            }
            false -> {
                requireView().findViewById<ImageView>(R.id.imgCommentNum).setImageResource(R.mipmap.comment_count)

                requireView().findViewById<TextView>(R.id.tvCommentNum).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.rvCommentNum).onClickDebounced {
                    requireView().findViewById<MyScrollview>(R.id.mScrollView).smoothScrollTo(
                        0,
                        requireView().findViewById<LinearLayout>(R.id.web_content).height
                    )
                }

            }
            else -> {
                requireView().findViewById<ImageView>(R.id.imgCommentNum).setImageResource(R.drawable.comment_to_top)
                requireView().findViewById<TextView>(R.id.tvCommentNum).visibility = View.INVISIBLE

                requireView().findViewById<View>(R.id.rvCommentNum).onClickDebounced {
                    requireView().findViewById<MyScrollview>(R.id.mScrollView).smoothScrollTo(
                        0,
                        requireView().findViewById<LinearLayout>(R.id.web_content).height
                    )
                }
            }
        }
    }

    /**
     * 倒计时结束回调
     */
    override fun onReportSuccess() {
        // Called through TimerCallback when the countdown from startTimer ends; it stops the timer
        // and clears the loading tip shown there.
        timer.cancel()
        dismissLoading()
        ToastUtils.show("举报成功")
    }

    override fun onDestroy() {
        // The isInitialized check avoids touching a lateinit timer that no comment click ever
        // created.
        if (this@ArticleDetailsFragment::timer.isInitialized){
            timer.cancel()
        }
        super.onDestroy()
    }

    fun startTimer() {
        // Requires timer to exist; the comment click listener creates it right before calling
        // this.
        timer.start()
        showLoadingTip("")
    }

    /**
     * 初始化文章
     */
    private fun initWebView() {
        // authorName holds the page URL taken from content_url.
        requireView().findViewById<MyWebView>(R.id.webView).loadUrl(mViewModel.authorName)
        requireView().findViewById<MyWebView>(R.id.webView).isHorizontalScrollBarEnabled = false
        requireView().findViewById<MyWebView>(R.id.webView).isVerticalScrollBarEnabled = false
        requireView().findViewById<MyWebView>(R.id.webView).setWebViewClient(object : WebViewClient() {
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // A certificate error cancels the load instead of proceeding.
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, s: String?): Boolean {
                LogUtils.i("--------------TAG$s")
                // Every link opens in the same WebView and the outer scroll returns to the top;
                // returning true keeps the system from handling the URL.
                view!!.loadUrl(s!!)
                requireView().findViewById<MyScrollview>(R.id.mScrollView).smoothScrollTo(0, 0)
                return true
            }
        })
        requireView().findViewById<MyWebView>(R.id.webView).setWebChromeClient(ArticleWebChromeClient())

        requireView().findViewById<MyWebView>(R.id.webView).settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // The second assignment replaces the first, so compatibility mode is the mixed-content
        // mode in effect.
        requireView().findViewById<MyWebView>(R.id.webView).settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        requireView().findViewById<MyWebView>(R.id.webView).settings.blockNetworkImage = false
        //设置是否支持Js
        requireView().findViewById<MyWebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<MyWebView>(R.id.webView).settings.domStorageEnabled = true
        requireView().findViewById<MyWebView>(R.id.webView).settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        requireView().findViewById<MyWebView>(R.id.webView).settings.loadWithOverviewMode = true

        requireView().findViewById<MyWebView>(R.id.webView).settings.setSupportZoom(true) //支持缩放
        requireView().findViewById<MyWebView>(R.id.webView).setInitialScale(1)
        // LOAD_NO_CACHE makes each page load come from the network.
        requireView().findViewById<MyWebView>(R.id.webView).settings.cacheMode = WebSettings.LOAD_NO_CACHE
        requireView().findViewById<MyWebView>(R.id.webView).settings.useWideViewPort = true
        // On a back key press with WebView history, the page goes back, scrolls to the top and
        // consumes the key. Otherwise false passes the key on, so the screen's normal back
        // handling runs.
        requireView().findViewById<MyWebView>(R.id.webView).setOnKeyListener(View.OnKeyListener setOnKeyListener@{ v, keyCode, event ->
            //按下的是返回键
            if (event.action == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_BACK
            ) {
                if (requireView().findViewById<MyWebView>(R.id.webView).canGoBack()) {
                    requireView().findViewById<MyWebView>(R.id.webView).goBack()
                    requireView().findViewById<MyScrollview>(R.id.mScrollView).smoothScrollTo(0, 0)
                    return@setOnKeyListener true //已处理
                }
            }
            false
        })
    }

    // These WebListener callbacks do nothing; the comment trigger lives in ArticleWebChromeClient
    // instead.
    override fun onPageStarted() {}
    override fun onPageProgress(view: MyWebView?, newProgress: Boolean) {

    }

    override fun onPageFinished() {
    }

    private inner class ArticleWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Fires once per fragment. Example: progress 30, 80 and 100 triggers one first-page
            // comment request with the loader, and a later link reaching 100 does nothing, since
            // webtwo is already false.
            if (newProgress == 100 && webtwo) {
                webtwo = false
                showLoading(loadService)
                viewModel.loadPartialPosts(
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

    inner class ProxyClick

    fun showShareDialog() {
        // The first call inflates the sheet, wires its buttons and sets it as the dialog content;
        // later calls skip all that and only show the dialog.
        if (!this@ArticleDetailsFragment::chooseAlbumView.isInitialized){
            chooseAlbumView = layoutInflater.inflate(R.layout.bottom_view_share, null)
            chooseAlbumView.findViewById<TextView>(R.id.tv_cancle).onClickDebounced {
                if (shareDialog!!.isShowing) {
                    shareDialog!!.dismiss()
                }
            }
            chooseAlbumView.findViewById<LinearLayout>(R.id.ll_share_wx).onClickDebounced {

                // Both share rows send the URL, an empty string, the title and the excerpt; the
                // last flag is false here and true in the second row.
                ShareUtils.share(requireActivity(),
                    mViewModel.authorName, "", mViewModel.author, mViewModel.subjectId,false)
                shareDialog!!.dismiss()

            }

            chooseAlbumView.findViewById<LinearLayout>(R.id.ll_share_pyq).onClickDebounced {

                ShareUtils.share(requireActivity(),
                    mViewModel.authorName, "", mViewModel.author, mViewModel.subjectId,true)

                shareDialog!!.dismiss()

            }

            //复制链接
            chooseAlbumView.findViewById<LinearLayout>(R.id.ll_share_copy).onClickDebounced {

                // The clip label is the title and its text is the page URL.
                val clip =
                    ClipData
                        .newPlainText(
                            mViewModel.author,
                            mViewModel.authorName
                        )
                requireContext().getClipboardManager()?.setPrimaryClip(clip)
                ToastUtils.show("复制成功")
                shareDialog!!.dismiss()
            }

            shareDialog!!.setContentView(chooseAlbumView)
            val window = shareDialog!!.window
            // Colour 0 is fully transparent, so the sheet container no longer paints over the
            // inflated layout's own background.
            window!!.findViewById<View>(com.ixvalix.leaves.R.id.design_bottom_sheet).setBackgroundColor(0)

        }

        shareDialog!!.show()
    }

    // The block given to launchNavAction shows a loading tip and sends the collect toggle; the
    // collectLiveData observer flips the flag and dismisses the loading.
    fun onCollectClick(): Unit {
        navControllerOf().launchNavAction {
            showLoadingTip("")
            viewModel.collectData(mViewModel.token, mViewModel.remark)
        }
    }

    // Same flow as onCollectClick, but the likeLiveData observer flips the cover flag.
    fun likeArticle(): Unit {
        navControllerOf().launchNavAction {
            showLoadingTip("")
            viewModel.likeData(mViewModel.token, mViewModel.remark)
        }
    }
}
