/*
 * Shows one category of the home feed: a paged article list whose single header holds a banner
 * carousel, shortcut entries, a recommended-group strip, a subject grid and classical-case cards.
 * initView reads the category arguments and wires retry, load-more, pull-to-refresh and the
 * article child clicks to the request view models. loadData fires the first requests, and
 * createObserver turns their LiveData results into adapter updates, navigation and toasts. The
 * first banner result builds the header through setAdapter, and later results rebind that header
 * in place. Like, collect and follow state moves through shared bus view models, so this list and
 * other screens apply the same change.
 */
package com.ixvalix.leaves.ui.main.fragment.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.groupEventViewModel
import com.ixvalix.leaves.app.isFromNotify
import com.ixvalix.leaves.app.likeEventViewModel
import com.ixvalix.leaves.app.pushExtra
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.initFooter
import com.ixvalix.leaves.app.ext.jumpByLogin
import com.ixvalix.leaves.app.ext.loadListData
import com.ixvalix.leaves.app.ext.loadServiceInit
import com.ixvalix.leaves.app.ext.showError
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.mvvmbase.base.appContext
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.mvvmbase.ext.parseState
import com.ixvalix.leaves.app.mvvmbase.ext.util.dp2px
import com.ixvalix.leaves.app.weight.banner.CustomBananer.DrawableIndicator
import com.ixvalix.leaves.app.weight.banner.HomeBannerAdapter
import com.ixvalix.leaves.app.weight.banner.HomeBannerViewHolder
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.app.weight.listView.ScrollBarListView
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.data.model.bean.WebAccessData
import com.ixvalix.leaves.data.model.bean.home.ClassicalCases
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.home.Discovers
import com.ixvalix.leaves.data.model.bean.home.SlideBannerList
import com.ixvalix.leaves.data.model.bean.home.SlideBannerSubjectArticleData
import com.ixvalix.leaves.data.model.bean.team.GroupList
import com.ixvalix.leaves.databinding.IncludeListBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.ClassicCaseAdapter
import com.ixvalix.leaves.ui.home.fragment.adapter.PollingDataAdapter
import com.ixvalix.leaves.ui.main.GridSpaceItemDecoration
import com.ixvalix.leaves.ui.main.activity.MainActivity
import com.ixvalix.leaves.ui.main.adapter.AriticleAdapter
import com.ixvalix.leaves.ui.main.adapter.HomeFouseGridAdapter
import com.ixvalix.leaves.ui.main.adapter.HomeSubjectGridAdapter
import com.ixvalix.leaves.viewmodel.requets.child.RequestHomeViewModel
import com.ixvalix.leaves.viewmodel.requets.home.RequestArticleDetailModel
import com.ixvalix.leaves.viewmodel.requets.home.RequestSubjectViewModel
import com.ixvalix.leaves.viewmodel.requets.home.ShareOtherViewModel
import com.ixvalix.leaves.viewmodel.requets.mine.RequestSettingViewModel
import com.ixvalix.leaves.viewmodel.state.HomeViewModel
import com.ixvalix.leaves.viewmodel.state.LearnViewModel
import com.ixvalix.leaves.viewmodel.state.TeamViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhpan.bannerview.BannerViewPager
import ext.clickNoRepeat
import toast.ToastUtils
import app.support.UserSession
import util.NumberFormatter

/**
 * The layout must contain a SwipeRecyclerView with id recyclerView and a SwipeRefreshLayout with
 * id swipeRefresh. Both are looked up again with !! in many places, so a missing id or a call made
 * while the view is gone throws.
 */
class HomeChildFragment : BaseFragment<HomeViewModel, IncludeListBinding>() {

    //首页列表适配器
    private val articleAdapter: AriticleAdapter by lazy(HomeChildFragmentArticleAdapterClosure2)

    /**
     * Filled from the "cid" and "isNew" arguments in initView, and passed unchanged to every
     * loadBanner call.
     */
    private var categoryId: Int = 0
    private var isNew: Boolean = false

    /**
     * These header views are assigned in setAdapter or bindCaseCard, so reading one before the
     * first banner result throws UninitializedPropertyAccessException. The banner observer checks
     * headview.isInitialized before it touches them.
     */
    lateinit var banner_view: BannerViewPager<SlideBannerList, HomeBannerViewHolder>
    lateinit var cardView: LinearLayout
    lateinit var header_btmview: LinearLayout
    lateinit var headview: View
    lateinit var ll_classcase: LinearLayout
    lateinit var mIndicatorView: DrawableIndicator
    lateinit var recy_view_polling2: ScrollBarListView
    lateinit var recy_view_polling: RecyclerView
    lateinit var recy_view_fouse: RecyclerView
    lateinit var recy_view_bounce: RecyclerView
    private lateinit var loadsir: LoadService<Any>
    lateinit var tv_title: TextView
    lateinit var tv_content: TextView
    lateinit var ll_projectview: LinearLayout
    /**
     * Like tv_title, tv_content, tv_favorites and iv_cirimg, this is reassigned on every
     * bindCaseCard call, so it refers to the card that was bound last.
     */
    lateinit var tv_user: TextView
    lateinit var tv_favorites: TextView
    lateinit var iv_cirimg: ImageView

