/*
 * Shows a pull-to-refresh, paged list of articles for the category id and flag passed in its
 * arguments, with like, follow and detail buttons on each row. initView wires the load-state page,
 * list, footer and refresh, and lazyLoadData asks for the first page. Pages come back through
 * learnLiveData into onListResult. A like click stores the row index in position before the
 * request, and onLikeResult reads that same index when the reply arrives. App-wide like and follow
 * events update matching rows by id, so changes made on other screens show up here.
 */
package com.ixvalix.leaves.ui.main.fragment.child

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.bindLoadService
import com.ixvalix.leaves.app.ext.initFooter
import com.ixvalix.leaves.app.ext.navigateSafely
import com.ixvalix.leaves.app.ext.setAdapterAnimation
import com.ixvalix.leaves.app.ext.loadListData
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.setUiTheme
import com.ixvalix.leaves.app.ext.setupRecyclerView
import com.ixvalix.leaves.app.ext.showLoadingPage
import com.ixvalix.leaves.app.mvvmbase.ext.navController
import com.ixvalix.leaves.app.mvvmbase.ext.navigateTo
import com.ixvalix.leaves.app.weight.recyclerview.DefineLoadMoreView
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.team.GroupList
import com.ixvalix.leaves.databinding.FragmentLearnVideoBinding
import com.ixvalix.leaves.ui.main.adapter.AriticleAdapter
import com.ixvalix.leaves.viewmodel.requets.RequestLearnViewModel
import com.ixvalix.leaves.viewmodel.requets.home.RequestArticleDetailModel
import com.ixvalix.leaves.viewmodel.state.LearnViewModel
import com.ixvalix.leaves.viewmodel.state.TeamViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import state.CollectResult
import state.ListUiState
import util.NumberFormatter
import toast.ToastUtil

class LearnChildFragment : BaseFragment<LearnViewModel, FragmentLearnVideoBinding>() {

