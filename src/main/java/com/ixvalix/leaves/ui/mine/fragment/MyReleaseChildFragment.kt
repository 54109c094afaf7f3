/*
 * Shows a user's own published items as a refreshable list and keeps each row's like and favourite
 * state in step across the app. initView reads the table name, builds the load-state wrapper, the
 * list and the refresh listener, then wires item and button clicks. observeData hands each fetched
 * result to the adapter. A like or favourite tap goes to articleDetailModel, whose result is
 * flipped and sent on an app-wide event bus. Every observer of that bus, this fragment included,
 * then patches the matching row.
 */
package com.ixvalix.leaves.ui.mine.fragment

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.collectEvents
import com.ixvalix.leaves.app.ext.initFooter
import com.ixvalix.leaves.app.ext.initList
import com.ixvalix.leaves.app.ext.initRefresh
import com.ixvalix.leaves.app.ext.loadListData
import com.ixvalix.leaves.app.ext.loadServiceInit
import com.ixvalix.leaves.app.ext.setAdapterAnimation
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.likeEvents
import com.ixvalix.leaves.app.mvvmbase.ext.navController
import com.ixvalix.leaves.app.mvvmbase.ext.navigate
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.databinding.IncludeListBinding
import com.ixvalix.leaves.ui.main.adapter.AriticleAdapter
import com.ixvalix.leaves.viewmodel.requets.home.RequestArticleDetailModel
import com.ixvalix.leaves.viewmodel.requets.mine.RequestMyReleaseViewModel
import state.CollectResult
import state.ListUiState

/**
 * Description:我的发布列表
 */
class MyReleaseChildFragment : BaseFragment<RequestMyReleaseViewModel, IncludeListBinding>() {
    /**
     * Empty until initView reads the argument, so the lazy adapter below must not be touched
     * before then or it is built with an empty table name.
     */
    private var tableName = ""
    private val articleAdapter: AriticleAdapter by lazy { AriticleAdapter(arrayListOf(),tableName) }
    private lateinit var loadsir: LoadService<Any>

    //收藏的点赞等功能
    private val articleDetailModel: RequestArticleDetailModel by viewModels()

