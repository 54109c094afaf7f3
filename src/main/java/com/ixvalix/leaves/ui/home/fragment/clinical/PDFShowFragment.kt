/*
 * Shows one clinical document as a PDF, with a bookmark drawer, favourite toggling, sharing and
 * local download. lazyLoadData asks for the document detail by rangeId, and onDetailLoaded fills
 * the view model's fields from it. It then opens a per-user local copy in PDFView or hands the URL
 * to loadOrDownload, whose downloader reports back through onSuccess or onFail. loadComplete turns
 * the PDF's table of contents into tree nodes for the drawer. State passes through mViewModel
 * fields: yearId holds the collect flag, levelField the favourites count, keywordField the
 * download permission, statusField the file name and departmentId the file URL.
 */
package com.ixvalix.leaves.ui.home.fragment.clinical

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appEventViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.event.EventViewModel
import com.ixvalix.leaves.app.ext.jumpByLogin
import com.ixvalix.leaves.app.fileDirSuffix
import com.ixvalix.leaves.app.fileRootPath
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.weight.pdfview.pdfviewer.PDFView
import com.ixvalix.leaves.data.model.bean.ApiDataResponse
import com.ixvalix.leaves.data.model.bean.home.ClinicalListData
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.home.polling.TreeNodeData
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import com.ixvalix.leaves.databinding.FragmentPdfShowBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.TreeAdapter
import com.ixvalix.leaves.viewmodel.requets.home.RequestArticleDetailModel
import com.ixvalix.leaves.viewmodel.requets.home.ShareOtherViewModel
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel
import com.shockwave.pdfium.PdfDocument
import state.CollectResult
import download.PdfDownloader
import util.FileUtils
import pdflistener.DownloadCallback
import pdflistener.DownloadListener
import pdflistener.PageCallback
import share.ShareDialog
import storage.FileHelper
import toast.ToastUtil
import app.support.NetworkHelper
import util.NumberFormatter
import app.support.UserSession
import ext.clickNoRepeat

/**
 * The fragment is itself the PDF load, page-change, page-error, download, share and tree-click
 * callback, so all results come back to the methods below.
 */
