/*
 * Shows a list of subjects with a header row of the user's followed subjects, and keeps follow
 * state in step across the list, the header and other screens. Every load path (lazy load, retry,
 * pull-to-refresh, footer, login) calls getSubjectData(""). Its response fills the subject
 * adapter, replaces myFollows and rebuilds the header. A follow tap stores the row index in
 * position; toggleFollow then confirms or posts, and onFollowResult reads position again to update
 * the row, header and count, posting a CollectBus tagged "-1". onCollectChanged applies bus
 * changes from elsewhere and skips those "-1" events.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.ext.initFooter
import com.ixvalix.leaves.app.ext.bindLoadSir
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.loadListData
import com.ixvalix.leaves.app.ext.setOnRefresh
import com.ixvalix.leaves.app.ext.showError
import com.ixvalix.leaves.app.ext.withLogin
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.data.model.bean.ApiDataResponse
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.home.Discovers
import com.ixvalix.leaves.data.model.bean.home.SubjectsData
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import com.ixvalix.leaves.databinding.SubjectFragmentBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.GridimgAdapter
import com.ixvalix.leaves.ui.home.fragment.adapter.SubjectAdapter
import com.ixvalix.leaves.viewmodel.requets.home.RequestSubjectViewModel
import statusbar.StatusBarUtil
import ext.setDebouncedClick
import state.ListUiState
import statusbar.StatusBarHelper
import app.support.UserSession
import toast.ToastUtil

/**
 * Fragment screen for subjects; the follow workflow relies on the mutable fields below being
 * shared between click handlers and LiveData observers.
 */
class SubjectFragment : BaseFragment<RequestSubjectViewModel, SubjectFragmentBinding>() {
    /**
     * Bound to the list in initView; loadListData and showError drive it, and its retry callback
     * reloads the data.
     */
    private lateinit var loadService: LoadService<Any>
    lateinit var columnNameLayout: LinearLayout
    /**
     * Header built by showFollowList and rebuilt on each successful response; isInitialized is the
     * test for whether a header sits at adapter position 0.
     */
    lateinit var headView: View
    /**
     * Points at the header's no-follows text and is assigned only in showFollowList, so the follow
     * handlers that toggle it rely on a data response having built the header first.
     */
    lateinit var noDataView: TextView
    val subjectAdapter: SubjectAdapter by lazy { SubjectAdapter(mutableListOf()) }

    /**
     * Followed subjects shown in the header; replaced by the server list on each response, then
     * edited in place as follows and unfollows arrive.
     */
    var myFollows: ArrayList<SubjectsData.my_follows> = ArrayList()
    /**
     * Index into subjectAdapter.data of the row whose follow request is in flight; written by
     * onItemChildClick and read later by toggleFollow and onFollowResult, so it must not change
     * between a request and its result.
     */
    var position: Int = 0
    /**
     * Created on first use with the current myFollows list; later contents are pushed through
     * updateList.
     */
    val gridimgAdapter: GridimgAdapter by lazy { GridimgAdapter(requireContext(), myFollows) }
    val viewModel: RequestSubjectViewModel by viewModels()
    var inputText = ""

