/*
 * Shows one paged list of team content in a swipe-refresh list, choosing a grid or linear layout
 * and an item-click destination from the table name passed in the arguments. initView reads the
 * arguments, sets up the load-state view and calls setupRecyclerView. Every fetch goes through
 * teamViewModel.getTeamList with the same tableName and targetId. Results come back through
 * listData and are passed to loadListData. App-wide events (theme colour, animation, reload, list
 * refresh, like and collect) restyle the list, reload it, or update single rows in place.
 */
package com.ixvalix.leaves.ui.team.fragment

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.initFooter
import com.ixvalix.leaves.app.ext.initList
import com.ixvalix.leaves.app.ext.initRefresh
import com.ixvalix.leaves.app.ext.loadListData
import com.ixvalix.leaves.app.ext.loadServiceInit
import com.ixvalix.leaves.app.ext.setAdapterAnimation
import com.ixvalix.leaves.app.ext.setUiTheme
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.app.weight.recyclerview.DefineLoadMoreView
import com.ixvalix.leaves.data.model.bean.WebAccessData
import com.ixvalix.leaves.databinding.IncludeListBinding
import com.ixvalix.leaves.ui.main.adapter.AriticleAdapter
import com.ixvalix.leaves.viewmodel.state.TeamViewModel

class TeamChildDetailFragment : BaseFragment<TeamViewModel, IncludeListBinding>() {

    //列表数据
    private val articleAdapter: AriticleAdapter by lazy { AriticleAdapter(arrayListOf(), listType) }
    /**
     * Assigned in setupRecyclerView; the theme observer passes it to setUiTheme, so it must be set
     * before that observer fires.
     */
    private lateinit var footView: DefineLoadMoreView

    //界面状态管理者
    private lateinit var loadService: LoadService<Any>

