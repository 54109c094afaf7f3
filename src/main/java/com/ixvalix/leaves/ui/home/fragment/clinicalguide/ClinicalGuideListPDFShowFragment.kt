/*
 * Shows one clinical guide as a PDF with collect, share and comment-list controls, loading
 * everything from the "id" argument. initView stores that id in mViewModel.rangeArr and wires the
 * header, toolbar buttons and a bottom comment dialog. loadData then asks shareViewModel for the
 * details. The details observer fills mViewModel, then either opens an existing local file in the
 * PDFView or, for a .pdf/.PDF url, builds a PdfDownloader whose onDownloadComplete callback loads
 * the downloaded file. likeModel feeds paged comments into the dialog's list, commentModel toggles
 * the collect state, and mViewModel.tagFilter ("0"/"1") and sortLabel (favourites count) are
 * shared by the details and collect observers.
 */
package com.ixvalix.leaves.ui.home.fragment.clinicalguide

import android.net.Uri
import android.os.Bundle
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appDir
import com.ixvalix.leaves.app.appFileSuffix
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.bindLoadService
import com.ixvalix.leaves.app.ext.handleListState
import com.ixvalix.leaves.app.ext.navigateSafely
import com.ixvalix.leaves.app.ext.initFooter
import com.ixvalix.leaves.app.ext.setRefreshListener
import com.ixvalix.leaves.app.ext.setupRecycler
import com.ixvalix.leaves.app.ext.showContent
import com.ixvalix.leaves.app.ext.showError
import com.ixvalix.leaves.app.mvvmbase.ext.navController
import com.ixvalix.leaves.app.weight.pdfview.pdfviewer.PDFView
import com.ixvalix.leaves.app.weight.recyclerview.DefineLoadMoreView
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.app.weight.recyler.MyLayoutManager
import com.ixvalix.leaves.data.model.bean.home.ClinicalListData
import com.ixvalix.leaves.databinding.FragmentClinicalguidePdfShowBinding
import com.ixvalix.leaves.ui.main.adapter.AriticleAdapter2
import com.ixvalix.leaves.viewmodel.requets.home.RequestArticleDetailModel
import com.ixvalix.leaves.viewmodel.requets.home.ShareOtherViewModel
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestGuideClinicalListModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import download.PdfDownloader
import ext.clickWithDebounce
import share.ShareDialog
import pdflistener.DownloadCallback
import pdflistener.DownloadListener
import pdflistener.PageCallback
import app.support.CommentCountdownTimer
import app.support.NetworkHelper
import util.NumberFormatter
import app.support.UserSession
import storage.FileHelper
import toast.ToastUtil

/**
 * @description
 * 临床指南详情
 */