    /**
     * Login state and the shared bus use observeInFragment, while the page LiveData use
     * viewLifecycleOwner and so stop delivering once the view is destroyed.
     */
    override fun observeLiveData() {
        // 全局登录状态
        appViewModel().loginState.observeInFragment(this) { onLoginStateChanged(it) }

        // 页面专属 ViewModel
        viewModel.subjectData.observe(viewLifecycleOwner) { onDataResponse(it) }
        viewModel.followResult.observe(viewLifecycleOwner) { onFollowResult(it) }

        // 收藏状态
        eventViewModel().collectBus.observeInFragment(this) { onCollectChanged(it) }
    }
    override fun initView(savedInstanceState: Bundle?) {

        // Retry from the load service shows the loading dialog and fetches the list again.
        loadService = binding.recyclerView.bindLoadSir {
            showLoading("")
            viewModel.getSubjectData("")
        }
        binding.recyclerView
            .init(LinearLayoutManager(context), subjectAdapter).apply {
                addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8.0f)))
                // Loading more refetches the whole list through refreshData, and onDataResponse
                // always sets hasMore to false, so the list is handled as a single page.
                initFooter { refreshData() }
            }
        binding.swipeRefresh.setOnRefresh { viewModel.getSubjectData("") }
        // Only these three child views report clicks to onItemChildClick.
        subjectAdapter.addChildClickViewIds(R.id.tv_follow, R.id.iv_follow, R.id.iv_share)
        subjectAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(subjectAdapter, adapter, view, position)
        }

        initToolbar()

    }

    /**
     * First load; the loading dialog is dismissed in onDataResponse whether the response succeeded
     * or failed.
     */
    override fun lazyLoadData() {
        showLoading("")
        viewModel.getSubjectData("")
    }

    override fun layoutId(): Int = R.layout.subject_fragment

    fun initToolbar(){
    binding.toolbars.setBackgroundColor(
        ContextCompat.getColor(
            requireContext(),
            R.color.FFFFFF
        )
    )

    // Pushes the toolbar down by the status bar height in pixels, leaving the other margins at
    // zero.
    setViewMargin(binding.toolbars, 0, StatusBarHelper.getStatusBarHeight(requireActivity()), 0, 0)
    binding.imgBack.setImageResource(R.mipmap.icon_common_back)

    binding.imgBack.setDebouncedClick { navigateBack() }
    binding.tvTitle.text = "专题"
    binding.tvTitle.setTextColor(
        ContextCompat.getColor(
            requireContext(),
            com.ixvalix.leaves.R.color.white
        )
    )
    binding.imgTitleShare.visibility = View.VISIBLE
    binding.imgTitleShare.setImageResource(R.mipmap.searchico)
    // The search icon opens history search with searchType set to projecthistory.
    binding.imgTitleShare.setDebouncedClick(
        action = {
            this.nav().navigateAction(R.id.action_SubjectFragment_to_HistorySearch, Bundle().apply {
                putString("searchType", "projecthistory")
            })
        }
    )
}
    // ==================== 业务逻辑方法 ====================

    private fun refreshData() {
        viewModel.getSubjectData("")
    }

    private fun onItemChildClick(
        subjectAdapter: SubjectAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        when (view.id) {
            R.id.iv_share -> {
                // Reads data[i - 1], so a tap at adapter position 3 opens data[2]; the item is
                // passed as a Parcelable under the key discovers.
                val discovers = subjectAdapter.data[i - 1] as Parcelable
                nav().navigateAction(R.id.action_SubjectFragment_to_SubjectListFragment, Bundle().apply {
                    putParcelable("discovers", discovers)
                    putString("InnerType", "Subject")
                })
            }

            R.id.tv_follow, R.id.iv_follow -> {
                if (UserSession.isLogin()) {
                    // 存在头部视图时，列表位置需减去头部
                    position = if (::headView.isInitialized) i - 1 else i
                    val subjectCalcUser =
                        subjectAdapter.data[position].id.toString()
                    // The id goes on to the request, but toggleFollow reads the row's current
                    // follow state through position.
                    toggleFollow(subjectCalcUser)
                } else {
                    // Logged-out taps go to login and change no state.
                    nav().navigateAction(R.id.action_to_loginFragment, Bundle().apply {
                        putString("InnerType", "Subject")
                    })
                }
            }
        }
    }

    /**
     * Tapping the header's login prompt row goes to login; the view argument is not used.
     */
    private fun onColumnNameClick(view: View) {
        nav().navigateAction(R.id.action_to_loginFragment, Bundle().apply {
            putString("InnerType", "Subject")
        })
    }

    // ==================== 数据观察 ====================

    private fun onLoginStateChanged(loginState: Boolean?) {
        // The incoming value is ignored. The list reloads only when the current LiveData value and
        // UserSession both say logged in, so a logout triggers no fetch.
        val stateLogin = appViewModel().loginState.value
        if (stateLogin != null && stateLogin && UserSession.isLogin()) {
            viewModel.getSubjectData("")
        }
    }

    private fun onDataResponse(response: ApiDataResponse<SubjectsData>) {
        if (response.code == 200) {
            // A null discover list leaves the main list as it was, while the follow header below
            // is still rebuilt.
            if (response.data.discover != null) {
                // Each response is treated as a full refresh with no further pages; an empty list
                // sets both empty flags.
                val loadState = ListUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = response.data.discover!!.isEmpty(),
                    hasMore = false,
                    isFirstEmpty = response.data.discover!!.isEmpty(),
                    listData = response.data.discover!!
                )
                loadListData(
                    loadState,
                    subjectAdapter,
                    loadService,
                    binding.recyclerView,
                    binding.swipeRefresh
                )
            }
            // The old list is emptied before myFollows is pointed at the server's my_follow list,
            // which must be non-null here.
            myFollows.clear()
            myFollows = response.data.my_follow!!
            showFollowList(myFollows)
        } else {
            // Non-200 codes go to handleErrorCode, and the load service shows the server's info
            // text.
            handleErrorCode(response.code)
            showError(loadService, response.info)
        }
        dismissLoading()

    }
    private fun onFollowResult(mesInfo: MesInfo) {

            // A non-200 result only shows the server message; the row and the header stay
            // unchanged.
            if (mesInfo.code == 200) {
                    setLoading(false)
                    // Branches on the row's state before the request, so the same handler serves
                    // follow (0 to 1) and unfollow (1 to 0).
                    when (subjectAdapter.data[position].is_follow) {
                        0 -> {
                            subjectAdapter.data[position].is_follow = 1
                            subjectAdapter.notifyItemChanged(position)
                            // The "-1" tag lets onCollectChanged skip this event when it comes
                            // back through the shared bus, so the count and header are not changed
                            // twice.
                            eventViewModel().collectBus.value = CollectBus(subjectAdapter.data[position].id, "1", "-1")
                            subjectAdapter.data[position].subject_calc_user =
                                subjectAdapter.data[position].subject_calc_user!! + 1
                            // The new header entry uses the row id for both of the first two
                            // arguments and copies the already raised count: 5 becomes 6, and the
                            // entry shows 6.
                            val myFollow = SubjectsData.my_follows(
                                subjectAdapter.data[position].id, subjectAdapter.data[position].id,
                                subjectAdapter.data[position].name,
                                subjectAdapter.data[position].introduce,
                                is_follow = subjectAdapter.data[position].is_follow,
                                subject_calc_user = subjectAdapter.data[position].subject_calc_user,
                                subject_calc_article = subjectAdapter.data[position].subject_calc_article,
                                follow_img = subjectAdapter.data[position].follow_img
                            )
                            ToastUtil.showToast("关注成功")
                            myFollows.add(myFollow)
                        }
                        1 -> {
                            subjectAdapter.data[position].is_follow = 0
                            subjectAdapter.notifyItemChanged(position)
                            eventViewModel().collectBus.value = CollectBus(subjectAdapter.data[position].id, "0", "-1")
                            // Removes only the first header entry whose subject_id matches the row
                            // id.
                            if (myFollows.size > 0) {
                                for (i in 0..myFollows.size - 1) {
                                    if (subjectAdapter.data[position].id == myFollows.get(
                                            i
                                        ).subject_id
                                    ) {
                                        myFollows.removeAt(i)
                                        break
                                    }
                                }
                            }
                            // The count drops by one but never below zero, so 0 stays 0.
                            if (subjectAdapter.data[position].subject_calc_user!! > 0 ) {
                                subjectAdapter.data[position].subject_calc_user =
                                    subjectAdapter.data[position].subject_calc_user!! - 1
                            }else{
                                subjectAdapter.data[position].subject_calc_user = 0
                            }
                        }
                    }
                    // The no-follows text appears once the last followed subject is removed and
                    // hides again when one is added.
                    if (myFollows.size >0){
                        noDataView.visibility = View.GONE
                    }else if (myFollows.size == 0){
                        noDataView.visibility = View.VISIBLE
                    }
                    gridimgAdapter.updateList(myFollows)
            } else {
                    ToastUtil.showToast(mesInfo.info)
            }
            dismissLoading()

    }

    private fun onCollectChanged(bus: CollectBus) {
        // "-1" marks events sent by this fragment's own onFollowResult, which has already updated
        // the row and header.
        if (bus.collectNum != "-1") {
            if (subjectAdapter.data.size > 0) {
                for (i in 0..subjectAdapter.data.size - 1) {
                    // Only the first row with the bus id is updated, and the break below ends the
                    // scan.
                    if (subjectAdapter.data[i].id == bus.id) {
                        subjectAdapter.data[i].is_follow =
                            bus.collect.toInt()
                        subjectAdapter.notifyItemChanged(i)
                        when (bus.collect.toInt()) {
                            0 -> {
                                if (myFollows.size > 0) {
                                    for (j in 0..myFollows.size - 1) {
                                        if (subjectAdapter.data[i].id == myFollows.get(
                                                j
                                            ).subject_id
                                        ) {
                                            // On unfollow the count drops by one only if the
                                            // subject was found in myFollows.
                                            subjectAdapter.data[i].subject_calc_user = subjectAdapter.data[i].subject_calc_user!! - 1
                                            myFollows.removeAt(j)
                                            break
                                        }
                                    }
                                }
                            }
                            1 -> {
                                // Builds the header entry from the row, with its id used for both
                                // of the first two arguments.
                                val myFollow = SubjectsData.my_follows(
                                    subjectAdapter.data[i].id, subjectAdapter.data[i].id,
                                    subjectAdapter.data[i].name,
                                    subjectAdapter.data[i].introduce,
                                    is_follow = subjectAdapter.data[i].is_follow,
                                    subject_calc_user = subjectAdapter.data[i].subject_calc_user,
                                    subject_calc_article = subjectAdapter.data[i].subject_calc_article,
                                    follow_img = subjectAdapter.data[i].follow_img
                                )
                                // The row's follower count rises by one after the header entry has
                                // been built.
                                subjectAdapter.data[i].subject_calc_user = subjectAdapter.data[i].subject_calc_user!! + 1
                                myFollows.add(myFollow)
                            }
                        }
                        if (myFollows.size >0){
                            noDataView.visibility = View.GONE
                        }else if (myFollows.size == 0){
                            noDataView.visibility = View.VISIBLE
                        }
                        gridimgAdapter.updateList(myFollows)
                        break
                    }

                }
            }
        }
    }

    // ==================== UI 辅助方法 ====================

    fun setLoading(loading: Boolean) {
    }

    /**
     * Removes the previous header, if any, before inflating a fresh one; without this, each
     * response would stack another header above the list.
     */
    fun showFollowList(data: ArrayList<SubjectsData.my_follows>) {
        if (::headView.isInitialized){
            binding.recyclerView.removeHeaderView(headView)
        }
        gridimgAdapter.updateList(data)
        headView = LayoutInflater.from(context).inflate(R.layout.include_subject_linear, null)
        val recyclerView = headView.findViewById<RecyclerView>(R.id.recy)
        // init sets a vertical manager, which the apply block replaces with a horizontal one so
        // followed subjects scroll sideways.
        recyclerView
            .init(LinearLayoutManager(recyclerView.context), gridimgAdapter)
            .apply { setLayoutManager(LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)) }

        // A tap maps the myFollows entry at that index to a Discovers with is_follow fixed at 1
        // and opens the subject list; subject_follow_img must be non-null.
        gridimgAdapter.setOnItemClickListener(object : GridimgAdapter.OnGridItemClickListener {
            override fun onItemClick(view: View, position: Int, groupId: String) {
                val follow = myFollows.get(position)
                val discovers = Discovers(
                    id = follow.subject_id,
                    introduce = follow.subject_introduce,
                    name = follow.subject_name,
                    cover = follow.subject_follow_img!!,
                    follow_img = follow.follow_img,
                    subject_calc_user = follow.subject_calc_user,
                    subject_calc_article = follow.subject_calc_article,
                    is_follow = 1
                )
                nav().navigateAction(R.id.action_SubjectFragment_to_SubjectListFragment, Bundle().apply {
                    putParcelable("discovers", discovers)
                    putString("InnerType", "Subject")
                })
            }

        })
        columnNameLayout = headView.findViewById(R.id.llReccolumnName)
        columnNameLayout.setOnClickListener { onColumnNameClick(it) }
        val tvNoCare = headView.findViewById<TextView>(R.id.tv_showNoData)
        // When logged in, the login prompt is hidden and the no-follows text shows only for an
        // empty myFollows. When logged out, the prompt shows and the text stays hidden.
        if (UserSession.isLogin()){
            if (myFollows.size <= 0) {
                tvNoCare.visibility = View.VISIBLE
            } else {
                tvNoCare.visibility = View.GONE
            }
            columnNameLayout.visibility = View.GONE
        }else{
            tvNoCare.visibility = View.GONE
            columnNameLayout.visibility = View.VISIBLE
        }
        // Kept so the follow handlers can toggle this text without rebuilding the header.
        noDataView = tvNoCare
        binding.recyclerView.addHeaderView(headView)
        // Scrolls back to the top so the newly added header is in view.
        binding.recyclerView.scrollToPosition(0)
    }

    // ==================== 其他公共方法 ====================

    fun setViewMargin(v: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Views whose layout params are not margin-based are left unchanged.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(left, top, right, bottom)  // 设置边距
            v.requestLayout() // 请求重新布局
        }
    }


    /**
     * Decides by the row at position, not by id. A followed row asks for confirmation and hands id
     * to SubjectFocusCallback, while any other state posts the follow at once, with its result
     * arriving in onFollowResult.
     */
    fun toggleFollow(id: String) {
        nav().withLogin {
            if (subjectAdapter.data[position].is_follow.toString() == "1") {
                StarDialog(
                    requireActivity(),
                    ).setTitle("提示")
                    .setMessage("确认不再关注？", "1")
                    .setListener(SubjectFocusCallback(this@SubjectFragment, id))
                    .show()
            } else {
                viewModel.postSubjectFollow(id)
            }
        }
    }

    /**
     * Light status bar mode is reapplied on every resume.
     */
    override fun onResume() {
        super.onResume()

        StatusBarUtil.setLightMode(activity, true)
    }
}
