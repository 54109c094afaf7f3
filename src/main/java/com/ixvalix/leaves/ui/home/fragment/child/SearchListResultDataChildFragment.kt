/*
 * Shows a paged list of search results for one keyword within one table, fed by the fragment's
 * RequestSearchViewModel. newInstance packs the table, keywords and a flag into arguments.
 * initView reads them and wires the load-state wrapper, list footer and pull-to-refresh, each of
 * which calls searchArticles with true to restart or false to fetch the next page. lazyLoadData
 * starts the first load, and each result from articleResult is merged through loadListData. The
 * shared app and event view models push user, color, animation and like or favorite changes into
 * the same adapter.
 */
package com.ixvalix.leaves.ui.home.fragment.child

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.setAdapterAnimation
import com.ixvalix.leaves.app.ext.initFooter
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.initRefresh
import com.ixvalix.leaves.app.ext.setUiTheme
import com.ixvalix.leaves.app.ext.loadListData
import com.ixvalix.leaves.app.ext.loadServiceInit
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.weight.recyclerview.DefineLoadMoreView
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.databinding.IncludeListBinding
import com.ixvalix.leaves.ui.main.adapter.AriticleAdapter
import com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel

class SearchListResultDataChildFragment() : BaseFragment<RequestSearchViewModel, IncludeListBinding>() {
    /**
     * The adapter captures tableName when it is first accessed, so touching it before initView
     * reads the arguments would leave it with the empty default.
     */
    private val articleAdapter: AriticleAdapter by lazy { AriticleAdapter(arrayListOf(),tableName) }
  private  var tableName: String = ""

    private  var keywords: String = ""
    /**
     * loadsir and footView are assigned only in initView, and the appColor observer reads both, so
     * that observer would throw if it fired before initView ran.
     */
    private lateinit var loadsir: LoadService<Any>
    private lateinit var footView: DefineLoadMoreView
    private val searchViewModel: RequestSearchViewModel by viewModels()
    override fun createObserver() {
        searchViewModel.articleResult.observe(viewLifecycleOwner) {
            // Each result goes to loadListData together with the adapter, the load-state wrapper
            // and the list and refresh views, which are looked up in the layout on every emission.
            loadListData(it, articleAdapter, loadsir, requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView), requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh))
        }

        appViewModel.run {
            userInfo.observeInFragment(this@SearchListResultDataChildFragment) {
                // Only redraws the existing rows; the data itself is not reloaded.
                articleAdapter.notifyDataSetChanged()
            }
            appColor.observeInFragment(this@SearchListResultDataChildFragment) { status ->
                setUiTheme(status, requireView().findViewById<FloatingActionButton>(R.id.floatbtn), requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh), loadsir, footView)
            }
            appAnimation.observeInFragment(this@SearchListResultDataChildFragment) {count->
                articleAdapter.setAdapterAnimation(count)
            }
        }

        eventViewModel.likeEvent.observeInFragment(this@SearchListResultDataChildFragment) {
            // The last valid position is computed so an empty list gives -1 and returns early.
            // With three items the index is 2, and repeat visits positions 0 to 2, comparing each
            // row id with the event id turned into a string.
            val index = articleAdapter.data.size - 1
            if (index < 0) return@observeInFragment
            repeat(index + 1) { position ->
                if (articleAdapter.data[position].id == it.id.toString()) {
                    articleAdapter.data[position].is_like = it.collect
                    articleAdapter.data[position].post_like = it.collectNum

                    articleAdapter.notifyItemChanged(position)
                    // Returning from the observer stops the scan at the first match, so any later
                    // row with the same id keeps its old like state.
                    return@observeInFragment
                }
            }
        }

        // Same scan as likeEvent, but it updates the favorite flag and favorite count instead.
        eventViewModel.collectEvent.observeInFragment(this@SearchListResultDataChildFragment) {
            val index = articleAdapter.data.size - 1
            if (index < 0) return@observeInFragment
            repeat(index + 1) { position ->
                if (articleAdapter.data[position].id == it.id.toString()) {
                    articleAdapter.data[position].is_collect = it.collect
                    articleAdapter.data[position].post_favorites = it.collectNum

                    articleAdapter.notifyItemChanged(position)
                    return@observeInFragment
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // The flag is read but its value is not kept.
            it.getBoolean("isNew")
             // Falls back to portal_post when no table is given; tableName later picks the layout
             // manager and the click destination.
             tableName = it.getString("table_name", "portal_post")
            keywords = it.getString("keywords", "")
        }

        // The wrapper's retry action shows loading again and reloads from the first page.
        loadsir = loadServiceInit(requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)) { loadsir.showLoading()
            searchViewModel.searchArticles(keywords, tableName, true) }
        // Every branch gives a single column; video_manage uses a grid with one span.
        val layoutManager = when(tableName){
            "subject_articles" ->LinearLayoutManager(context)
            "portal_post" ->LinearLayoutManager(context)
            "video_manage" ->GridLayoutManager(context,1)
            "cases" ->LinearLayoutManager(context)
            else -> LinearLayoutManager(context)
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(layoutManager, articleAdapter).run {
            // Adds 8dp of spacing, converted to pixels, with 0 passed as the first value.
            addItemDecoration(SpaceItemDecoration(0,ConvertUtils.dp2px(8f)))
            // The load-more footer passes false, so the next page is appended rather than
            // restarting.
            footView = initFooter { searchViewModel.searchArticles(keywords, tableName, false) }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).initRefresh { searchViewModel.searchArticles(keywords, tableName, true) }

        articleAdapter.run {
            // Each destination receives the tapped row as the article Parcelable, and portal_post
            // and cases also receive the table as "type". Taps do nothing for any other table,
            // including subject_articles.
            setOnItemClickListener { _, _, position ->
                when(tableName){
                    "portal_post" -> nav().navigateAction(
                        R.id.fragment_mainfragment_to_articledetailfragment,
                        Bundle().apply {
                            putParcelable("article", data[position])
                            putString("type", tableName)
                        }
                    )
                    "video_manage" -> nav().navigateAction(
                        R.id.action_to_ArticleVideoFragment,
                        Bundle().apply {
                            putParcelable("article", data[position])
                        }
                    )
                    "cases" -> nav().navigateAction(
                        R.id.action_to_ArticleDetailsFragment,
                        Bundle().apply {
                            putParcelable("article", data[position])
                            putString("type", tableName)
                        }
                    )
                }
            }
            // Registers the favorite and like views for child clicks, though no child click
            // listener is set here.
            addChildClickViewIds(R.id.tv_isCollect, R.id.tv_isLike)
        }
    }

    /**
     * The first load shows the loading state and then requests the first page.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        searchViewModel.searchArticles(keywords, tableName, true)
    }

    override fun getLayoutId(): Int = R.layout.include_list
    companion object {
        /**
         * cid is stored as table_name, so it chooses which table is searched.
         */
        fun newInstance(cid: String,keywords: String , isNew: Boolean): SearchListResultDataChildFragment{
            return SearchListResultDataChildFragment().apply {
                arguments = Bundle().apply {
                    putString("table_name", cid)
                    putString("keywords", keywords)
                    putBoolean("isNew", isNew)
                }
            }
        }

    }

}