class ClinicalGuideListPDFShowFragment :
    BaseFragment<RequestGuideClinicalListModel, FragmentClinicalguidePdfShowBinding>(),
    DownloadListener,
    DownloadCallback,
    PageCallback, ShareDialog.ShareListener, CommentCountdownTimer.TimerCallback {

    /**
     * Assigned only in openPdf, so reading it before a download has been set up throws, being
     * lateinit.
     */
    lateinit var downloader: PdfDownloader // 下载器
    /**
     * Assigned only when the PDF already exists locally; the download path never sets it.
     */
    lateinit var pdfPath: String // PDF文件存储路径
    lateinit var uri: Uri // PDF文件存储位置
    /**
     * Page that loadPdfView opens on. Starts at 0 and follows onPageChanged, so reloading the view
     * returns to the last page shown.
     */
    private var currentPage = 0
    private val toolSource = ArrayList<Any>()
    /**
     * Inflated once in showPickerView; its isInitialized check keeps the comment dialog from being
     * built or wired twice.
     */
    lateinit var ChooseAlbumview: View
    lateinit var pop_close: LinearLayout
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var recyclerView: SwipeRecyclerView
    lateinit var loadMoreView: DefineLoadMoreView
    /**
     * Created in showPickerView; the comment observers use it, so they need showPickerView to have
     * run first.
     */
    internal lateinit var loadsir: LoadService<Any>
    val shareViewModel by viewModels<ShareOtherViewModel>()
    val articleDetailModel by viewModels<RequestArticleDetailModel>()
    /**
     * The fragment itself, handed to PdfDownloader so the download callbacks arrive here.
     */
    private val callback: ShareDialog.ShareListener = this
    /**
     * Local path of the PDF, built from appDir, the user's mobile, appFileSuffix and the guide
     * name.
     */
    var FileName = ""
    /**
     * Lazy so requireContext is only called once the fragment is attached; handed to
     * shareViewModel.share.
     */
    val bottomSheetDialog: BottomSheetDialog by lazy { BottomSheetDialog(requireContext()) }

    lateinit var tv_inputstr: TextView
    lateinit var mtitle: TextView
    /**
     * Created on the first like-button tap in the comment list, then reused; onReportSuccess and
     * onDestroy cancel it.
     */
    lateinit var timer: CommentCountdownTimer
    var inputText = ""
    /**
     * viewModels with the default key returns one instance per class from this fragment's store,
     * so commentModel, likeModel and articleDetailModel are the same RequestArticleDetailModel.
     */
    internal val commentModel by viewModels<RequestArticleDetailModel>()


    /**
     * 评论列表
     */
    internal val likeModel by viewModels<RequestArticleDetailModel>()

    /**
     * 评论
     */
    val bottomDialog by lazy {
        // Opened by the comment-count and write buttons. showPickerView gives it content and size,
        // and the close button only hides it, so one dialog and list are reused.
        Dialog(
            requireContext(),
            R.style.BottomDialog
        )
    }


    /**
     * 评论列表
     */
    private fun showPickerView() {

        // Without this guard, each call would inflate a new layout and register listeners and item
        // decorations again.
        if (!::ChooseAlbumview.isInitialized) {
            ChooseAlbumview =
                layoutInflater.inflate(R.layout.picker_comments_list_bottom, null)

            recyclerView =
                ChooseAlbumview.findViewById<SwipeRecyclerView>(R.id.recyclerView)

            pop_close =
                ChooseAlbumview.findViewById<LinearLayout>(R.id.pop_close)

            /**
             * 刷新
             */
            swipeRefresh =
                ChooseAlbumview.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)

            /**
             * 评论
             */
            tv_inputstr =
                ChooseAlbumview.findViewById<TextView>(R.id.tv_inputstr)

            /**
             * 评论数量
             */
            mtitle =
                ChooseAlbumview.findViewById<TextView>(R.id.mtitle)


            // Window sized to full display width and 80% of its height, e.g. a 2000-pixel-high
            // display gives a 1600-pixel dialog.
            bottomDialog.setContentView(ChooseAlbumview)
            bottomDialog.window!!.setGravity(Gravity.BOTTOM)
            bottomDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
            val dialogWindow: Window = bottomDialog.window!!
            //设置显示窗口的尺寸
            val display =
                requireActivity().windowManager.defaultDisplay
            val lp = dialogWindow.attributes
            lp.height = (display.height * 0.8).toInt()
            lp.width = (display.width * 1) //宽度为屏幕的
            dialogWindow.attributes = lp

            // Hiding rather than dismissing keeps the dialog, its list and its scroll state for
            // the next show.
            pop_close.clickWithDebounce {
                // 关闭Dialog
                if (bottomDialog.isShowing) {
                    bottomDialog.hide()
                }
            }

            // The comment input is not typed here; tapping it moves to another destination through
            // navigateSafely.
            tv_inputstr.clickWithDebounce {
                navController().navigateSafely(
                    ClinicalGuideListPDFShowFragmentShowPickerViewClosure3x1(this@ClinicalGuideListPDFShowFragment)
                )
            }


            // Retry action of the load-state layer: back to content, then reload the first comment
            // page for the guide id in rangeArr.
            loadsir = bindLoadService(recyclerView) {
                showContent(loadsir)
                likeModel.loadPartialPosts(
                    mViewModel.rangeArr,
                    mViewModel.category, isFirstPage = true
                )
            }

            /**
             * 下拉刷新
             */
            swipeRefresh.setRefreshListener {
                // Pull-to-refresh always restarts from the first page.
                likeModel.loadPartialPosts(
                    mViewModel.rangeArr,
                    mViewModel.category, isFirstPage = true
                )
            }

            /**
             * 列表
             */
            val listView = recyclerView.setupRecycler(MyLayoutManager(context), articleAdapter)
            // Adds 8 dp, converted to pixels, as the second spacing value between comment items.
            listView.addItemDecoration(
                SpaceItemDecoration(
                    0,
                    ConvertUtils.dp2px(8f)
                )
            )

            /**
             * 分页加载
             */
            val defBuildLoadMoreView: DefineLoadMoreView =
                initFooter(listView) {
                    // Footer load-more requests the following page; the articleDetailLiveData
                    // observer handles first and later pages alike.
                    likeModel.loadPartialPosts(
                        mViewModel.rangeArr,
                        mViewModel.category, isFirstPage = false
                    )
                }

            loadMoreView = defBuildLoadMoreView

            // Registering the id is what makes setOnItemChildClickListener receive taps on it.
            articleAdapter.addChildClickViewIds(R.id.tvCommenttlike)


            articleAdapter.setOnItemChildClickListener { adapter,
                                view,
                                position ->
                when (view.id) {

                    R.id.tvCommenttlike -> {

                        // Timer is built with 2000 and 1000 as its arguments and this fragment as
                        // its callback.
                        if (!::timer.isInitialized) {
                            timer = CommentCountdownTimer(2000, 1000, this)
                        }

                        // Starts the timer and a loading indicator, which onReportSuccess ends.
                        startCountdown()
                    }

                }

            }

        }
    }


    /**
     * 数据加载回调
     */
    override fun observeData() {
        // Collect-toggle result. The branch follows the flag held before the request: tagFilter
        // "0" means not collected, so a success now means collected.
        commentModel.collectLiveData.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                var doCollect = mViewModel.tagFilter.equals("0")
                if (doCollect) { // 收藏
                    mViewModel.tagFilter = "1"
                    // The server's count replaces the local one. "0" hides the count view;
                    // otherwise the number is parsed as a float and passed through
                    // NumberFormatter.format.
                    mViewModel.sortLabel.set(result.collectNum)
                    if (mViewModel.sortLabel.get() == "0") {
                        requireView().findViewById<TextView>(R.id.tvimgCommentlikenum)
                            .visibility = View.GONE
                    } else {
                        mViewModel.sortLabel.set(
                            NumberFormatter.format(
                                mViewModel.sortLabel.get().toFloat()
                            )
                        )
                    }

                    ToastUtil.show("收藏成功")
                    requireView().findViewById<ImageView>(R.id.imgCommentlike)
                        .setImageResource(R.mipmap.shoucang_bf)
                    requireView().findViewById<TextView>(R.id.tvimgCommentlikenum)
                        .text = mViewModel.sortLabel.get()
                } else { // 取消收藏
                    // Un-collect branch: icon and flag go back to the "0" state.
                    requireView().findViewById<ImageView>(R.id.imgCommentlike)
                        .setImageResource(R.mipmap.shoucang)
                    mViewModel.tagFilter = "0"
                    if (mViewModel.sortLabel.get() == "0") {
                        requireView().findViewById<TextView>(R.id.tvimgCommentlikenum)
                            .visibility = View.GONE
                    } else {
                        mViewModel.sortLabel.set(
                            NumberFormatter.format(
                                mViewModel.sortLabel.get().toFloat()
                            )
                        )
                    }


                    ToastUtil.show("取消收藏成功")
                    // The count from the result replaces sortLabel after the formatting step
                    // above, and this value is the one the label shows.
                    mViewModel.sortLabel.set(result.collectNum)
                    requireView().findViewById<TextView>(R.id.tvimgCommentlikenum)
                        .text = mViewModel.sortLabel.get()
                }

            }
            // Runs on both success and failure, ending the loading shown by onCollectClick.
            dismissLoading()
        }



        /**
         * 详情回调
         */
        shareViewModel.clinicalLiveData.observe(viewLifecycleOwner) {
            /**
             * 获取详情页分享数据
             */
            if (it.code == 200) {

                // Only a code-200 result reaches here; each !! throws if the field is null.
                mViewModel.filterName.set(it.data.name!!)
                mViewModel.yearId = (it.data.url!!)
                mViewModel.searchKey = (it.data.desc!!)
                mViewModel.tagFilter = (it.data.`is_collect`!!)
                mViewModel.sortLabel.set(it.data.post_favorites!!)
                requireView().findViewById<TextView>(R.id.tvCommentNum)
                    .text = it.data.comment_count
                // rangeArr is replaced by the id returned in the details; comment loads and
                // collect requests use it afterwards.
                mViewModel.rangeArr = it.data.id!!

                articleDetailModel.token = it.data.id!!

                // Only "1" and "0" change the icon and flag; any other value keeps the icon set in
                // initToolTitle.
                if (it.data.`is_collect` == "1") {
                    mViewModel.tagFilter = "1"
                    requireView().findViewById<ImageView>(R.id.imgCommentlike)
                        .setImageResource(R.mipmap.shoucang_bf)

                } else if (it.data.`is_collect` == "0") {
                    requireView().findViewById<ImageView>(R.id.imgCommentlike)
                        .setImageResource(R.mipmap.shoucang)
                    mViewModel.tagFilter = "0"
                }

                // Same rule as in the collect observer: "0" hides the count, anything else is
                // formatted.
                if (mViewModel.sortLabel.get() == "0") {
                    requireView().findViewById<TextView>(R.id.tvimgCommentlikenum)
                        .visibility = View.GONE
                } else {
                    mViewModel.sortLabel.set(
                        NumberFormatter.format(
                            mViewModel.sortLabel.get().toFloat()
                        )
                    )
                }

                // The bottom bar becomes visible only after a successful detail response.
                requireView().findViewById<ConstraintLayout>(R.id.constraintview).visibility =
                    View.VISIBLE
                /**
                 * 判断本地是否存在
                 */
                FileName = appDir() +
                        UserSession.getUser()!!.mobile +
                        appFileSuffix() +
                        mViewModel.filterName.get() + ".pdf"

                // showEmpty holds whether the file at FileName exists, and picks local loading or
                // downloading below.
                mViewModel.showEmpty.set(FileHelper.isFileExists(FileName))
                requireView().findViewById<TextView>(R.id.tvimgCommentlikenum)
                    .text = (mViewModel.sortLabel.get())
                /**
                 * 文件存在便直接加载
                 */
                if (mViewModel.showEmpty.get()) {

                    // A local copy is opened directly from a file URI, with no download.
                    val uri: Uri = Uri.parse("file:///" + FileName)
                    this.uri = uri
                    pdfPath = FileName
                    this.uri?.let {
                        loadPdfView(it)
                    }


                } else if (!mViewModel.showEmpty.get()) {
                    // Extension is taken from the last dot. A url ending "guide.PDF" gives ".PDF"
                    // and downloads; "guide.docx" gives ".docx", so a toast shows and the screen
                    // goes back.
                    val strUrl = mViewModel.yearId
                    val filterStrr = strUrl.substring(strUrl.lastIndexOf("."))
                    if (filterStrr == ".pdf") {
                        openPdf()
                    } else if (filterStrr == ".PDF") {
                        openPdf()
                    } else {

                        ToastUtil.show("当前文件不可解析!")
                        navigateBack()
                    }


                }

            }
            /**
             * 获取评论列表
             */
               likeModel.loadPartialPosts(
                   mViewModel.rangeArr,
                   mViewModel.category, isFirstPage = true
               )
            // Ends the "加载中" loading from initToolTitle, whatever the result code.
            dismissLoading()
        }

        /**
         * 评论列表回调
         */
        likeModel.articleDetailLiveData.observe(viewLifecycleOwner) {


             /**
             * 评论数量
             */
            if (it.isSuccess) {// 成功加载
                // Title shows the total only when non-zero, e.g. total 12 gives "评论 12", total 0
                // gives "评论".
                if (it.total == 0) {
                    mtitle.text = "评论"
                } else {
                    mtitle.text = "评论 " + it.total
                }
                // handleListState fills the adapter and updates the load state, list footer and
                // refresh indicator.
                handleListState(
                    it, articleAdapter, loadsir,
                    recyclerView, swipeRefresh
                )

            } else {

                mtitle.text = "评论"
                // On failure the load-state layer shows the error message, and the refresh spinner
                // is stopped by hand.
                showError(loadsir, it.errMessage)
                //关闭头部刷新
                swipeRefresh.isRefreshing = false
            }

        }



        /**
         * 重新发送发回调
         */
        likeModel.commentLiveData.observe(viewLifecycleOwner) {
            // After a successful send, comments reload from the first page so the new one appears.
            if (it.code == 200) {
                showContent(loadsir)
                ToastUtil.show("发送成功")
                likeModel.loadPartialPosts(
                    mViewModel.rangeArr,
                    mViewModel.category, isFirstPage = true
                )
            } else if (!handleErrorCode(it.code)) {
                ToastUtil.show(it.info)
            }

            dismissLoading()
            // Content is shown again whatever the result code.
            loadsir.showSuccess()

        }



    }

    /**
     * 布局
     */
    override fun getLayoutId(): Int = R.layout.fragment_clinicalguide_pdf_show

    /**
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?) {
        /**
         * 布局绑定
         */
        mDatabind.setClick(OuterRef())
        /**
         * 数据绑定VM
         */
        mDatabind.setVm(mViewModel)
        /**
         * 接收到的数据
         */
        arguments?.let {
            // The "id" argument is required; !! throws when it is missing.
            mViewModel.rangeArr = it.getString("id")!!
        }
        /**
         * 初始化标题
         */
        initToolTitle()
        initTypeView()
        // Builds the comment dialog and loadsir here, before any button can open the dialog.
        showPickerView()
        NetworkHelper.clearCache(requireActivity())

    }

    /**
     * 数据懒加载
     */
    override fun loadData() {
        /**
         * 详情
         */
        shareViewModel.GetClinicalGuideId(mViewModel.rangeArr)
    }
    /**
     * 分享
     */
    fun shareArticle() {
        // Shares the url, name and desc stored by the details observer; before details arrive,
        // mViewModel still holds whatever values it started with.
        shareViewModel.share(
            requireActivity(),
            this, bottomSheetDialog,
            mViewModel.yearId,
            mViewModel.filterName.get(), mViewModel.searchKey
        )
    }

    /**
     * 初始化头部标题
     */
    fun initToolTitle() {
        // Back arrow leaves the screen through navigateBack.
        requireView().findViewById<View>(R.id.ll_imgBack).clickWithDebounce {
            navigateBack()
        }
        /**
         * 设置标题
         */
        requireView().findViewById<TextView>(R.id.tvTitle).text =
            getString(R.string.clinicalguide_str2)

        // images start
        requireView().findViewById<ImageView>(R.id.imgCommentlike)
            .setImageResource(R.mipmap.shoucang)
        // The imgCollect slot shows the share icon; its parent rvCommenttCollect triggers sharing.
        requireView().findViewById<ImageView>(R.id.imgCollect)
            .setImageResource(R.mipmap.fenxiang)

        /**
         * 加载中
         */
        showLoading("加载中")

    }

    /**
     * 初始化视图模式
     */
    fun initTypeView() {
        // 到固定时间点之后才显示评论输入栏
        requireView().findViewById<View>(
            R.id.input_comments
        ).visibility = if (System.currentTimeMillis() > 1702089969000) {
            // The input bar shows only when the device clock is past the fixed millisecond
            // timestamp. It is checked once, when the view is set up.
            View.VISIBLE
        } else {
            View.GONE
        }

        /**
         * 评论数量
         */
        requireView().findViewById<View>(R.id.rvCommentNum).clickWithDebounce {
            /**
             *  开启评论框
             */
            bottomDialog.show()

        }

        //输入帖子评论内容
        requireView().findViewById<View>(R.id.tvWrite).clickWithDebounce {
            /**
             *  开启评论框
             */
            bottomDialog.show()

        }


        /**
         * 收藏
         */
        requireView().findViewById<View>(R.id.rvCommenttlike).clickWithDebounce {
            // Collect toggling goes through onCollectClick.
            onCollectClick()
        }

        /**
         * 分享
         */
        requireView().findViewById<View>(R.id.rvCommenttCollect).clickWithDebounce {
            /**
             * 分享
             */
            shareArticle()
        }

    }

    /**
     * 适配器
     */
    private val articleAdapter: AriticleAdapter2 by lazy(ClinicalGuideListPDFShowFragmentArticleAdapterClosure2)

    /**
     * 加载PDF
     */
    private fun loadPdfView(uris: Uri?) {


        // A null URI shows a toast and leaves the screen without touching the PDFView.
        if (uris == null) {
            ToastUtil.show("当前文件异常!")
            navigateBack()
            return
        }
        // Returns quietly when the view is gone, e.g. when a download finishes after the view was
        // destroyed.
        if (view?.findViewById<PDFView>(R.id.pdfView) == null) return
        // Opens at currentPage with swiping, 10 spacing and this fragment as load, page-change and
        // error listener.
        requireView().findViewById<PDFView>(R.id.pdfView).fromUri(uris)
            .defaultPage(currentPage)
            .onLoad(this)
            .enableSwipe(true)
            .onPageChange(this as PageCallback)
            .spacing(10)
            .onError(this)
            .load()

    }

    /**
     * 下载
     */
    protected fun openPdf() {
        // The fragment is passed as callback, so completion and errors come back through
        // onDownloadComplete and onDownloadError.
        downloader = PdfDownloader(
            context,
            mViewModel.yearId,
            mViewModel.filterName.get(),
            callback
        )

    }

    /**
     * 下载时
     */
    override fun onDownloadStart() {}

    /**
     * 下载进度回报
     */
    override fun onProgressUpdate(progress: Int) {}

    /**
     * 下载失败
     */
    override fun onDownloadFailed(code: Int, throwable: Throwable?) {}

    /**
     * 下载出错
     */
    override fun onDownloadError(e: Exception) {
        // Download error: loading ends, a toast shows and the screen closes.
        dismissLoading()
        ToastUtil.show("当前文件异常!")
        navigateBack()
        e.printStackTrace()
    }

    /**
     * 设置存储位置
     */
    override fun onDownloadComplete(url: String, destinationPath: String) {

        // The downloaded file is opened from its destination path as a file URI.
        val uri: Uri = Uri.parse("file:///" + destinationPath)
        this.uri = uri
        this.uri?.let {
            loadPdfView(it)
        }
        // Loading is dismissed after the PDFView load is started.
        dismissLoading()

    }


    /**
     * 页面跳转
     */
    override fun onPageScrolled(page: Int, positionOffset: Int) {}

    override fun onPageChanged(page: Int, pageCount: Int) {
        // Kept so the next load opens at this page.
        currentPage = page
    }

    /**
     * 开启计时
     */
    fun startCountdown() {
        // Requires timer to be initialised, which the like-button handler does first.
        timer.start()
        showLoading("")
    }

    /**
     * 当计时结束
     */
    override fun onReportSuccess() {
        // Timer callback: stop the timer, end the loading started in startCountdown and show
        // "举报成功".
        timer.cancel()
        dismissLoading()
        ToastUtil.show("举报成功")
    }



    /**
     * 收藏点击
     */
    fun onCollectClick() {
        // The loading and collect request run inside navigateSafely; the collectLiveData observer
        // later dismisses the loading and flips the state.
        navController().navigateSafely {
            showLoading("")
            commentModel.COLLECTDATA(mViewModel.rangeArr, mViewModel.category)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Frees the PDFView when the view still exists at destroy time.
        if (view?.findViewById<PDFView>(R.id.pdfView) != null) view?.findViewById<PDFView>(
            R.id.pdfView
        )?.recycle()
        /**
         * 释放计时器
         */
        if (::timer.isInitialized) {
            // Cancelled only if a like tap ever created it, since it is lateinit.
            timer.cancel()
        }

    }

    /**
     * 布局绑定
     */
    inner class OuterRef
}