class PDFShowFragment : BaseFragment<RequestClinicalListModel, FragmentPdfShowBinding>(), DownloadListener, DownloadCallback, PageCallback,
    ShareDialog.ShareListener, TreeAdapter.OnNodeClickListener {
    val shareOtherViewModel: ShareOtherViewModel by viewModels()

    /**
     * Holds the top-level bookmark nodes. loadComplete clears and refills it in place, so the
     * adapter built from this same list sees the new content.
     */
    var treeNodes = ArrayList<TreeNodeData>()

    /**
     * Lazy because it needs requireContext(). It is first touched in setupTreeView, after a PDF
     * has loaded.
     */
    val treeAdapter: TreeAdapter by lazy {
        TreeAdapter(requireContext(), treeNodes)
    }

    /**
     * Assigned just before each loadPdf call, both for an existing local file and after a
     * download.
     */
    lateinit var uri: Uri
    var filePath = ""
    /**
     * This fragment, seen as a ShareDialog.ShareListener. It is the callback object handed to
     * PdfDownloader.
     */
    private val listener: ShareDialog.ShareListener = this
    /**
     * Built directly, not through a provider, so downloadStateEvent and refreshEvent belong to
     * this instance.
     */
    val eventViewModel: EventViewModel by lazy { EventViewModel() }
    /**
     * Last page reported by onPageChanged. It is passed as defaultPage, so a second loadPdf
     * reopens at that page instead of page 0.
     */
    private var page = 0
    var fileName = ""
    val bottomSheetDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(requireContext())
    }
    private val articleDetailModel: RequestArticleDetailModel by viewModels()

    lateinit var downloadTask: PdfDownloader
    val clinicalViewModel: RequestClinicalListModel get() = mViewModel

    override fun layoutId(): Int {
        return R.layout.fragment_pdf_show
    }

    /**
     * If arguments exist but lack "id", the !! throws. The back callback is registered with this
     * fragment as lifecycle owner, so it is dropped when the fragment is destroyed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBind.setProxyClick(ProxyClick())
        mBind.setClinicalModel(mViewModel)
        arguments?.let {
            mViewModel.rangeId = it.getString("id")!!
        }
        initToolBar()
        requireActivity().onBackPressedDispatcher.addCallback(this@PDFShowFragment, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back first closes an open catalog drawer; only a second press leaves the screen.
                val isOpen = mBind.drawerLayout.isDrawerOpen(mBind.navigationView)
                if (isOpen) {
                    mBind.drawerLayout.closeDrawer(Gravity.RIGHT)
                } else {
                    goBack()
                }
            }
        })
        NetworkHelper.clearCache(requireActivity())
    }

    /**
     * Runs after each PDF load. It reattaches a vertical layout manager and the adapter, then
     * redraws the whole list.
     */
    private fun setupTreeView() {
        val linearLayoutManager = LinearLayoutManager(context)
        // 设置布局管理器方向为垂直
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mBind.rvTree.layoutManager = linearLayoutManager
        treeAdapter.setOnNodeClickListener(this)
        mBind.rvTree.adapter = treeAdapter
        treeAdapter.notifyDataSetChanged()
    }

    /**
     * Walks the bookmarks depth-first. Each bookmark becomes a collapsed node at tree_level, and
     * its children go into node.subset at tree_level + 1. Example: "Intro" (page 0) with child
     * "Scope" (page 2) gives one level-1 node whose subset holds one level-2 node.
     */
    private fun addBookmarks(data: MutableList<TreeNodeData>, tree: MutableList<PdfDocument.Bookmark>, tree_level: Int) {
        for (bookmark in tree) {
            val node = TreeNodeData()
            node.name = bookmark.title
            // pageIdx is narrowed to Int for PDFView.jumpTo.
            node.pageNum = bookmark.pageIdx.toInt()
            node.treeLevel = tree_level
            node.isExpanded = false
            data.add(node)

            if (bookmark.children != null && bookmark.children.size > 0) {
                val subData = ArrayList<TreeNodeData>()
                node.subset = subData
                addBookmarks(subData, bookmark.children, tree_level + 1)
            }
        }
    }

    /**
     * 初始化 toolBar
     */
    fun initToolBar() {
        // Uses requireView, so it must run once the view exists. The loading dialog shown here is
        // closed by onDetailLoaded, onSuccess or onFail.
        requireView().findViewById<View>(R.id.ll_imgBack).clickNoRepeat { goBack() }
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.string_clinical_title)
        showLoading("加载中")
    }

    /**
     * A null uri shows a toast and leaves the screen. If the fragment no longer has a view holding
     * the PDFView, it returns without loading.
     */
    private fun loadPdf(uri: Uri?) {
        if (uri==null) {
            ToastUtil.show("当前文件异常!")
            goBack()
            return
        }
        // 确保PDFView不为null
        if (view?.findViewById<PDFView>(R.id.pdfView) == null) {
            return
        }

        val pdfView = requireView().findViewById<PDFView>(R.id.pdfView)
        // Load, page-change and page-error events go back to this fragment; defaultPage restores
        // the stored page.
        pdfView.fromUri(uri)
            .defaultPage(page)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .spacing(10)
            .onPageError(this)
            .load()
    }

    override fun lazyLoadData() {
        // The reply arrives on clinicalLiveData and is handled by onDetailLoaded.
        shareOtherViewModel.GetClinicalId(mViewModel.rangeId)
    }

    /**
     * LiveData observers use viewLifecycleOwner, so they are removed with the view. The refresh
     * event is observed through this fragment.
     */
    override fun createObserver() {
        articleDetailModel.collectLiveData.observe(viewLifecycleOwner) {
            onCollectResult(it)
        }
        mViewModel.downloadLiveData.observe(viewLifecycleOwner) {
            onDownloadResult(it)
        }
        shareOtherViewModel.clinicalLiveData.observe(viewLifecycleOwner) {
            onDetailLoaded(it)
        }
        eventViewModel.refreshEvent.observeInFragment(this) {
            onCollectBus(it)
        }
    }

    /**
     * Flips the collect state from the previous yearId: "0" becomes collected ("1"), anything else
     * becomes "0". The new state and favourites count go to the app-wide collectEvent.
     * rangeId.toInt() throws if the id is not numeric. The loading dialog is closed whether or not
     * the request succeeded.
     */
    private fun onCollectResult(collectResult: CollectResult) {
        collectResult.let {
            if (it.isSuccess) {
                val collect = mViewModel.yearId == "0"
                if (collect) {
                    mViewModel.yearId = "1"
                    mViewModel.levelField.set(it.favorites)
                    mBind.imgCollect.setImageResource(R.mipmap.collect_yes)
                    appEventViewModel.collectEvent.value = com.ixvalix.leaves.data.model.bean.home.CollectBus(mViewModel.rangeId.toInt(),"1",it.favorites)
                    ToastUtil.show("收藏成功")
                } else {
                    mBind.imgCollect.setImageResource(R.mipmap.collect_no)
                    mViewModel.yearId = "0"
                    mViewModel.levelField.set(it.favorites)
                    appEventViewModel.collectEvent.value = com.ixvalix.leaves.data.model.bean.home.CollectBus(mViewModel.rangeId.toInt(),"0",it.favorites)
                    ToastUtil.show("取消收藏成功")
                }
                // A count of "0" hides the counter; any other value is reformatted, and toFloat()
                // throws if it is not numeric.
                if(mViewModel.levelField.get() == "0"){
                    mBind.tvFollownum.visibility=View.GONE
                }else{
                    mViewModel.levelField.set(NumberFormatter.format(mViewModel.levelField.get().toFloat()))
                }
            }
        }
        dismissLoading()
    }

    /**
     * Only code 200 is acted on. It marks the file as present and switches the button label.
     */
    private fun onDownloadResult(data: MesInfo) {
        if (data.code == 200) {
            mBind.tvLoadfile.text = "查看下载"
            mViewModel.loadingFlag.set(true)
            eventViewModel.downloadStateEvent.value = CollectBus(0, "1", "0")
            ToastUtil.show("下载成功")
        }
    }

    /**
     * Acts only on code 200. Each used field is read with !!, so a null data or field throws.
     * statusField takes the last "/" segment of the URL, and yearId is set from is_collect.
     */
    private fun onDetailLoaded(responseBean: ApiDataResponse<ClinicalListData>) {
        responseBean.let {
            if (it.code == 200) {
                responseBean.data!!.let { data ->
                    data.let { model ->
                        mViewModel.sortField.set(model.name!!)
                        mViewModel.statusField.set(FileUtils.getFileName(model.url!!, "/"))
                        mViewModel.keyword = model.desc!!
                        mViewModel.departmentId = FileUtils.getFileUrl(model.url!!)
                        mViewModel.yearId = model.is_collect!!
                        mViewModel.levelField.set(model.post_favorites!!)
                        mViewModel.rangeId = model.id!!
                        mViewModel.keywordField.set(model.is_download!!)
                        if (model.is_collect == "1") {
                            mViewModel.yearId = "1"
                            mBind.imgCollect.setImageResource(R.mipmap.collect_yes)
                        } else if (model.is_collect == "0") {
                            mBind.imgCollect.setImageResource(R.mipmap.collect_no)
                            mViewModel.yearId = "0"

                        }
                        if(mViewModel.levelField.get() == "0"){
                            mBind.tvFollownum.visibility=View.GONE
                        }else{
                            mViewModel.levelField.set(NumberFormatter.format(mViewModel.levelField.get().toFloat()))
                        }
                        mBind.constraintview.visibility = View.VISIBLE
                        // Plain concatenation with no separators added, so fileRootPath and
                        // fileDirSuffix must carry any "/" needed between the parts.
                        fileName = fileRootPath + UserSession.getUser()!!.mobile + fileDirSuffix + mViewModel.statusField.get()
                        mViewModel.loadingFlag.set(FileHelper.isFileExists(fileName))

                        // A local copy is opened only when downloading is allowed ("1") and the
                        // file exists. Every other case checks the URL extension first.
                        val flag = mViewModel.keywordField.get() == "1"
                        if (flag) {
                            if (mViewModel.loadingFlag.get()) {
                                mBind.tvLoadfile.text = "查看下载"
                                uri = Uri.parse(("file:///" + fileName))
                                filePath = fileName
                                uri?.let { mUri ->
                                   loadPdf(mUri)
                                }
                            } else {
                                mBind.tvLoadfile.text = "下载原文"
                                val departmentId: String = mViewModel.departmentId
                                // The URL must contain a "."; with none, lastIndexOf gives -1 and
                                // substring throws. Only exact ".pdf" or ".PDF" pass. For example,
                                // ".../guide.PDF" goes on to loadOrDownload, while ".Pdf" or
                                // ".docx" shows a toast and leaves.
                                val dex: Int = departmentId.lastIndexOf(".")
                                val suffixes: String = departmentId.substring(dex)
                                if (suffixes == ".pdf") {
                                    loadOrDownload()
                                } else if (suffixes == ".PDF") {
                                    loadOrDownload()
                                }else{
                                    ToastUtil.show("当前文件不可解析!")
                                    goBack()
                                }
                            }
                        } else {
                            mBind.tvLoadfile.text = "下载原文"
                            val departmentId: String = mViewModel.departmentId
                            val dex: Int = departmentId.lastIndexOf(".")
                            val suffixes: String = departmentId.substring(dex)
                            if (suffixes == ".pdf") {
                                loadOrDownload()
                            } else if (suffixes == ".PDF") {
                                loadOrDownload()
                            }else{
                                ToastUtil.show("当前文件不可解析!")
                                goBack()
                            }
                        }
                    }
                }
            }
        }
        dismissLoading()
    }

    private fun onCollectBus(data: CollectBus) {
        // Only the marker "10" triggers a new detail request; other values are ignored.
        if (data.collect == "10") {
            shareOtherViewModel.GetClinicalId(mViewModel.rangeId)
        }
    }

    /**
     * 查看/下载原文
     */
    protected fun loadOrDownload() {
        // Both branches build a PdfDownloader from the file URL, the file name and this fragment's
        // listener. When downloading is allowed, the label changes and a download-state event is
        // posted as well.
        val flag = mViewModel.keywordField.get() == "1"
        if (flag) {
            mBind.tvLoadfile.text = "查看下载"
            downloadTask = PdfDownloader(context, mViewModel.departmentId, mViewModel.statusField.get(), listener)
            eventViewModel.downloadStateEvent.value = CollectBus(0, "1", "0")
        } else {
            downloadTask = PdfDownloader(context, mViewModel.departmentId, mViewModel.statusField.get(), listener)
        }
    }

    override fun onProgressUpdate(current: Int, total: Int) {

    }

    /**
     * Stored so a later reload reopens at the same page.
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
        this.page = page
    }

    /**
     * Rebuilds the drawer from the loaded document's table of contents, with top-level bookmarks
     * at level 1.
     */
    override fun loadComplete(nbPages: Int) {
        // 获取目录
        val tableOfContents =   requireView().findViewById<PDFView>(R.id.pdfView).tableOfContents;
        if (treeNodes != null) {
            treeNodes.clear()
        } else {
            treeNodes = ArrayList()
        }
        addBookmarks(treeNodes, tableOfContents, 1)
        setupTreeView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the PDFView's rendering resources only if the view can still be found.
        if (view?.findViewById<PDFView>(R.id.pdfView) != null) {
            view!!.findViewById<PDFView>(R.id.pdfView).recycle()
        }

    }

    override fun onPageError(page: Int, t: Throwable?) {

    }

    /**
     * A failed download closes the loading dialog and leaves the screen.
     */
    override fun onFail(e: Exception) {
        dismissLoading()
        ToastUtil.show("当前文件异常!")
        goBack()
        e.printStackTrace()
    }

    /**
     * Opens the file the downloader wrote. If downloading is allowed and no local copy was found
     * earlier, the file is also copied into the per-user directory that onDetailLoaded checks on
     * the next visit.
     */
    override fun onSuccess(url: String, destinationPath: String) {
        uri = Uri.parse("file:///$destinationPath")
        filePath = destinationPath
        uri?.let { mUri ->
            loadPdf(mUri)
        }

        val flag = mViewModel.keywordField.get() == "1"
        if (flag) {
            if (!mViewModel.loadingFlag.get()) {
                eventViewModel.downloadStateEvent.value = CollectBus(0, "1", "0")
                FileHelper.copyFile(filePath, fileRootPath + UserSession.getUser()!!.mobile + fileDirSuffix)
            }
        }
        dismissLoading()
    }

    override fun onNodeClick(node: TreeNodeData?) {
        // node!! throws on a null node. A negative page skips the jump, but the drawer is still
        // handled.
        if (node!!.pageNum >= 0) {
            requireView().findViewById<PDFView>(R.id.pdfView).jumpTo(node.pageNum)
        }
        toggleDrawer()
    }

    /**
     * Shares the back-button rule: close the drawer when it is open, otherwise leave the screen.
     */
    fun toggleDrawer() {
        val isOpen = mBind.drawerLayout.isDrawerOpen(mBind.navigationView)
        if (isOpen) {
            mBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            goBack()
        }

    }

    /**
     *  事件点击代理
     */
    inner class ProxyClick {
        fun reload() {
            showLoading("")
            // Only sends the collect request; the toggle and counter update happen in
            // onCollectResult.
            articleDetailModel.collectData(mViewModel.rangeId, mViewModel.category)
        }

        /**
         * 查看/下载原文
         */
        fun loadDormPdf() {
            // Navigation passes a closure bound to this fragment to jumpByLogin.
            nav(this@PDFShowFragment).jumpByLogin(PDFShowFragmentProxyClickDormLoadPDFClosure(this@PDFShowFragment))
        }
        fun share() {
            // activity!! throws if the fragment is detached. The file URL, title and description
            // go to the share flow along with the lazily built bottom sheet.
            shareOtherViewModel.share(activity!!, this@PDFShowFragment, bottomSheetDialog,mViewModel.departmentId,mViewModel.sortField.get(),mViewModel.keyword)
        }
        fun showCatalog() {
            // The drawer opens only when loadComplete has produced at least one bookmark;
            // otherwise a toast is shown.
            if(treeNodes.size>0){
                val isOpen =
                    mBind.drawerLayout.isDrawerOpen(mBind.navigationView)
                if (!isOpen) {
                    mBind.drawerLayout.openDrawer(Gravity.RIGHT, true)
                }
            }else{
                ToastUtil.show("暂无目录")
            }

        }
    }

}
