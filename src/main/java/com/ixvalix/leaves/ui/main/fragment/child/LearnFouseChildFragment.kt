/*
 * Shows a list of recommended groups taken from the view model's team data, with a header on top
 * that lists the groups the user follows, and opens a group's post list when an item is tapped.
 * initView wires the load-state wrapper, the list, its footer and pull-to-refresh. lazyLoad and
 * the network-state callback both call getTeamData, and the teamList observer filters the result,
 * fills the list, then builds or refreshes the header through setAddHeader. Follow results from
 * two view models are re-broadcast on the global collectBusLiveData, whose observer copies the new
 * follow flag into every matching row. selectedPosition is the shared index that those follow
 * observers and SetFouses read.
 */
package com.ixvalix.leaves.ui.main.fragment.child

import dialog.FollowDialogListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.blankj.utilcode.util.ConvertUtils
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.bindLoadService
import com.ixvalix.leaves.app.ext.initRecycler
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.loadListData
import com.ixvalix.leaves.app.ext.setOnRefresh
import com.ixvalix.leaves.app.ext.initFooter
import com.ixvalix.leaves.app.ext.showContent
import com.ixvalix.leaves.app.ext.showError
import com.ixvalix.leaves.app.ext.jumpByLogin
import com.ixvalix.leaves.app.globalViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.app.weight.textView.RoundTextView
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.home.UsersGroup
import com.ixvalix.leaves.data.model.bean.team.GroupList
import com.ixvalix.leaves.databinding.FragmentLearnVideoBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.LearnFouseTopCircleAdapter
import com.ixvalix.leaves.ui.home.fragment.adapter.LearnTopimgAdapter
import com.ixvalix.leaves.viewmodel.requets.RequestLearnViewModel
import com.ixvalix.leaves.viewmodel.requets.home.RequestArticleDetailModel
import com.ixvalix.leaves.viewmodel.state.LearnViewModel
import com.ixvalix.leaves.viewmodel.state.TeamViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixvalix.leaves.app.mvvmbase.network.manager.NetworkStateManager
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import ext.clickNoRepeat
import state.ListUiState
import util.NumberFormatter
import app.support.UserSession
import toast.ToastUtil
import java.util.HashMap

class LearnFouseChildFragment : BaseFragment<LearnViewModel, FragmentLearnVideoBinding>() {
    /**
     * Data index into mLearnAdapter.data, written by a content click; the collect and follow
     * observers and SetFouses read the row at this index.
     */
    var selectedPosition = 0
    /**
     * Followed groups shown in the header; the usersGroupList observer replaces this list outright
     * when it arrives before the header exists.
     */
    var usergroups: ArrayList<UsersGroup> = arrayListOf()
    /**
     * Cleared and refilled on every teamList emission, keeping only items whose recommended flag
     * is 1.
     */
    var recomendgroup: ArrayList<GroupList> = arrayListOf()
        private set