    companion object {
        // Packs the values into the arguments bundle so they survive fragment recreation; only
        // table_name is read back in this class.
        fun newInstance(cid: Int, table_name:String,isNew: Boolean): MyReleaseChildFragment {
            val args = Bundle()
            args.putInt("cid", cid)
            args.putString("table_name", table_name)
            args.putBoolean("isNew", isNew)
            val fragment = MyReleaseChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each emission is treated as a first page (isRefresh = true), so the adapter's list is
     * replaced rather than appended to.
     */
    override fun observeData() {
        //处理UI相关逻辑
        mViewModel.myReleaseData.observe(viewLifecycleOwner) { data ->
            if (tableName.equals("cases")) {
                // The "cases" table reads case_list and any other table reads article_list; a null
                // list or null data field throws here.
                data.case_list!!.let {
                    loadListData(ListUiState(
                        isSuccess = true,
                        isRefresh = true,
                        listData = it.data!!
                    ), articleAdapter, loadsir, requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView), requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh))
                }
            }else{
                data.article_list!!.let {
                    loadListData(ListUiState(
                        isSuccess = true,
                        isRefresh = true,
                        listData = it.data!!
                    ), articleAdapter, loadsir, requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView), requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh))
                }
            }

        }
        // The shared animation setting is re-applied to the adapter whenever it changes.
        appViewModel().appAnimation.observeInFragment(this, Observer { count ->
            onHeaderCountChanged(count)
        })
        //点赞观察者
        articleDetailModel.likeLiveData.observe(viewLifecycleOwner) { result ->
            onLikeChanged(result)
        }
        //收藏观察者
        articleDetailModel.collectLiveData.observe(viewLifecycleOwner) { result ->
            onCollectChanged(result)
        }
        //观察点赞状态
        likeEvents().likeChange().observeInFragment(this) { like ->
            updateItemLike(like)
        }
        //观察跳收藏态
        collectEvents().collectChange().observeInFragment(this) { collect ->
            updateItemCollect(collect)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            // The default applies when the key is missing or holds null.
            tableName = getString("table_name","portal_post")
        }
        //状态页配置
        loadsir = loadServiceInit(requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)) {
            // Retry from an error or empty page shows the loading state and fetches again.
            showLoading(loadsir)
            mViewModel.getCollectData(true)
        }
        //初始化 recyclerView
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).initList(
            manager = LinearLayoutManager(context),
            adapter = articleAdapter
        ).apply {
            //添加分割线
            val divider = SpaceItemDecoration(0, ConvertUtils.dp2px(8f))//自定义的divder
            // Adds 8dp of spacing between rows.
            addItemDecoration(divider)
        }.initFooter {
            //列表回调不做处理
        }
        //初始化 SwipeRefreshLayout
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).initRefresh {
            //触发刷新监听时请求数据
            mViewModel.getCollectData(true)
        }

        //文章点击
        articleAdapter.setOnItemClickListener { _, _, position ->
            //点击数加一
            articleAdapter.data[position].post_hits =
                (articleAdapter.data[position].post_hits!!.toInt() + 1).toString()
            // The hit count is bumped locally so the row shows the new value without a refetch.
            articleAdapter.notifyItemChanged(position)
            navController().navigate(R.id.action_to_webFragment, Bundle().apply {
                putParcelable(
                    "article",
                    articleAdapter.data[position - requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).headerCount]
                )
                // The target screen receives the clicked item and the table name as "type".
                putString("type",tableName)
            })
        }
        // Only these two child views route to the child-click listener below.
        articleAdapter.addChildClickViewIds(
            R.id.tvPraise,
            R.id.tvCollect,
        )
        //点赞、收藏：操作前的状态交给结果的观察者
        articleAdapter.setOnItemChildClickListener { _, view, position ->
            val article = articleAdapter.data[position]
            when (view.id) {
                // type is set to the row's state before the request, e.g. is_like "0", so the
                // result observer knows which way to flip it; a null state becomes "".
                R.id.tvPraise -> articleDetailModel.apply { type = article.is_like.orEmpty() }.likeData(article.id, tableName)
                R.id.tvCollect -> articleDetailModel.apply { type = article.is_collect.orEmpty() }.collectData(article.id, tableName)
            }
        }

    }

    /**
     * The include_list layout supplies the recyclerView and swipeRefresh views looked up above.
     */
    override fun getLayoutId() = R.layout.include_list


    private fun onHeaderCountChanged(count: Int) {
        // Passes the shared setting to setAdapterAnimation for this list's adapter.
        setAdapterAnimation(articleAdapter, count)
    }

    private fun onLikeChanged(result: CollectResult) {
        if (result.isSuccess) {
            // Flips the pre-tap state: a row that was "0" is broadcast as "1" with the server's
            // new count, anything else as "0". Failed requests broadcast nothing.
            if (result.collect.equals("0")) {
                likeEvents().likeChange().value =
                    CollectBus(result.id, "1", result.collectNum)
            } else {
                likeEvents().likeChange().value =
                    CollectBus(result.id, "0", result.collectNum)
            }
        }
    }

    private fun onCollectChanged(result: CollectResult) {
        if (result.isSuccess) {
            // Same flip as for likes, but published on the favourites bus so every list showing
            // this item updates.
            if (result.collect.equals("0")) {
                collectEvents().collectChange().value =
                    CollectBus(result.id, "1", result.collectNum)
            } else {
                collectEvents().collectChange().value =
                    CollectBus(result.id, "0", result.collectNum)
            }
        }
    }

    private fun updateItemLike(collect: CollectBus?) {
        // Skips empty lists. The loop compares ids as strings and updates only the first match; a
        // null event throws at the first comparison.
        if (articleAdapter.data.size - 1 >= 0) {
            for (i in 0..articleAdapter.data.size - 1) {
                if (articleAdapter.data[i].id == collect!!.id.toString()) {
                    articleAdapter.data[i].is_like = collect!!.collect
                    articleAdapter.data[i].post_like = collect!!.collectNum
                    // Rebinds just the changed row instead of the whole list.
                    articleAdapter.notifyItemChanged(i)
                    break
                }
            }
        }
    }

    private fun updateItemCollect(collect: CollectBus?) {
        if (articleAdapter.data.size - 1 >= 0) {
            for (i in 0..articleAdapter.data.size - 1) {
                // Matches by string id as for likes, then copies the new favourite flag and count
                // into the row.
                if (articleAdapter.data[i].id == collect!!.id.toString()) {
                    articleAdapter.data[i].is_collect = collect!!.collect
                    articleAdapter.data[i].post_favorites = collect!!.collectNum
                    articleAdapter.notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * First visible load goes through the same path as a manual reload.
     */
    override fun lazyLoadData() = reloadData()

    /**
     * Public so callers can force a fresh first page with the loading state shown.
     */
    fun reloadData() {
        showLoading(loadsir)
        mViewModel.getCollectData(true)
    }

}
