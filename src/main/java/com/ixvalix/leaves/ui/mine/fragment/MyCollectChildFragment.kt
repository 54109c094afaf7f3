/*
 * Shows one tab of the user's collected items, set up by the cid, table_name and isNew arguments.
 * initView maps the table name to a postType and a layout manager, and registers which row views
 * respond to taps. Loading, refresh and load-more all send cid 4 through a scan of the local
 * download folder first, and the file list it returns then triggers the collect request. Every
 * other cid fetches the collect list directly. Shared event view models carry like, collect, edit
 * and check-all state between screens, and clickedIndex links a row tap to the download callbacks
 * that arrive later.
 */
package com.ixvalix.leaves.ui.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.UserSession
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.articleEventViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.downloadRoot
import com.ixvalix.leaves.app.downloadSuffix
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.ext.initFooter
import com.ixvalix.leaves.app.ext.jumpByLogin
import com.ixvalix.leaves.app.ext.loadServiceInit
import com.ixvalix.leaves.app.ext.initRecyclerView
import com.ixvalix.leaves.app.ext.initRefresh
import com.ixvalix.leaves.app.ext.loadListData
import com.ixvalix.leaves.app.ext.setAdapterAnimation
import com.ixvalix.leaves.app.ext.setUiTheme
import com.ixvalix.leaves.app.ext.showLoadingPage
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.network.LoadEmpty
import com.ixvalix.leaves.app.util.permission.GrantResult
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.app.weight.recyclerview.DefineLoadMoreView
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.home.FilesData
import com.ixvalix.leaves.data.model.bean.team.GroupList
import com.ixvalix.leaves.databinding.IncludeListBinding
import com.ixvalix.leaves.ui.main.adapter.AriticleAdapter
import com.ixvalix.leaves.viewmodel.requets.home.FileUtilsViewModel
import com.ixvalix.leaves.viewmodel.requets.home.RequestArticleDetailModel
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel
import com.ixvalix.leaves.viewmodel.requets.mine.RequestMyCollectViewModel
import dialog.FollowDialogListener
import util.FileUtils
import java.io.File
import permission.PermissionCallback
import permission.PermissionRequester
import share.ShareDialog
import toast.ToastUtil

/**
 * Implements ShareDialog.ShareListener so that download success and failure callbacks come back
 * here. They act on the row recorded in clickedIndex.
 */