    //专题适配器
    val mSubjectItemAdapter: HomeSubjectGridAdapter by lazy { HomeSubjectGridAdapter(requireContext(), projectList) }

    //重点学习适配器
    val mFouseLearnItemAdapter: HomeFouseGridAdapter by lazy { HomeFouseGridAdapter(requireContext(), mContentList) }
    /**
     * Starts with an empty list and only receives data through setData.
     */
    val mClassicCaseAdapter: ClassicCaseAdapter by lazy { ClassicCaseAdapter(requireContext(), arrayListOf()) }
    /**
     * Index into mSubjectData that the subject follow result handler reads to choose which subject
     * to flip and which grid row to refresh.
     */
    var currentSubjectPosition = 0
        private set

    //点击关注团队的位置
    var ClickFouseGroupId = 0

    //专题数据
    var mSubjectData: ArrayList<Discovers> = arrayListOf()
    /**
     * Replaced by reference on each banner result; its size is compared with the new case count to
     * choose between rebuilding and rebinding the case cards.
     */
    var mClassicalCases: ArrayList<ClassicalCases> = arrayListOf()
    /**
     * Holds only groups with recommended == 1, in the order the focus grid shows them, so grid
     * positions and ClickFouseGroupId index straight into it.
     */
    val mContentList: ArrayList<GroupList> = arrayListOf()

    /**
     * Given to the subject adapter when it is created; later updates go through setData with
     * mSubjectData.
     */
    val projectList: ArrayList<Discovers> = arrayListOf()

    //轮播图
    private var bannerRes: ArrayList<SlideBannerList> = arrayListOf()

    /**
     * viewIndex is the insertion index in ll_classcase, and cardIndex is both the key in
     * conditions and the card's tag. Both are reset to 0 whenever the cards are cleared, so keys
     * 0..n-1 line up with mClassicalCases indices.
     */
    private var viewIndex = 0
    private var cardIndex = 0
    //request viewModel
    private val articleDetailVm: RequestArticleDetailModel by viewModels()
    /**
     * Supplies both bannerData (header payload) and projectList (article pages). loadBanner gets
     * true on first load, retry and refresh, and false from the load-more footer.
     */
    private val requestHomeVm: RequestHomeViewModel by viewModels()
    private val subjectVm: RequestSubjectViewModel by viewModels()
    /**
     * followGroup requests go out here, and the resulting list of followed ids comes back on
     * followList. registrationIdState carries the message shown when that list is null.
     */
    val teamVm: TeamViewModel by viewModels()
    val settingVm: RequestSettingViewModel by viewModels()
    private val shareVm: ShareOtherViewModel by viewModels()
    val learnVm: LearnViewModel by viewModels()