    companion object {
        /**
         * Stores cid and isNew under the same keys that initView reads back, so the key strings
         * must stay in step.
         */
        fun newInstance(cid: Int, isNew: Boolean): LearnChildFragment {
            return LearnChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("cid", cid)
                    putBoolean("isNew", isNew)
                }
            }
        }
    }

    /**
     * Assigned only in initView, so lazyLoadData, onListResult and onPageStateChanged must not run
     * before initView.
     */
    private lateinit var loadsir: LoadService<Any>
    private lateinit var footView: DefineLoadMoreView

    private var isNew: Boolean = false
    private var cid: Int = 0
    /**
     * Index of the row whose like request is pending; the like click writes it and onLikeResult
     * uses it to pick the row to update.
     */
    private var position: Int = 0
    private val articleAdapter: AriticleAdapter by lazy {
        AriticleAdapter(
            arrayListOf(),
            "video_manage"
        )
    }
    private val teamViewModel by viewModels<TeamViewModel>()
    private val requestArticleDetailModel by viewModels<RequestArticleDetailModel>()
    private val requestLearnViewModel by viewModels<RequestLearnViewModel>()
    /**
     * Looks the view up on every access through requireView, so it throws if read when the
     * fragment has no view; floatbtn instead uses view? and yields null then.
     */
    private val recyclerView: SwipeRecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val swipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefresh)
    private val floatbtn: View? get() = view?.findViewById(R.id.floatbtn)

    /**
     * Passes false as the first argument, while every refresh and retry path in this class passes
     * true.
     */
    private fun loadMoreArticles() {
        requestLearnViewModel.getLearnData(false, cid, isNew)
    }

    private fun onItemChildClick(
        position: Int,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
    ) {
        when (view.id) {
            R.id.btnLearnLike -> {
                setPosition(position)
                // The row index must be recorded before the request, because the reply carries no
                // index of its own.
                likeArticle(articleAdapter.data[position].id.toString(), "video_manage")
            }

            R.id.btnDetail -> navController().navigateTo(
                R.id.videoDetailFragment,
                Bundle().apply {
                    putString("id", articleAdapter.data[position].id)
                    putString("type", "video")
                    putString("Intype", "list")
                },
            )

            // Requires group_id, is_follow and group_info to be non-null on the row; the !!
            // operators throw otherwise.
            R.id.btnFollow -> {
                val child = GroupList.Children(
                    id = articleAdapter.data[position].group_id!!,
                    is_follow = articleAdapter.data[position].is_follow!!,
                    name = articleAdapter.data[position].group_name,
                    post_content = articleAdapter.data[position].group_info!!.post_content,
                    group_id = articleAdapter.data[position].group_id!!,
                )
                navController().navigateTo(R.id.teamDetailFragment, Bundle().apply {
                    putParcelable("ariticleData", child)
                    putString("cover", articleAdapter.data[position].group_info!!.cover)
                })
            }
        }
    }

    fun getPosition(): Int = position

    fun setPosition(position: Int) {
        this.position = position
    }

    override fun observeData() {
        requestLearnViewModel.learnLiveData.observe(viewLifecycleOwner) { onListResult(it) }
        with(appViewModel()) {
            // A login change rebinds every row, a colour change re-themes the page, and an
            // animation setting changes the adapter's item animation.
            loginState.observeInFragment(this@LearnChildFragment) { onDataSetChanged(it) }
            appColor.observeInFragment(this@LearnChildFragment) { onPageStateChanged(it) }
            appAnimation.observeInFragment(this@LearnChildFragment) { onItemUpdated(it) }
        }
        eventViewModel().collectEvent.observeInFragment(this) { onLikeChanged(it) }
        // Every like reply, success or failure, is routed to onLikeResult.
        requestArticleDetailModel.likeLiveData.observeForever { onLikeResult(it) }
    }

    fun likeArticle(Id: String, Posttype: String) {
        navController().navigateSafely {
            // The loading dialog opened here is closed in onLikeResult, on both success and
            // failure.
            showLoading("")
            requestArticleDetailModel.likeData(Id, Posttype)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            isNew = getBoolean("isNew")
            cid = getInt("cid")
        }

        // The load-state page's retry callback shows the loading page again and reloads the first
        // page.
        loadsir = bindLoadService(swipeRefresh) {
            showLoadingPage(loadsir)
            requestLearnViewModel.getLearnData(true, cid, isNew)
        }
        recyclerView.setupRecyclerView(
            GridLayoutManager(context, 1),
            articleAdapter,
        ).apply {
            // Vertical spacing of 8dp, converted to pixels; horizontal spacing is 0.
            addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))
            // The footer triggers loadMoreArticles when the list reaches its end.
            footView = initFooter(this) { loadMoreArticles() }
        }
        swipeRefresh.init {
            requestLearnViewModel.getLearnData(true, cid, isNew)
        }

        with(articleAdapter) {
            addChildClickViewIds(R.id.btnLearnLike, R.id.btnFollow, R.id.btnDetail)
            // Only clicks on the three ids registered above reach onItemChildClick, which branches
            // on the clicked view's id.
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(position, adapter, view)
            }
        }

        // Registered in initView rather than observeData, so follow events are observed once the
        // view is set up.
        eventViewModel().followEvent.observeInFragment(this) { onFollowChanged(it) }
    }

    override fun lazyLoadData() {
        showLoadingPage(loadsir)
        requestLearnViewModel.getLearnData(true, cid, isNew)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.fragment_learn_video

    private fun onLikeResult(
        it: CollectResult,
    ) {
        if (it.isSuccess) {
            // Flips the like flag: "0" becomes "1" and "1" becomes "0", and the count is replaced
            // by the formatted value from the reply. Any other flag value leaves the row
            // unchanged.
            if (articleAdapter.data[position].is_like == "0") {
                articleAdapter.data[position].is_like = "1"
                articleAdapter.data[position].post_like =
                    NumberFormatter.format(it.value.toFloat())
                articleAdapter.notifyItemChanged(position)
            } else if (articleAdapter.data[position].is_like == "1") {
                articleAdapter.data[position].is_like = "0"
                articleAdapter.data[position].post_like =
                    NumberFormatter.format(it.value.toFloat())
                articleAdapter.notifyItemChanged(position)
            }
        } else if (it.code != 401 && it.code != 422) {
            ToastUtil.showShort(it.message)
        } else {
            ToastUtil.showShort(it.message)
        }
        dismissLoading()
    }

    private fun onListResult(
        it: ListUiState<ArticleData>,
    ) {
        if (it.isSuccess) {
            // loadListData takes the adapter, load-state page, list and refresh view, and applies
            // the page to them.
            loadListData(
                it,
                articleAdapter,
                loadsir,
                recyclerView,
                swipeRefresh,
            )
        } else {
            // handleErrorCode decides whether to retry the first page; the refresh spinner is
            // stopped in either case.
            if (handleErrorCode(it.errCode)) {
                requestLearnViewModel.getLearnData(true, cid, isNew)
            }
            swipeRefresh.isRefreshing = false
        }
    }

    private fun onPageStateChanged(
        state: Int,
    ) {
        setUiTheme(state, floatbtn, swipeRefresh, loadsir, footView)
    }

    private fun onDataSetChanged(
        it: Boolean,
    ) {
        // The boolean is ignored; every row is rebound so that rows can redraw for the new login
        // state.
        articleAdapter.notifyDataSetChanged()
    }

    private fun onLikeChanged(it: CollectBus) {
        // Matches the event id, as a string, against each row id and updates only the first match.
        // With an empty list the range 0..-1 is empty and nothing happens.
        for (i in 0..articleAdapter.data.size - 1) {
            if (articleAdapter.data[i].id.equals(it.id.toString())) {
                articleAdapter.data[i].is_like = it.collect
                articleAdapter.data[i].post_like = it.collectNum
                articleAdapter.notifyItemChanged(i)
                break
            }
        }
    }

    private fun onItemUpdated(
        it: Int,
    ) {
        articleAdapter.setAdapterAnimation(it)
    }

    private fun onFollowChanged(
        it: CollectBus,
    ) {
        // There is no break here, so every row with the same group_id gets the new follow state.
        // For example, three articles from one group all change together.
        for (i in 0..articleAdapter.data.size - 1) {
            if (articleAdapter.data[i].group_id.equals(it.id.toString())) {
                articleAdapter.data[i].is_follow = it.collect
                articleAdapter.notifyItemChanged(i)
            }
        }
    }
}