    /**
     * Display variant passed to the adapter, derived from tableName: "groups_products" stays
     * "groups_products", "cases" becomes "casesNew", and anything else becomes "portal_postNew".
     */
    private var listType = ""
    /**
     * Both stay "" when the fragment has no arguments; an empty tableName then gets the linear
     * "portal_postNew" list, but item clicks match no branch and do nothing.
     */
    private var tableName = ""
    private var targetId = ""

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // The defaults apply only when a key is absent, so a missing table_name means
            // "portal_post" and a missing id means "".
            tableName = it.getString("table_name", "portal_post")
            targetId = it.getString("id", "")
        }
        // The retry callback shows the loading view and requests the first page again as a
        // refresh.
        loadService = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadServiceInit {
            loadService.showLoading()
            teamViewModel.getTeamList(isRefresh = true, tableName, targetId,isEmpty = true)
        }
        setupRecyclerView()
    }

    companion object {
        /**
         * Stores both values under the keys that initView reads back, so those key strings must
         * match on both sides.
         */
        fun newInstance(table_name: String, id: String): TeamChildDetailFragment {
            val args = Bundle().apply {
                putString("id", id)
                putString("table_name", table_name)
            }
            val fragment = TeamChildDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    fun setupRecyclerView() {
        // The table name picks both the layout and listType, for example "groups_products" gives a
        // two-column grid.
        val layoutManager =
            when (tableName) {
                "groups_products" -> {
                    listType = "groups_products"
                    GridLayoutManager(
                        context,
                        2
                    )
                }

                "cases" -> {
                    listType = "casesNew"
                    LinearLayoutManager(context)
                }

                "portal_post" -> {
                    listType = "portal_postNew"
                    LinearLayoutManager(context)
                }

                else -> {
                    listType = "portal_postNew"
                    LinearLayoutManager(context)
                }
            }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).initList(layoutManager, articleAdapter)
            .apply {
                addItemDecoration(
                    SpaceItemDecoration(
                        0,
                        ConvertUtils.dp2px(8.0f)
                    )
                )
                // Load more at the end of the list; when the adapter is still empty, it requests
                // the first page as a refresh instead of the next page.
                footView =
                    initFooter {
                        if (articleAdapter.data.size <= 0) {
                            teamViewModel.getTeamList(isRefresh = true, tableName, targetId,isEmpty = true)
                        } else {
                            teamViewModel.getTeamList(isRefresh = false, tableName, targetId,isEmpty = false)
                        }
                    }
            }
        // Pull-to-refresh always restarts from the first page.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).initRefresh {
            //触发刷新
            teamViewModel.getTeamList(isRefresh = true, tableName, targetId,isEmpty = true)
        }
        //条目点击
        articleAdapter.setOnItemClickListener { _, _, position ->
            when (tableName) {
                "groups_products" -> {
                    // Products open a web page built from content_url and title; both must be
                    // non-null, or the !! throws.
                    val data =
                        WebAccessData(
                            articleAdapter.data[position].content_url!!,
                            articleAdapter.data[position].title!!
                        )
                    nav().navigateAction(
                        R.id.action_homeFragment_to_aboutActivity,
                        Bundle().apply {
                            putParcelable("About", data)
                        })
                }

                "cases" -> {
                    // Cases and posts open the same detail screen and pass the table name as
                    // "type", so the target screen can tell them apart.
                    nav().navigateAction(R.id.action_homeFragment_to_detailFragment,
                        Bundle().apply {
                            putParcelable("article", articleAdapter.data[position])
                            putString("type", tableName)
                        })
                }

                "portal_post" -> {
                    nav().navigateAction(R.id.action_homeFragment_to_detailFragment,
                        Bundle().apply {
                            putParcelable("article", articleAdapter.data[position])
                            putString("type", tableName)
                        })
                }
            }
        }
    }

    /**
     * Retry from the error view reloads the first page behind the loading view.
     */
    override fun onRetry() {
        loadService.showLoading()
        teamViewModel.getTeamList(isRefresh = true, tableName, targetId,isEmpty = true)
    }

    override fun getLayoutId(): Int {
        return R.layout.include_list
    }

    /**
     * Scoped to this fragment, so each instance keeps its own list state.
     */
    private val teamViewModel: TeamViewModel by viewModels()

    override fun observeLiveData() {
        teamViewModel.apply {
            listData.observe(viewLifecycleOwner, Observer {
                // Success data goes to loadListData with the adapter and both views. On failure,
                // the first page is requested again only when handleErrorCode returns true for the
                // error code.
                if (it.isSuccess) {
                    loadListData(it, articleAdapter, loadService, requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView), requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh))
                } else if (handleErrorCode(it.errCode)) {
                    teamViewModel.getTeamList(isRefresh = true, tableName, targetId,isEmpty = true)
                }
            })
        }
        appViewModel.apply {
            // Recolours the floating button, refresh spinner, load-state view and footer whenever
            // the app colour changes.
            appColor.observeInFragment(this@TeamChildDetailFragment) {
                setUiTheme(it, requireView().findViewById<View>(R.id.floatbtn), requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh), loadService, footView)
            }
            appAnimation.observeInFragment(this@TeamChildDetailFragment) {
                articleAdapter.setAdapterAnimation(it)
            }
            teamViewModel.apply {
                // Any non-null reload event shows the loading view and fetches the first page.
                reloadEvent.observeInFragment(this@TeamChildDetailFragment) {
                    it?.apply {
                        loadService.showLoading()
                        teamViewModel.getTeamList(isRefresh = true, tableName, targetId,isEmpty = true)
                    }
                }
            }
            // The Boolean chooses which lists refresh: true refreshes "cases" lists and false
            // refreshes "portal_post" lists. A "groups_products" list never reacts.
            eventViewModel.listRefreshEvent.observeInFragment(this@TeamChildDetailFragment) {
                it?.apply {
                    if (this && tableName == "cases") {
                        teamViewModel.getTeamList(isRefresh = true, tableName, targetId,isEmpty = true)
                    } else if (!this && tableName == "portal_post") {
                        teamViewModel.getTeamList(isRefresh = true, tableName, targetId,isEmpty = true)
                    }
                }
            }
            // Finds the row whose string id equals the event id (event id 42 matches "42"), copies
            // the like state and count into it and redraws only that row. The labelled return
            // stops after the first match.
            eventViewModel.likeEvent.observeInFragment(this@TeamChildDetailFragment) {
                articleAdapter.data.forEachIndexed { index, articleData ->
                    if (articleData.id == it.id.toString()) {
                        articleAdapter.data[index].is_like = it.collect
                        articleAdapter.data[index].post_like = it.collectNum
                        articleAdapter.notifyItemChanged(index)
                        return@observeInFragment
                    }
                }
            }
            // Works the same way as the like handler, but updates is_collect and post_favorites.
            eventViewModel.collectEvent.observeInFragment(this@TeamChildDetailFragment) {
                articleAdapter.data.forEachIndexed { index, articleData ->
                    if (articleData.id == it.id.toString()) {
                        articleAdapter.data[index].is_collect = it.collect
                        articleAdapter.data[index].post_favorites = it.collectNum
                        articleAdapter.notifyItemChanged(index)
                        return@observeInFragment
                    }
                }
            }
        }
    }
}