    //极光推送的registerId
    var registrationId = ""
        /**
         * Set once from JPush in initView; a value delivered later through
         * appViewModel.registrationId is uploaded by its own observer.
         */
        private set
    /**
     * One adapter instance feeds both the horizontal recy_view_polling list and the list inside
     * recy_view_polling2, so they share the same items and click listener.
     */
    val mGridimgAdapter: PollingDataAdapter by lazy {
        PollingDataAdapter(requireContext(), mViewModel.getPollingItems())
    }
    //经典案例卡片，key 为卡片序号
    val conditions: HashMap<Int, LinearLayout> = hashMapOf()
    companion object {
        // Keys "cid" and "isNew" must match the ones read back in initView; a missing key reads as
        // 0 or false there.
        fun newInstance(cid: Int, isNew: Boolean): HomeChildFragment {
            val args = Bundle()
            args.putInt("cid", cid)
            args.putBoolean("isNew", isNew)

            val fragment = HomeChildFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun getLayoutId() = R.layout.include_list

    /**
     * Order matters: arguments are read before any request uses categoryId and isNew, and loadsir
     * is created before loadData calls showLoading on it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            isNew = it.getBoolean("isNew")
            categoryId = it.getInt("cid")
        }
        // The lambda is the retry action of the load service. It runs after loadsir is assigned,
        // shows loading, repeats the three data requests of loadData without the version check,
        // and scrolls back to the top.
        loadsir = loadServiceInit(view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!) {
            loadsir.showLoading()
            requestHomeVm.loadBanner(true, categoryId, isNew)
            requestHomeVm.loadProjectData()
            learnVm.getTeamData()
            view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.scrollToPosition(0)
        }

        // Sets a vertical list on articleAdapter with an 8 dp spacing decoration, then attaches
        // the footer whose listener asks for the next page.
        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.init(LinearLayoutManager(context), articleAdapter).let {
            it.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))
            //加载更多
            it.initFooter(SwipeRecyclerView.LoadMoreListener {
                // false asks requestHomeVm for the following page rather than a reload.
                requestHomeVm.loadBanner(false, categoryId, isNew)
            })
        }
        //下拉刷新
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!.init {
            // Reissues the same three requests as the first load and sets
            // appViewModel.refreshDepart to true, which observers of that flag outside this class
            // can react to.
            requestHomeVm.loadProjectData()
            learnVm.getTeamData()
            requestHomeVm.loadBanner(true, categoryId, isNew)
            appViewModel.refreshDepart.value = true
        }

        // Only taps on these two child views reach the listener below.
        articleAdapter.addChildClickViewIds(R.id.iv_ll_Collect, R.id.iv_ll_Praise)
        articleAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Adapter positions include the header, so the article is at position - 1 while
                // exactly one header is attached. For a logged-in user the local hit count is
                // bumped through Double, so "12" becomes "13.0", and that row is redrawn.
                R.id.iv_ll_Collect -> {
                    if (UserSession.isLogin()) {
                        articleAdapter.data[position - 1].post_hits =
                            (articleAdapter.data[position - 1].post_hits!!.toDouble() + 1).toString()
                        articleAdapter.notifyItemChanged(position - 1)
                    }
                    // Navigation to the article detail happens whether or not the user is logged
                    // in; here the index is position minus the list's headerCount.
                    nav().navigateAction(R.id.action_homeFragment_to_articleDetailFragment, Bundle().apply {
                        putParcelable("article", articleAdapter.data[position - this@HomeChildFragment.view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.headerCount])
                        putString("type", "portal_post")
                    })
                }
                // Opens the team page for the article's group, built from the article's title,
                // content and group id. group_info!! throws when the article has no group info.
                R.id.iv_ll_Praise -> {
                    val articleData = articleAdapter.data[position - this@HomeChildFragment.view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.headerCount]
                    nav().navigateAction(R.id.action_to_teamchildFragment, Bundle().apply {
                        putParcelable("ariticleData", GroupList.Children(
                            name = articleData.title,
                            cover = articleData.group_info!!.cover,
                            post_content = articleData.content,
                            id = articleData.group_id.toString()
                        ))
                        // Same "types" value that the recommended-group grid click in setAdapter
                        // passes.
                        putString("types", "home")
                    })
                }
            }
        }
        // Read from the application context; it is uploaded only while the message switch is on.
        registrationId = JPushInterface.getRegistrationID(appContext)
    }

    /**
     * Shows the loading page, requests the first page with the header payload, the other home data
     * and the group list, and sends the installed version name for the version check.
     */
    override fun loadData() {
        loadsir.showLoading()
        requestHomeVm.loadBanner(true, categoryId, isNew)
        requestHomeVm.loadProjectData()
        learnVm.getTeamData()
        shareVm.GetVersion(AppUtils.getAppVersionName())
    }

    override fun createObserver() {
        /**
         * 首页文章列表
         */
        requestHomeVm.projectList.observe(viewLifecycleOwner) {
            // A successful page goes to the shared loadListData helper together with the adapter,
            // load service, list and refresh layout.
            if (it.isSuccess) {
                loadListData(
                    it,
                    articleAdapter,
                    loadsir,
                    view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!,
                    view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
                )
                // Push routing waits for the first successful article page. The flag is cleared
                // first, so the activity's notification data is posted only once, and the
                // notifyMessage observer below routes it. The cast throws if the host is not
                // MainActivity.
                if (pushExtra == "" && isFromNotify) {
                    isFromNotify = false
                    appViewModel.notifyMessage.value = (activity as MainActivity).getNotifiMessageData()
                }
            } else {
                // When handleErrorCode returns true, the three loads are reissued. Either way the
                // error page is shown and the refresh spinner is stopped.
                if (handleErrorCode(it.errCode)) {
                    requestHomeVm.loadBanner(true, categoryId, isNew)
                    requestHomeVm.loadProjectData()
                    learnVm.getTeamData()
                }
                loadsir.showError(it.errMessage)
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!.isRefreshing = false
            }
            // Runs after every article result, success or not; a null switch value counts as off.
            if (appViewModel.messageSwitch.value != null && appViewModel.messageSwitch.value == true) {
                uploadRegistrationId(registrationId)
            }
        }
        /**
         * 点赞
         */
        articleDetailVm.likeLiveData.observe(viewLifecycleOwner) {
            // The bus gets the inverse of it.collect: "0" becomes "1" and anything else becomes
            // "0", with collectNum passed through. The likeBus observer below applies it to the
            // list.
            if (it.isSuccess) {
                if (it.collect == "0") {
                    likeEventViewModel.likeBus.value = CollectBus(it.id, "1", it.collectNum)
                } else {
                    likeEventViewModel.likeBus.value = CollectBus(it.id, "0", it.collectNum)
                }
            }
        }
        /**
         * 收藏
         */
        articleDetailVm.collectLiveData.observe(viewLifecycleOwner) {
            // Same inversion as the like result, with a toast for each direction; the collectBus
            // observer below updates the matching article.
            if (it.isSuccess) {
                if (it.collect == "0") {
                    ToastUtils.showToast("收藏成功")
                    eventViewModel.collectBus.value = CollectBus(it.id, "1", it.collectNum)
                } else {
                    ToastUtils.showToast("取消收藏成功")
                    eventViewModel.collectBus.value = CollectBus(it.id, "0", it.collectNum)
                }
            }
        }
        /**
         * 首页轮播图数据
         */
        requestHomeVm.bannerData.observe(viewLifecycleOwner) {
            // Results with any code other than 200 are ignored. Once headview exists the header is
            // rebound in place; otherwise setAdapter builds it.
            if (it.code == 200) {
                if (this::headview.isInitialized) {
                    view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.scrollToPosition(0)
                    // The banner is emptied and then created from the new list; banner!! throws if
                    // the payload has no banner.
                    banner_view.refreshData(arrayListOf())
                    banner_view.create(it.data!!.banner)
                    // With no subject in the payload, mSubjectData stays as the old list, now
                    // cleared.
                    mSubjectData.clear()
                    if (it.data!!.subject != null) {
                        mSubjectData = it.data!!.subject!!
                    }
                    if (it.data!!.classical_cases != null && it.data!!.classical_cases!!.size > 0) {
                        // A different case count rebuilds every card with the counters reset; the
                        // same count rebinds each stored card by its key. For example, with 3
                        // cases before and 3 now, cards 0..2 are rebound; with 4 now, all cards
                        // are removed and 4 are created.
                        if (mClassicalCases.size != it.data!!.classical_cases!!.size) {
                            ll_classcase.removeAllViews()
                            // Made visible because setAdapter hides the container when the first
                            // payload had no cases.
                            ll_classcase.visibility = View.VISIBLE
                            conditions.clear()
                            viewIndex = 0
                            cardIndex = 0
                            for (index in 0 until it.data!!.classical_cases!!.size) {
                                createView(it.data!!.classical_cases!![index])
                            }
                        } else {
                            for ((index, view) in conditions) {
                                bindCaseCard(it.data!!.classical_cases!![index], view)
                            }

                        }
                        mClassicalCases.clear()
                        // Card clicks look up mClassicalCases by the card tag at tap time, so
                        // after this swap a rebound card opens the new case at its index.
                        mClassicalCases = it.data!!.classical_cases!!

                    } else {
                        // With no cases, every card and key is dropped and the counters go back to
                        // 0, so the next non-empty result builds from key 0.
                        if (this::ll_classcase.isInitialized) {
                            ll_classcase.removeAllViews()
                            conditions.clear()
                            viewIndex = 0
                            cardIndex = 0
                        }
                    }
                    mClassicCaseAdapter.setData(mClassicalCases)
                    mSubjectItemAdapter.setData(mSubjectData)
                } else {
                    // First successful payload: builds and attaches the whole header.
                    setAdapter(it.data!!)
                }
            }
        }
        /***
         * 关注分组的数据和结果
         */
        teamVm.followList.observe(viewLifecycleOwner) {
            // A null list shows teamVm.registrationIdState as a toast. Otherwise the clicked
            // group's id is searched for among the followed ids: a match posts "1" with a toast
            // and stops, and reaching the last id with no match posts "0". For example, with
            // ["5","9"], clicking 9 matches at index 1, while clicking 7 posts "0" at index 1.
            // mContentList[ClickFouseGroupId] must exist.
            if (it != null) {
                if (it.size > 0) {
                    for (index in 0 until it.size) {
                        if (it[index] == mContentList[ClickFouseGroupId].id.toString()) {
                            groupEventViewModel.followGroupBus.value = CollectBus(it[index].toInt(), "1", "")
                            ToastUtils.showToast("关注成功")
                            break
                        } else if (index == it.size - 1) {
                            groupEventViewModel.followGroupBus.value = CollectBus(mContentList[ClickFouseGroupId].id, "0", "")
                        }
                    }
                    // Cleared after each non-empty result, so the null branch shows only a message
                    // set afterwards.
                    teamVm.registrationIdState.set("")
                } else {
                    // An empty list means nothing is followed, so the clicked group is marked
                    // unfollowed.
                    groupEventViewModel.followGroupBus.value = CollectBus(mContentList[ClickFouseGroupId].id, "0", "")
                }

            } else {
                ToastUtils.showToast(teamVm.registrationIdState.get())
            }
        }
        /**
         * 重点学习关注
         */
        groupEventViewModel.followGroupBus.observeInFragment(this) {
            // No break, so every entry with the same id takes the bus's collect value and is
            // redrawn at its own grid position.
            for (i in mContentList.indices) {
                if (mContentList[i].id.toString() == it.id.toString()) {
                    mContentList[i].is_follow = it.collect
                    mFouseLearnItemAdapter.notifyItemChanged(i)
                }
            }
        }
        /**
         * 重点学习列表
         */
        learnVm.teamList.observe(viewLifecycleOwner) { hashMap ->
            mContentList.clear()
            // mContentList is cleared before the size check, but the adapter is handed the list
            // again only when the incoming data is non-empty.
            if (hashMap.size > 0) {
                if (hashMap.size > 0) {
                    for (item in hashMap) {
                        val map = HashMap<String, String>()
                        map["name"] = item.name!!
                        map["id"] = item.id.toString()
                        // Only recommended groups are kept, so grid positions index mContentList
                        // and not the incoming list.
                        if (item.recommended == 1)
                            mContentList.add(item)
                    }
                }
                mFouseLearnItemAdapter.setGroupList(mContentList)
            }
        }
        requestHomeVm
        /**
         * 点赞
         */
        likeEventViewModel.likeBus.observeInFragment(this) {
            // Ids are compared as strings. Only the first matching article takes the new like flag
            // and count, and the loop stops there.
            for (i in 0 until articleAdapter.data.size) {
                if (articleAdapter.data[i].id.equals(it.id.toString())) {
                    articleAdapter.data[i].is_like = it.collect
                    articleAdapter.data[i].post_like = it.collectNum
                    articleAdapter.notifyItemChanged(i)
                    break
                }
            }
        }
        /**
         * 收藏
         */
        eventViewModel.collectBus.observeInFragment(this) {
            // Same first-match update as the like bus, for the collect flag and favorites count.
            for (i in 0 until articleAdapter.data.size) {
                if (articleAdapter.data[i].id.equals(it.id.toString())) {
                    articleAdapter.data[i].is_collect = it.collect
                    articleAdapter.data[i].post_favorites = it.collectNum
                    articleAdapter.notifyItemChanged(i)
                    break
                }
            }

        }
        //专题关注
        subjectVm.followResult.observe(viewLifecycleOwner) {
            // On code 200 the subject's previous is_follow decides the direction. 0 becomes 1 with
            // its user count plus one; anything else becomes 0 with the count minus one, not going
            // below 0. For example, 0 users on an unfollow stays 0. subject_calc_user!! throws if
            // it is null.
            if (it.code == 200) {
                val isFollow = mSubjectData[currentSubjectPosition].is_follow == 0
                if (isFollow == true) {
                    mSubjectData[currentSubjectPosition].is_follow = 1
                    mSubjectData[currentSubjectPosition].subject_calc_user = mSubjectData[currentSubjectPosition].subject_calc_user!! + 1
                    ToastUtils.showToast("已关注专题")
                } else if (isFollow == false) {
                    ToastUtils.showToast("已取消关注专题")
                    mSubjectData[currentSubjectPosition].is_follow = 0
                    if (mSubjectData[currentSubjectPosition].subject_calc_user!! > 0) {
                        mSubjectData[currentSubjectPosition].subject_calc_user = mSubjectData[currentSubjectPosition].subject_calc_user!! - 1
                    } else {
                        mSubjectData[currentSubjectPosition].subject_calc_user = 0
                    }
                } else {
                    ToastUtils.showToast("关注失败")
                }
                mSubjectItemAdapter.notifyItemChanged(currentSubjectPosition)
            } else {
                ToastUtils.showToast(it.info)
            }
            // Runs whether or not the request succeeded.
            dismissLoading()
        }
        /**
         * 专题关注 Bus
         */
        eventViewModel.subjectFollowBus.observeInFragment(this) {
            // Only the first subject with a matching id is updated; collect.toInt() throws on a
            // non-numeric value.
            for (item in 0 until mSubjectData.size) {
                if (mSubjectData[item].id == it.id) {
                    mSubjectData[item].is_follow = it.collect.toInt()
                    mSubjectItemAdapter.notifyItemChanged(item)
                    break
                }
            }
        }
        /**
         * 极光推送相关
         */
        appViewModel.registrationId.observeInFragment(this) {
            // Uploads an id that arrives after initView, but only while the message switch is on.
            if (appViewModel.messageSwitch.value != null && appViewModel.messageSwitch.value == true) {
                uploadRegistrationId(it)
            }
        }
        /**
         * 极光推送
         */
        appViewModel.notifyMessage.observeInFragment(this) {
            if (it.type.isEmpty()) return@observeInFragment //没有类型的不是推送（登录页之间传递的手机号）
            // "subject_articles" opens the subject article list, "video" opens the live page,
            // "cases" opens the detail page as a case, and "portalposts" and any other type open
            // the detail page as a portal post. Each route passes Intype "noti" and the pushed id.
            when (it.type) {
                "subject_articles" -> {
                    nav().navigateAction(R.id.action_homeFragment_to_groupArticleListFragment, Bundle().apply {
                        putString("type", "subject_articles")
                        putString("Intype", "noti")
                        putString("id", it.id)
                    })
                }
                "portalposts" -> {
                    nav().navigateAction(R.id.action_homeFragment_to_articleDetailFragment, Bundle().apply {
                        putString("type", "portal_post")
                        putString("Intype", "noti")
                        putString("id", it.id)
                    })
                }
                "cases" -> {
                    nav().navigateAction(R.id.action_homeFragment_to_articleDetailFragment, Bundle().apply {
                        putString("type", it.type)
                        putString("Intype", "noti")
                        putString("id", it.id)
                    })
                }
                "video" -> {
                    nav().navigateAction(R.id.action_homeFragment_to_groupLiveFragment, Bundle().apply {
                        putString("type", it.type)
                        putString("Intype", "noti")
                        putString("id", it.id)
                    })
                }
                else -> {
                    nav().navigateAction(R.id.action_homeFragment_to_articleDetailFragment, Bundle().apply {
                        putString("type", "portal_post")
                        putString("Intype", "noti")
                        putString("id", it.id)
                    })
                }
            }

        }
        /**
         * 监听消息开关
         */
        appViewModel.messageSwitch.observeInFragment(this) {
            // Reads appViewModel.messageSwitch.value rather than the delivered value, and uploads
            // the id stored in initView.
            if (appViewModel.messageSwitch.value != null && appViewModel.messageSwitch.value == true) {
                uploadRegistrationId(registrationId)
            }
        }
        /**
         * 版本检查结果
         */
        shareVm.versionLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // parseState sends the success value, asserted non-null, to the first handler
                // object and the error to the second.
                HomeChildFragmentCreateObserverClosure14x1(it!!)
            }, {
                HomeChildFragmentCreateObserverClosure14x2(it)
            })
        }
    }

    /**
     * Builds the list header from a banner payload. The banner observer calls it while headview is
     * still uninitialized, and any header already attached is removed first so the list keeps one
     * header.
     */
    fun setAdapter(data: SlideBannerSubjectArticleData) {
        //移除旧的头部
        if (this::headview.isInitialized) view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.removeHeaderView(headview)
        // Each list is cleared, then replaced by the payload's list when that field is present, so
        // a null field leaves an empty list.
        mSubjectData.clear()
        if (data.subject != null) {
            mSubjectData = data.subject!!
        }
        mClassicalCases.clear()
        if (data.classical_cases != null) {
            mClassicalCases = data.classical_cases!!
        }
        bannerRes.clear()
        if (data.banner != null) {
            bannerRes = data.banner!!
        }
        mClassicCaseAdapter.setData(mClassicalCases)
        mSubjectItemAdapter.setData(mSubjectData)

        headview = LayoutInflater.from(context).inflate(R.layout.include_banner, null)

        //专题
        if (mSubjectData.size > 0) {
            // Assigned only when subjects exist; with none it stays unassigned and the section
            // keeps its layout's default visibility.
            ll_projectview = headview.findViewById(R.id.ll_projectview)
            ll_projectview.visibility = View.VISIBLE
            // The "more" entry opens the subject page with an empty bundle.
            headview.findViewById<LinearLayout>(R.id.tv_more).clickNoRepeat {
                nav().navigateAction(R.id.action_MainFragment_to_SubjectFragment, Bundle().apply {

                })
            }
        }

        val polling = headview.findViewById<RecyclerView>(R.id.recy_view_polling)
        polling.init(LinearLayoutManager(polling.context), mGridimgAdapter).let {
            // The vertical manager set by init is replaced right away with a horizontal one.
            it.layoutManager = LinearLayoutManager(polling.context, RecyclerView.HORIZONTAL, false)
        }
        mGridimgAdapter.setOnItemClickListener(object : PollingDataAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, title: String) {
                // The shortcut is chosen by comparing the clicked title with the tv_home_1..6
                // strings. The first three navigate directly, the last three go through
                // jumpByLogin with a handler object, and a title that matches none does nothing.
                if (title == getString(R.string.tv_home_1)) {
                    nav().navigateAction(R.id.action_MainFragment_to_DiseaseHomeFragment, Bundle().apply {

                    })
                } else if (title == getString(R.string.tv_home_2)) {
                    nav().navigateAction(R.id.action_MainFragment_to_DrugHomeFragment, Bundle().apply {})
                } else if (title == getString(R.string.tv_home_3)) {
                    nav().navigateAction(R.id.action_MainFragment_to_SubjectFragment, Bundle().apply {

                    })
                } else if (title == getString(R.string.tv_home_4)) {
                    nav().jumpByLogin(HomeChildFragmentSetAdapterOnItemEnterClosure2x2x2x4(this@HomeChildFragment))
                } else if (title == getString(R.string.tv_home_5)) {
                    nav().jumpByLogin(HomeChildFragmentSetAdapterOnItemEnterClosure2x2x2x5(this@HomeChildFragment))
                } else if (title == getString(R.string.tv_home_6)) {
                    nav().jumpByLogin(HomeChildFragmentSetAdapterOnItemEnterClosure2x2x2x6(this@HomeChildFragment))
                }

            }
        })
        recy_view_polling = polling
        recy_view_polling2 = headview.findViewById(R.id.recy_view_polling2)
        recy_view_polling2.setMinBarHeightMultipleWidth(0.5f)
        //最大进度需在 setAdapter 之前设置
        recy_view_polling2.setMaxProgress(mViewModel.getPollingItems().size)
        // Shares mGridimgAdapter with the horizontal list above, so both show the same polling
        // items.
        recy_view_polling2.getListView().setAdapter(mGridimgAdapter);

        header_btmview = headview.findViewById(R.id.header_btmview)

        header_btmview.visibility = View.VISIBLE
        mIndicatorView = headview.findViewById(R.id.indicator_view)
        // The same dp_6 offset is used for three of the four indicator size arguments, and dp_13
        // for the third.
        val mRadius = headview.getResources().getDimensionPixelOffset(R.dimen.dp_6)
        mIndicatorView.setIndicatorDrawable(
            R.drawable.banner_indicator_nornal,
            R.drawable.banner_indicator_focus
        )
        mIndicatorView.setIndicatorGap(headview.getResources().getDimensionPixelOffset(R.dimen.dp_2_5))
        mIndicatorView.setIndicatorSize(
            mRadius,
            mRadius,
            headview.getResources().getDimensionPixelOffset(R.dimen.dp_13),
            mRadius
        )

        banner_view = headview.findViewById<BannerViewPager<SlideBannerList, HomeBannerViewHolder>>(R.id.banner_view)
        banner_view.adapter = HomeBannerAdapter()
        // Lets the banner follow this fragment's lifecycle events.
        banner_view.setLifecycleRegistry(lifecycle)
        banner_view.setOnPageClickListener {
            // Reads from the banner's current data at the clicked page, so the right entry opens
            // after the observer recreates the banner, and opens that page's url and title in the
            // web page fragment.
            val url = banner_view.getData()[it].url
            val title = banner_view.getData()[it].title
            val webData = WebAccessData(url, title)
            nav().navigateAction(R.id.action_to_aboutMeFragment, Bundle().apply {
                putParcelable("About", webData)
            })
        }
        banner_view.setIndicatorView(mIndicatorView)
        banner_view.setPageMargin(20)
        // Created from data.banner directly, not from bannerRes.
        banner_view.create(data.banner)

        // 推荐专题
        val isRecommend: Boolean = SPUtils.getInstance().getBoolean("SPRECOMMENDKEY", true)
        headview.findViewById<TextView>(R.id.tv_lanmu).text = if (isRecommend) "推荐栏目" else "热门栏目"
        headview.findViewById<TextView>(R.id.tv_project).text = if (isRecommend) "推荐专题" else "热门专题"
        headview.findViewById<TextView>(R.id.tv_article).text = if (isRecommend) "推荐文章" else "热门文章"
        //重点学习数据填充
        val fouse = headview.findViewById<RecyclerView>(R.id.recy_view_fouse)
        fouse.init(LinearLayoutManager(fouse.context), mFouseLearnItemAdapter).let {
            it.layoutManager = LinearLayoutManager(fouse.context, RecyclerView.HORIZONTAL, false)
        }
        mFouseLearnItemAdapter.setOnItemClickListener(object : HomeFouseGridAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, groupId: String) {
                // The position indexes mContentList, which must be the list the adapter is
                // showing.
                val homeData: GroupList = mContentList[position]
                nav().navigateAction(R.id.action_to_teamchildFragment, Bundle().apply {
                    putParcelable("ariticleData", GroupList.Children(
                        name = homeData.name,
                        cover = homeData.cover,
                        post_content = homeData.post_content,
                        id = homeData.id.toString(),
                        is_follow = homeData.is_follow
                    ))
                    putString("types", "home")
                })
            }

            // The follow button's position is handed to a handler object behind jumpByLogin.
            override fun onItemChildClick(view: View, position: Int, groupId: String) {
                nav().jumpByLogin(HomeChildFragmentSetAdapterOnItemFouseClosure2x4x2x1(this@HomeChildFragment, position))
            }
        })
        // With no item animator, notifyItemChanged calls from the follow bus redraw cards without
        // the default change animation.
        fouse.itemAnimator = null
        recy_view_fouse = fouse
        // 专题
        val disList = headview.findViewById<RecyclerView>(R.id.recy_view_bounce)
        disList.init(LinearLayoutManager(disList.context), mSubjectItemAdapter).let {
            // Two-column grid with 10 dp gaps from GridSpaceItemDecoration.
            it.layoutManager = GridLayoutManager(disList.context, 2)
        }
        disList.addItemDecoration(GridSpaceItemDecoration(2, disList.dp2px(10), disList.dp2px(10)))
        mSubjectItemAdapter.setItemClickListener(object : HomeSubjectGridAdapter.OnSubjectItemClickListener {
            override fun onItemClick(view: View?, position: Int, groupId: String) {
                // The position indexes mSubjectData, which the subject adapter also receives.
                val homeData: Discovers = mSubjectData[position]
                nav().navigateAction(R.id.action_MainFragment_to_SubjectListFragment, Bundle().apply {
                    putParcelable("discovers", homeData)
                    putString("type", "portal_post")
                    putString("InnerType", "home")
                })
            }
        })
        recy_view_bounce = disList

        // 经典案例
        var classcase = headview.findViewById<LinearLayout>(R.id.ll_classcase)
        // The case container is shown only when the payload has at least one case.
        if (mClassicalCases.size > 0) {
            classcase.visibility = View.VISIBLE
        } else {
            classcase.visibility = View.GONE
        }
        // Must be assigned before the loop below, because createView adds each card to
        // ll_classcase.
        ll_classcase = classcase
        for (i in 0 until mClassicalCases.size) {
            createView(mClassicalCases[i])
        }
        // Attached only after every section is filled, then the list scrolls to the top so the new
        // header is visible.
        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(headview)
        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.scrollToPosition(0)
    }

    /**
     * Inflates a case card, binds it, tags it with cardIndex, registers it in conditions under
     * that key and inserts it at viewIndex. Three cases give tags 0, 1 and 2 in payload order.
     */
    fun createView(data: ClassicalCases) {

        cardView = View.inflate(context, R.layout.item_top_cardview2, null) as LinearLayout
        bindCaseCard(data, cardView)
        cardView.tag = cardIndex
        //点击事件
        cardView.clickNoRepeat {
            it.tag
            nav().navigateAction(R.id.action_homeFragment_to_articleDetailFragment, Bundle().apply {
                // The tag is read at tap time, so the lookup uses whatever mClassicalCases holds
                // then.
                val cases = mClassicalCases[it.tag as Int]
                putString("type", "cases")
                putString("Intype", "cases")
                putString("id", cases.id.toString())
            })
        }
        conditions[cardIndex] = cardView
        ll_classcase.addView(cardView, viewIndex)
        // The pre-increment and the assignment yield the same value, so each counter moves up by
        // one, for example 2 to 3.
        viewIndex = ++viewIndex
        cardIndex = ++cardIndex
    }


    /**
     * Looks up the card's views into the shared fields, then fills title, content, hit count and
     * author. post_hits!! throws when it is null; a value such as "1500" is parsed as a Float and
     * formatted by NumberFormatter with a leading space.
     */
    fun bindCaseCard(data: ClassicalCases, cardViews: LinearLayout) {
        tv_title = cardViews.findViewById(R.id.tv_title)
        tv_content = cardViews.findViewById<TextView>(R.id.tv_content)
        tv_user = cardViews.findViewById<TextView>(R.id.tv_user)
        tv_favorites = cardViews.findViewById<TextView>(R.id.tv_favorites)
        iv_cirimg = cardViews.findViewById<ImageView>(R.id.iv_cirimg)
        tv_title.text = data.title.toString()
        tv_content.text = data.content_detail
        tv_favorites.text = " " + NumberFormatter.format(data.post_hits!!.toFloat())
        tv_user.text = data.admin_name
    }

    //关注或弹出确认不再关注
    fun SetFouses(id: String) {
        // After the login check, the clicked group's is_follow decides the action: "1" asks for
        // confirmation through StarDialog with a FollowConfirmListener bound to this fragment, and
        // anything else sends the follow request, whose result comes back through
        // teamVm.followList.
        nav().jumpByLogin {
            if (mContentList[ClickFouseGroupId].is_follow.toString() == "1") {
                StarDialog(requireActivity())
                    .setTitle("提示")
                    .setContent("确认不再关注？", "1")
                    .setListener(FollowConfirmListener(this@HomeChildFragment))
                    .show()
            } else {
                teamVm.followGroup(mContentList[ClickFouseGroupId].id.toString())
            }
        }
    }

    /**
     * Sends the id under the key "registrationId" through settingVm.postUserUpdate. The article,
     * registration-id and switch observers all call it, so the same id can be uploaded more than
     * once.
     */
    fun uploadRegistrationId(registrationId: String) {
        val map = HashMap<String, String>()
        map["registrationId"] = registrationId
        settingVm.postUserUpdate(map)
    }
}