    val mGridimgAdapter: LearnFouseTopCircleAdapter by lazy { LearnFouseTopCircleAdapter(requireContext(), arrayListOf()) }
    val mLearnAdapter: LearnTopimgAdapter by lazy { LearnTopimgAdapter(arrayListOf(), "list") }
    val teamViewMidel: TeamViewModel by viewModels()
    private val articleDetailModel: RequestArticleDetailModel by viewModels()
    private val requestLearnModel: RequestLearnViewModel by viewModels()
    private lateinit var loadsir: LoadService<Any>
    /**
     * Looked up by id on each access, so it is only usable once the fragment's view exists;
     * requireView throws before that.
     */
    private val recyclerView: SwipeRecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val swipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefresh)
    /**
     * These four views are assigned together, only on the first setAddHeader call; the
     * usersGroupList observer checks headview before touching them.
     */
    lateinit var llshowNoData: RelativeLayout
    lateinit var recy_view_bounce: RecyclerView
    lateinit var tvReccolumnName: TextView
    lateinit var headview: View

    override fun initView(savedInstanceState: Bundle?) {
        // 添加初始化的Loading
        arguments?.let {
            it.getBoolean("isNew")
            it.getInt("cid")
        }
        // Retry action of the load-state wrapper: shows content, refetches the team data and
        // returns the list to the top.
        loadsir = bindLoadService(recyclerView) {
            loadsir.showContent()
            mViewModel.getTeamData()
            recyclerView.scrollToPosition(0)
        }

        recyclerView.initRecycler(LinearLayoutManager(this.context), mLearnAdapter).apply {
            addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))
            // Load-more runs the same full fetch as a refresh; the observer always passes
            // isRefresh = true, so the list is replaced rather than appended.
            initFooter { mViewModel.getTeamData() }
        }
        swipeRefresh.setOnRefresh { mViewModel.getTeamData() }
        // Only these two child ids reach the child-click listener registered below.
        mLearnAdapter.addChildClickViewIds(R.id.tv_bt_follow, R.id.rl_content)

        mLearnAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(mLearnAdapter, adapter, view, position)
        }
    }

    /**
     * @method 点击事件
     */
    private fun onItemChildClick(learnAdapter: LearnTopimgAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Adapter positions count the header added by setAddHeader, so one is subtracted to get
        // the data index: position 3 gives index 2, and position 0 stays 0.
        when (view.id) {
            R.id.rl_content -> {
                // 不需要登录，直接跳转
                selectedPosition = if (position > 0) {
                    position - 1
                } else {
                    position
                }
                val data = learnAdapter.data[selectedPosition]
                // post_content and is_follow are asserted non-null, so a row missing either throws
                // here.
                val articleCustomData = GroupList.Children(id = data.id.toString(), name = data.name, post_content = data.post_content!!, is_follow = data.is_follow!!, group_id = data.department_id.toString())
                // The target screen receives the group under the key "ariticleData" and its cover
                // under "cover"; the same keys are used by every navigation in this class.
                nav().navigateAction(R.id.action_to_MyVideoListFragment, Bundle().apply {
                    putParcelable("ariticleData", articleCustomData)
                    putString("cover", data.cover)
                })

            }

            // Runs only through jumpByLogin; the index is position - 1 and selectedPosition is
            // left unchanged, and the group is passed with is_follow forced to "1" whatever the
            // row holds.
            R.id.tv_bt_follow -> {
                // 需要登录
                nav().jumpByLogin {
                    val data = learnAdapter.data[position - 1]
                    val articleCustomData = GroupList.Children(id = data.id.toString(), name = data.name, post_content = data.post_content!!, is_follow = "1", group_id = data.department_id.toString())
                    nav().navigateAction(R.id.action_to_MyVideoListFragment, Bundle().apply {
                        putParcelable("ariticleData", articleCustomData)
                        putString("cover", data.cover)
                    })
                }
            }
        }
    }

    /**
     * First data load for this page: content state is shown, then the team data is requested.
     */
    override fun lazyLoad() {
        loadsir.showContent()
        mViewModel.getTeamData()
    }

    override fun observeLiveData() {
        //监听页面数据
        mViewModel.run {
            // Each emission rebuilds the list from scratch, so repeated emissions do not pile up
            // duplicates.
            teamList.observe(viewLifecycleOwner, Observer { result ->
                recomendgroup.clear()
                if (result.isNotEmpty()) {
                    result.let {
                        it.forEachIndexed { index, data ->
                            var article: HashMap<String, String> = HashMap()
                            article.run {
                                put("name", data.name!!)
                                put("id", data.id.toString())
                            }
                            // 过滤数据
                            // 对推荐
                            if (data.recommended == 1) {
                                recomendgroup.add(data)
                            }
                        }
                    }
                    // Both flags come from the filtered list: 5 recommended items give isEmpty
                    // false and hasMore true, while 0 give isEmpty true and hasMore false.
                    val isADDfooter = recomendgroup.isEmpty()
                    val isHasFooder = recomendgroup.isEmpty()
                    val useInfo = ListUiState(isSuccess = true, isRefresh = true, isEmpty = isADDfooter, hasMore = !isHasFooder, listData = recomendgroup)
                    loadListData(useInfo, mLearnAdapter, loadsir, recyclerView, swipeRefresh)
                    loadsir.showSuccess()
                } else {
                    // An empty team result puts the page into its error state with this message
                    // instead of an empty list.
                    loadsir.showError("当前内容异常")
                }
                // The header is refreshed after every team result; when logged in usergroups is
                // cleared first, and the followed groups arrive later through usersGroupList.
                if (UserSession.isLogin()) {
                    mViewModel.getUsersGroupList()
                    usergroups.clear()
                    setAddHeader()
                } else {
                    usergroups.clear()
                    setAddHeader()
                }
                swipeRefresh.isRefreshing = false
            })
        }
        //监听网络状态
        NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this) {
            loadsir.showContent()
            mViewModel.getTeamData()

            if (UserSession.isLogin()) {
                // 更新我的关注数据
                mViewModel.getUsersGroupList()
            } else {
                usergroups.clear()
                setAddHeader()
                tvReccolumnName.visibility = View.VISIBLE
            }
        }
        //   usersGroup监听
        mViewModel.usersGroupList.observe(viewLifecycleOwner, Observer { result ->
            if (::headview.isInitialized) {
                // A null or empty list shows the no-data view and hides the horizontal list; a
                // non-empty one does the reverse.
                if (result.list != null && result.list.size > 0) {
                    llshowNoData.visibility = View.GONE
                    recy_view_bounce.visibility = View.VISIBLE
                } else {
                    llshowNoData.visibility = View.VISIBLE
                    recy_view_bounce.visibility = View.GONE
                }
                mGridimgAdapter.updateGroups(result.list)
            } else {
                // Before the header exists the list is only stored, and setAddHeader then inflates
                // the header and shows it.
                usergroups.clear()
                usergroups = result.list
                setAddHeader()
            }

        })
        articleDetailModel.run {
            // On success the follow flag of the row at selectedPosition flips between "0" and "1"
            // and its count is reformatted from result.data; any other flag value leaves the row
            // unchanged. Both failure branches just show the message, and the loading dialog is
            // closed in every case.
            collectLiveData.observeForever { result ->
                if (result.isSuccess) {
                    val name = mLearnAdapter.data[selectedPosition].is_follow
                    if (name == "0") {
                        mLearnAdapter.data[selectedPosition].is_follow = "1"
                        mLearnAdapter.data[selectedPosition].content_count = NumberFormatter.formatNumber(result.data.toFloat())
                        mLearnAdapter.notifyItemChanged(selectedPosition)
                    } else if (name == "1") {
                        mLearnAdapter.data[selectedPosition].is_follow = "0"
                        mLearnAdapter.data[selectedPosition].content_count = NumberFormatter.formatNumber(result.data.toFloat())
                        mLearnAdapter.notifyItemChanged(selectedPosition)
                    }
                } else if (result.code == 401 || result.code == 422) {
                    ToastUtil.show(result.msg)
                } else {
                    ToastUtil.show(result.msg)
                }
                dismissLoading()
            }
        }
        // groupID筛选社团ID是否一致的数据展示为已关注状态
        teamViewMidel.followList.observe(viewLifecycleOwner) { groupID ->
            if (groupID != null) {
                if ((groupID.size) > 0) {
                    for (index in 0 until groupID.size) {
                        // Compares each followed id with the selected row's id: with ids ["4","9"]
                        // and row id 9 the second entry matches, so "1" is broadcast with a toast;
                        // with row id 7 the loop reaches the last entry unmatched and broadcasts
                        // "0".
                        if (groupID[index] == mLearnAdapter.data[selectedPosition].id.toString()) {
                            // 更新展示数据
                            globalViewModel().collectBusLiveData.value = CollectBus(id = groupID[index].toInt(), collect = "1", collectNum = "")
                            ToastUtil.show("关注成功")
                            break
                        } else if (index == groupID.size - 1) {
                            globalViewModel().collectBusLiveData.value = CollectBus(id = mLearnAdapter.data[selectedPosition].id, collect = "0", collectNum = "")
                        }
                    }
                    // The error message is cleared after a non-empty follow list has been handled.
                    teamViewMidel.errorMessage.set("")
                } else {
                    // 本地筛选，更新的数据
                    globalViewModel().collectBusLiveData.value = CollectBus(id = mLearnAdapter.data[selectedPosition].id, collect = "0", collectNum = "")
                }
            } else {
                // A null list is treated as a failure and the stored error message is shown.
                ToastUtil.show(teamViewMidel.errorMessage.get())
            }
            dismissLoading()

        }

        // 接收收藏广播
        globalViewModel().collectBusLiveData.observeInFragment(this) { collectData ->
            mViewModel.getUsersGroupList()
            // 获取到id参数相同的数据，更新关注状态
            for (index in 0..mLearnAdapter.data.size - 1) {
                // Row ids and broadcast ids are compared as strings, so the numeric broadcast id
                // matches the same id stored in a row.
                if (mLearnAdapter.data[index].id.toString() == collectData.id.toString()) {
                    mLearnAdapter.data[index].is_follow = collectData.collect
                    mLearnAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Pushes usergroups into the header adapter, inflates and attaches the header only on the
     * first call, then sets the header's visibility from the login state.
     */
    fun setAddHeader() {
        if (usergroups != null) {
            mGridimgAdapter.updateGroups(usergroups)
        }
        if (!::headview.isInitialized) {
            headview = LayoutInflater.from(context).inflate(R.layout.include_learn_fouse_linear, null)
            recy_view_bounce = headview.findViewById<RecyclerView>(R.id.recy).apply {
                // init sets a vertical manager, which is then replaced so the followed groups
                // scroll horizontally.
                init(LinearLayoutManager(context), mGridimgAdapter).let {
                    it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                }
                mGridimgAdapter.setOnItemClickListener(object : LearnFouseTopCircleAdapter.OnTopCircleItemClickListener {
                    override fun onItemClick(view: View, position: Int, groupId: String) {
                        // 不需要登录，直接跳转到摸个板块的讨论页面
                        val data = mGridimgAdapter.getGroups().get(position)
                        // 查看我关注的社团帖子的详情
                        val camultData = GroupList.Children(id = data.group_id.toString(), name = data.group_name, post_content = data.group_post_content!!, is_follow = "1", group_id = data.group_id.toString())
                        nav().navigateAction(R.id.action_to_MyVideoListFragment, Bundle().apply {
                            putParcelable("ariticleData", camultData)
                            putString("cover", data.group_cover)
                        })
                    }

                })
            }
            llshowNoData = headview.findViewById(R.id.llshowNoDatas)
            // Starts invisible so the no-data view takes its space without being shown until the
            // login state decides.
            llshowNoData.visibility = View.INVISIBLE
            val tv_bt_follow: RoundTextView = headview.findViewById(R.id.tvReccolumnName)
            tv_bt_follow.clickNoRepeat {
                nav().jumpByLogin {
                }
            }
            // Kept so the login label can be shown or hidden when the login state changes.
            tvReccolumnName = tv_bt_follow
            // Attached once; this header is why list positions are one higher than data indices.
            recyclerView.addHeaderView(headview)
        }
        // Logged in: the login label is hidden, and either the no-data view or the followed list
        // is shown depending on whether usergroups is empty.
        if (UserSession.isLogin()) {
            tvReccolumnName.visibility = View.GONE
            if (usergroups.size <= 0) {
                llshowNoData.visibility = View.VISIBLE
                recy_view_bounce.visibility = View.GONE
            } else {
                llshowNoData.visibility = View.INVISIBLE
                recy_view_bounce.visibility = View.VISIBLE
            }
        } else {
            if (llshowNoData.getVisibility() == View.VISIBLE) {
            }
            // Logged out: the followed list is hidden and the login label is shown.
            recy_view_bounce.visibility = View.GONE
            tvReccolumnName.visibility = View.VISIBLE
        }
        // Returns to the top so the refreshed header is in view.
        recyclerView.scrollToPosition(0)
    }


    companion object {
        /**
         * Stores cid and isNew in the fragment arguments.
         */
        fun newInstance(
            cid: Int,
            isNew: Boolean
        ): LearnFouseChildFragment {
            val args = Bundle()
            args.putInt("cid", cid)
            args.putBoolean("isNew", isNew)
            val fragment = LearnFouseChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_learn_video


    /**
     * @method 关注
     */
    fun SetFouses(id: String) {
        // Inside the login gate, a row at selectedPosition already marked "1" needs confirmation
        // in a dialog before follow(id) is sent; any other state sends it at once. The outcome
        // arrives through the followList observer.
        nav().jumpByLogin {
            // 如果当前页面是已关注状态，再次点击则是手动取消关注
            if (mLearnAdapter.data[selectedPosition].is_follow.toString() == "1") {
                StarDialog(requireActivity()).setTitleText("提示").setContentText(
                    "确认不再关注？", "1"
                ).setDialogListener(
                    object : FollowDialogListener {
                        override fun onConfirm() {
                            teamViewMidel.follow(id)
                        }
                    }
                ).showDialog()
            } else {
                teamViewMidel.follow(id)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()

    }


}