class MyCollectChildFragment :  BaseFragment<RequestMyCollectViewModel, IncludeListBinding>() ,
    ShareDialog.ShareListener {

    companion object {
        /**
         * Packs the three values into the arguments bundle. initView reads them back under the
         * same keys, so any key renamed here must also be renamed there.
         */
        fun newInstance(cid: Int, table_name: String, isNew: Boolean): MyCollectChildFragment {
            val args = Bundle().apply {
                putInt("cid", cid)
                putString("table_name", table_name)
                putBoolean("isNew", isNew)
            }
            return MyCollectChildFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Assigned in initView and used by observeData's theme observer and by every reload path, so
     * none of these may run before initView.
     */
    private lateinit var loadsir: LoadService<Any>
    private lateinit var footView: DefineLoadMoreView
    private var isNew: Boolean = false
    private var cid: Int = 0
    /**
     * Position of the last row whose child view was tapped. The download callbacks use it to find
     * which row to update.
     */
    var clickedIndex: Int = 0
    /**
     * Built lazily so that the adapter is created on first access. In initView that first access
     * comes after the table-name switch has set postType. Touching the adapter any earlier would
     * build it with the initial postType.
     */
    private val articleAdapter: AriticleAdapter by lazy { AriticleAdapter(arrayListOf(),postType) }

    private var tableName:String=""

    private var postType=""

    private val articleDetailViewModel: RequestArticleDetailModel by viewModels()

    private val myCollectViewModel: RequestMyCollectViewModel by viewModels()
    private val fileUtilsViewModel: FileUtilsViewModel by viewModels()
    private val clinicalListViewModel: RequestClinicalListModel by viewModels()

    /**
     * Files found in the user's download folder. The cid 4 branch of the articles observer
     * compares them against each row to mark rows that are already downloaded.
     */
    var filesDataList = ArrayList<FilesData>()



    /**
     * Connects every LiveData and shared event this tab reacts to. Most observers change rows in
     * articleAdapter in place and then notify the adapter.
     */
    override fun observeData() {
        myCollectViewModel.articles.observe(viewLifecycleOwner, Observer {


            // The cid value only chooses which empty-state code loadListData receives. cid 4 also
            // does the local-file matching first.
            if (cid==2){
                loadListData(
                    it, articleAdapter, loadsir, requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView), requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                        LoadEmpty.COLLECT_EMPTY.code
                )
            }else if (cid==4){
                //标记已下载到本地的临床资料
                val artList = it.listData
                // Compares every row with every found file, so 3 rows and 2 files make 6
                // comparisons. An empty list gives the range 0..-1, which runs no iterations.
                for (listDataIndex in (0..artList.size-1)){
                    for (filedataIndex in (0..filesDataList.size-1)){
                        val filesData = filesDataList[filedataIndex]
                        val articleData = artList[listDataIndex]
                        if (articleData.clinical_info != null) {
                            // A row counts as downloaded when a file name equals the name
                            // FileUtils.getFileName takes from the row's clinical_info URL with
                            // "/" as the separator. Rows without clinical_info are never marked.
                            if (filesData.FilesName.equals(FileUtils.getFileName(articleData.clinical_info!!.url, "/"))){
                                artList[listDataIndex].local_isLoad="1"
                                it.listData[listDataIndex].local_isLoad="1"
                            }
                        }
                    }

                }

                // Posts "3" on downloadEvent when the list has rows and "4" when it is empty. The
                // downloadEvent observer in this fragment only acts on "1", so these values
                // trigger no reload here.
                if (it.listData.size>0){
                    eventViewModel.downloadEvent.value= CollectBus(0,"3","")
                }else{
                    eventViewModel.downloadEvent.value= CollectBus(0,"4","")
                }


                loadListData(
                    it, articleAdapter, loadsir, requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView), requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),LoadEmpty.DOWNLOAD_EMPTY.code
                )

            }else{

                loadListData(
                    it, articleAdapter, loadsir, requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView), requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                        LoadEmpty.ORDINARY_EMPTY.code
                )
            }



        })

        // Applies the app theme colour to the floating button, the refresh layout, the load
        // service and the footer. For this reason loadsir and footView must already be
        // initialised.
        appViewModel.appColor.observeInFragment(this) {
            setUiTheme(
                it, requireView().findViewById<View>(R.id.floatbtn), requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh), loadsir, footView
            )
        }
        appViewModel.appAnimation.observeInFragment(this) { setAdapterAnimation(articleAdapter, it) }
        //点赞返回
        articleDetailViewModel.likeResult.observe(viewLifecycleOwner, Observer {
            dismissLoading()
            if (it.isSuccess) {
                // Rebroadcasts the inverted state: a result with collect "0" posts "1", and any
                // other value posts "0". The new count goes with it.
                if (it.collect=="0"){
                    eventViewModel.likeEvent.value= CollectBus(it.id, "1",it.collectNum)
                }else{
                    eventViewModel.likeEvent.value= CollectBus(it.id, "0",it.collectNum)
                }
            }
        })
        //收藏返回
        articleDetailViewModel.collectResult.observe(viewLifecycleOwner, Observer {
            // Same inversion as for likes, but for the collect state, and it posts to
            // articleEventViewModel so that other screens update as well.
            if (it.isSuccess) {
                if (it.collect=="0"){
                    ToastUtil.show("收藏成功")

                    articleEventViewModel.collectEvent.value= CollectBus(it.id, "1",it.collectNum)
                }else{
                    ToastUtil.show("取消收藏成功")

                    articleEventViewModel.collectEvent.value= CollectBus(it.id, "0",it.collectNum)
                }
            }
        })
        //文章点赞状态变化监听
        eventViewModel.likeEvent.observeInFragment(this) {
            // Finds the first row whose id string equals the event id and refreshes only that row.
            // Even so, the whole first page is reloaded afterwards.
            for (i in (0..articleAdapter.data.size-1)) {
                if (articleAdapter.data[i].id.equals(it.id.toString())) {
                    articleAdapter.data[i].is_like = it.collect
                    articleAdapter.data[i].post_like = it.collectNum
                    articleAdapter.notifyItemChanged(i)
                    break
                }
            }
            // Passing true asks for the first page again, so a like change elsewhere reloads this
            // tab from the start.
            myCollectViewModel.getCollectData(true,cid, tableName,isNew)

        }
        //文章收藏状态变化监听
        articleEventViewModel.collectEvent.observeInFragment(this) {
            for (i in (0..articleAdapter.data.size-1)) {
                if (articleAdapter.data[i].id.equals(it.id.toString())) {
                    articleAdapter.data[i].is_collect = it.collect
                    articleAdapter.data[i].post_favorites = it.collectNum
                    articleAdapter.notifyItemChanged(i)
                    break
                }
            }
            myCollectViewModel.getCollectData(true,cid, tableName,isNew)

        }

        //查询到文件信息
        fileUtilsViewModel.files.observe(viewLifecycleOwner, Observer {
            // Replaces the known file list and then fetches the collect list. This is the second
            // step of every cid 4 load, so the matching in the articles observer always uses fresh
            // file data.
            filesDataList=it
            myCollectViewModel.getCollectData(true,cid, tableName,isNew)

        })

      // Result of downloadClinicalPath started from onClinicalItemAction. On code 200 it marks the
      // row at clickedIndex as downloaded. The loading dialog is closed whatever the code.
      clinicalListViewModel.downloadLiveData.observe(viewLifecycleOwner, Observer {
          if (it.code==200){
              articleAdapter.data[clickedIndex].local_isLoad="1"
              articleAdapter.notifyItemChanged(clickedIndex)

          }
          dismissLoading()

      })

        // A value of "1" checks every row and "0" unchecks them. Any other value, such as the "5",
        // "6" or "7" posted by the row check handler, changes nothing here. Both handled branches
        // republish the checked list.
        eventViewModel.checkAllEvent.observeInFragment(this) {
            if (it.collect=="1") {
                for (i in (0..articleAdapter.data.size-1)) {
                    articleAdapter.data[i].isCheck=true
                }
                articleAdapter.notifyDataSetChanged()
                eventViewModel.checkedArticles.value=getCheckedArticles()

            }else if (it.collect=="0") {
                for (i in (0..articleAdapter.data.size-1)) {
                    articleAdapter.data[i].isCheck=false
                }
                articleAdapter.notifyDataSetChanged()
                eventViewModel.checkedArticles.value=getCheckedArticles()

            }

        }

        // "1" sets every row's isVisity flag and any other value clears it. While the flag is set,
        // handleDownloadRequest ignores taps after its permission and data checks.
        eventViewModel.editEvent.observeInFragment(this) {

            if (it.collect=="1"){
                for (i in (0..articleAdapter.data.size-1)) {
                    articleAdapter.data[i].isVisity=true
                }
            }else{
                for (i in (0..articleAdapter.data.size-1)) {
                    articleAdapter.data[i].isVisity=false
                }
            }
            articleAdapter.notifyDataSetChanged()
            eventViewModel.checkedArticles.value=getCheckedArticles()

        }

        // Only "1" starts a rescan of the download folder, which then reloads the list through the
        // files observer. UserSession.getUser()!! throws if no user is set.
        eventViewModel.downloadEvent.observeInFragment(this) {
            if (it.collect=="1"){
                fileUtilsViewModel.loadPdfFiles(downloadRoot +UserSession.getUser()!!.mobile+ downloadSuffix)
            }

        }

    }

    /**
     * Runs before the first list request: it reads the arguments, picks the layout manager and
     * postType, and builds the load service, recycler view, footer and refresh handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {

            isNew= it.getBoolean("isNew")
            cid = it.getInt("cid")
            // When table_name is missing, tableName falls back to "portal_postNew". That value
            // matches no branch below, so it gets a linear layout, the else postType and no
            // registered child views.
            tableName=it.getString("table_name","portal_postNew")
        }
        //初始化recyclerview 的布局管理器
        val layoutManager= when (tableName) {
            "clinical_paths" -> {
                postType="clinical_paths"
                LinearLayoutManager(context)
            }
            "clinical_guides" -> {
                postType="clinical_guides"
                LinearLayoutManager(context)
            }
            "clinical_download" -> {
                postType="clinical_download"
                LinearLayoutManager(context)
            }
            "portal_post" -> {
                postType="portal_postNew"
                LinearLayoutManager(context)
            }
            "cases" -> {
                postType="casesNew"
                LinearLayoutManager(context)
            }
            "subject_articles" -> {
                postType="subject_articles"
                LinearLayoutManager(context)
            }
            "video_manage" -> {
                postType="video_manage"
                // A one-column grid, which lays out like the linear managers used by the other
                // branches.
                GridLayoutManager(context,1)
            }
            else -> {
                postType="portal_postNew"
                LinearLayoutManager(context)
            }
        }


        //初始化 loadService
        loadsir = loadServiceInit(requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)) {
            // Retry callback of the load service. It shows the loading page again and repeats the
            // first-page load in the same way onLazyLoad does.
            showLoadingPage(loadsir)

            if (cid==4){
                fileUtilsViewModel.loadPdfFiles(downloadRoot+UserSession.getUser()!!.mobile+downloadSuffix)
            }else{
                myCollectViewModel.getCollectData(true,cid,tableName,isNew)
            }

        }

        //初始化recyclerview
        val mRecyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        // Attaches articleAdapter to the list. This is where the lazy adapter is first created,
        // after postType has been set above.
        val recyclerView =  initRecyclerView(
            mRecyclerView, layoutManager, articleAdapter
        )
        // Adds an 8dp spacing decoration, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                0,
                com.blankj.utilcode.util.ConvertUtils.dp2px(8f)
            )
        )

        //初始化 recyclerview 的底部view
        footView = initFooter(recyclerView) {
            // Load-more handler. For cid other than 4 it passes false so the next page is fetched.
            // For cid 4 it rescans the folder, which reloads from the first page through the files
            // observer.
            if (cid==4){
                fileUtilsViewModel.loadPdfFiles(downloadRoot+UserSession.getUser()!!.mobile+downloadSuffix)
            }else{
                myCollectViewModel.getCollectData(false,cid,tableName,isNew)
            }
        }

        //初始化 SwipeRefreshLayout 下拉刷新的控件
        initRefresh(requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)) {
            // Pull-to-refresh handler. It reloads the first page, and for cid 4 it does so through
            // the folder scan.
            if (cid==4){
                fileUtilsViewModel.loadPdfFiles(downloadRoot+UserSession.getUser()!!.mobile+downloadSuffix)
            }else{
                myCollectViewModel.getCollectData(true,cid,tableName,isNew)
            }
        }

        //注册需要响应点击的子view

        when(tableName){
            "clinical_paths"->{
                // Only the views registered for the current table name fire the child click
                // listener. "cases", "subject_articles" and unknown names register none here.
                articleAdapter.addChildClickViewIds(R.id.menu_truen)
            }
             "clinical_guides"->{
                 articleAdapter.addChildClickViewIds(R.id.menu_truen)
             }
            "clinical_download"->{
                articleAdapter.addChildClickViewIds(R.id.menu_truen,R.id.menu_down,R.id.menu_check)
            }
            "portal_post"->{
                articleAdapter.addChildClickViewIds(R.id.menu_view)
            }
            "video_manage"->{
                articleAdapter.addChildClickViewIds(R.id.video,R.id.menu_status,R.id.menu_update)
            }
        }
        /**
         * item的子view的点击事件
         */
        articleAdapter.setOnItemChildClickListener { adapter, view, pos ->
            clickedIndex = pos
            // The position is stored before this check, so a row with an empty id still updates
            // clickedIndex but triggers nothing else.
            if (articleAdapter.data[pos].id == "") {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.menu_view -> {
                   // Which detail screen opens depends on the row's own table_name, not on the
                   // tab's table name. Other table names do nothing.
                   if (articleAdapter.data[pos].table_name=="portal_post") {
                       navigateAction(nav(this), R.id.action_myCollectFragment_to_articleDetailFragment, Bundle().apply {
                           this.putParcelable("article", articleAdapter.data[pos])
                           this.putString("type", tableName)
                       })
                   }else if (articleAdapter.data[pos].table_name=="subject_articles"){
                       navigateAction(nav(this), R.id.action_myCollectFragment_to_circleDetailFragment, Bundle().apply {
                           this.putString("type", "subject_articles")
                           this.putString("Intype","noti")
                           this.putString("id", articleAdapter.data[pos].id)
                       })

                   }
                }
                R.id.menu_update -> {
                            navigateAction(nav(this), R.id.action_myCollectFragment_to_videoUploadFragment, Bundle().apply {
                                this.putParcelable("article", articleAdapter.data[pos])
                            })

                }
                // Rows already downloaded pass the tab's table name, so the clinical_download
                // branch opens the local file. Other rows pass "download", which matches an empty
                // branch in handleTabAction.
                R.id.menu_down -> {
                    if (articleAdapter.data[pos].local_isLoad=="1"){
                        handleDownloadRequest(articleAdapter.data[pos],tableName)
                    }else{
                        handleDownloadRequest(articleAdapter.data[pos],"download")
                    }
                }
                R.id.menu_truen->{
                    handleDownloadRequest(articleAdapter.data[pos],tableName)
                }
                R.id.video->{
                    likeData(articleAdapter.data[pos].id.toString(),"video_manage")

                }
                R.id.menu_status->{
                    var data=articleAdapter.data[pos]
                    // Builds a GroupList.Children from the row's group fields to open the circle
                    // screen. A null group_id, group_info or is_follow throws here.
                    val children = GroupList.Children(
                        data.group_id!!, data.group_name, 0,
                        data.group_info!!.post_content, null, 0,
                        0, 0, null, 0,
                        0, data.is_follow!!, "", "",
                        data.group_id!! )
                    navigateAction(nav(this), R.id.action_myCollectFragment_to_circleArticleFragment, Bundle().apply {
                        this.putParcelable("ariticleData",children)
                        this.putString("cover",data.group_info!!.cover)
                    })
                }
                // Toggles this row's check mark and then compares every row with the new value.
                // For example, with 3 rows where this row becomes true: if row 0 is false the loop
                // stops at i=0 and posts "5"; if all rows are true it reaches i=2 and posts "6";
                // if all are false it posts "7".
                R.id.menu_check->{
                    if(articleAdapter.data[pos].isCheck){
                        articleAdapter.data[pos].isCheck=false
                    }else{
                        articleAdapter.data[pos].isCheck=true
                    }
                    var b= articleAdapter.data[pos].isCheck
                    for (i in (0..articleAdapter.data.size-1)) {
                        if (b != articleAdapter.data[i].isCheck) {
                            eventViewModel.checkAllEvent.value=CollectBus(0,"5","")
                            break
                        }else{
                            if (i == articleAdapter.data.size - 1) {
                                if (b) {
                                    eventViewModel.checkAllEvent.value=CollectBus(0,"6","")
                                }else{
                                    eventViewModel.checkAllEvent.value=CollectBus(0,"7","")
                                }
                            }
                        }
                    }

                    articleAdapter.notifyItemChanged(pos)
                    eventViewModel.checkedArticles.value=getCheckedArticles()
                }
            }
        }

    }


    override fun getLayoutId(): Int {

        return R.layout.include_list
    }

    /**
     * Collects the rows whose isCheck is set, in list order. An empty adapter returns an empty
     * list.
     */
    fun getCheckedArticles(): ArrayList<ArticleData> {
        var checkedArticles=ArrayList<ArticleData>()
        for (i in (0..articleAdapter.data.size-1)){

            if (articleAdapter.data[i].isCheck) {
                checkedArticles.add(articleAdapter.data[i])
            }
        }
        return checkedArticles
    }

    //懒加载
    override fun onLazyLoad() {
        // Triggered by the base fragment's lazy-load hook. It shows the loading page and starts
        // the same first load that the retry callback uses.
        showLoadingPage(loadsir)
        if (cid==4){
            fileUtilsViewModel.loadPdfFiles(downloadRoot+UserSession.getUser()!!.mobile+downloadSuffix)
        }else{
            myCollectViewModel.getCollectData(true,cid,tableName,isNew)
        }

    }
    /**
     * 登录校验通过后提交点赞请求
     * @param Id 文章id
     * @param Posttype 类型
     */
    fun likeData(Id: String, Posttype: String) {
        // The like request is sent only through jumpByLogin. Its result arrives in the likeResult
        // observer, which closes this loading dialog.
        nav(this).jumpByLogin {
            showLoading("")
            articleDetailViewModel.likeArticle(Id, Posttype)
        }
    }

    override fun onPageSelected(page: Int, position: Int) {
    }

    /**
     * Checks run in this order: storage permission, missing clinical_info for clinical_download,
     * then the row's isVisity flag. The first failing check stops the request.
     */
    fun handleDownloadRequest(data: ArticleData, tabName: String){

        // Without storage permission it shows an explanation dialog and returns. Confirming goes
        // directly to handleTabAction, which asks for the permissions, so the later checks in this
        // method are skipped on that path.
        if (!com.blankj.utilcode.util.PermissionUtils.isGranted("android.permission-group.STORAGE")){

            StarDialog(requireActivity())
                .setTitle("权限申请")
                .setContent("若要正常使用该功能,需要文件存储权限来下载相关文档资料","1")
                .setDialogListener(object : FollowDialogListener {
                    override fun onConfirm() {
                        handleTabAction(tabName,data)
                    }

                    override fun onDismiss() {

                    }

                    override fun onCancel() {

                    }
                }).showDialog()
            return
        }
        // A clinical_download row needs clinical_info for both its file name and its PDF id, so a
        // row without it only shows an error toast.
        if (tabName == "clinical_download" && data.clinical_info == null) {
            ToastUtil.show("当前内容异常!")
            return
        }

        if (data.isVisity) {
            return
        }
        handleTabAction(tabName, data)

    }

    /**
     * Asks for the view model's permission list and does nothing when any of them is denied.
     * Otherwise it picks the action from tabName.
     */
    private fun handleTabAction(tabName: String, data: ArticleData) {
        PermissionRequester.with(activity)
            .permissions(mViewModel.permissions)
            .request(object : PermissionCallback {
                override fun onResult(map: Map<String, GrantResult>) {
                    // Permissions are requested on every call, even when they were granted before.
                    // Work continues only once all results are in.
                    if (clinicalListViewModel.hasDeniedPermission(map)) {
                        return
                    }
                    when (tabName) {
                        "clinical_download" -> {
                            // A downloaded row opens the file at the path the download folder scan
                            // uses plus the name taken from its URL. Other rows open the PDF
                            // viewer with the clinical_info id instead of the row id.
                            if (data.local_isLoad == "1") {
                                //已下载则直接打开本地文件
                                FileUtils.openFile(
                                    context!!,
                                    File(downloadRoot + UserSession.getUser()!!.mobile + downloadSuffix
                                            + FileUtils.getFileName(data.clinical_info!!.url, "/"))
                                )
                            } else {
                                navigateAction(nav(this@MyCollectChildFragment), R.id.action_to_PDFShowFragment, Bundle().apply {
                                    this.putString("id", data.clinical_info!!.id)
                                })
                            }
                        }
                        "clinical_paths" -> {
                            navigateAction(nav(this@MyCollectChildFragment), R.id.action_to_PDFShowFragment, Bundle().apply {
                                this.putString("id", data.id)
                            })
                        }
                        "clinical_guides" -> {
                            navigateAction(nav(this@MyCollectChildFragment), R.id.action_to_ClinicalGuideListPDFShowFragment, Bundle().apply {
                                this.putString("id", data.id)
                            })
                        }
                        "download" -> {
                        }
                    }
                }
            })
    }

    /**
     * Ignores the path and file name it receives and downloads the row at clickedIndex by its
     * clinical_info id. The result is handled by the downloadLiveData observer.
     */
    override fun onClinicalItemAction(path: String?, fileName: String?) {
        clinicalListViewModel.downloadClinicalPath(articleAdapter.data[clickedIndex].clinical_info!!.id!!)
    }

    /**
     * Download failure callback. It shows a retry toast and closes the loading dialog without
     * changing any row.
     */
    override fun onLoadError(e: Exception?) {
        ToastUtil.show("下载失败,请重新下载!")
        dismissLoading()


    }
}
