/*
 * Shows a paged list of visiting or research records inside a swipe-refresh recycler. initView
 * reads the arguments written by newInstance, then builds the load-state wrapper and the list. The
 * first load, the retry action and pull-to-refresh call getVisitingResearchData with true, while
 * the footer calls it with false. Results arrive through visitingResearchLiveData and go to
 * observeUiState. Depending on cid, one app-wide collect event is observed to update a row's
 * participate flag, and tapping a row opens the browse screen with that row and its URL.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.ext.initFooter
import com.ixvalix.leaves.app.ext.initRecycler
import com.ixvalix.leaves.app.ext.initRefresh
import com.ixvalix.leaves.app.ext.loadListData
import com.ixvalix.leaves.app.ext.loadServiceInit
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.data.model.bean.WebAccessData
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.home.VisitingResearchData
import com.ixvalix.leaves.databinding.IncludeListBinding
import com.ixvalix.leaves.ui.main.adapter.VisitingResearchAdapter
import com.ixvalix.leaves.viewmodel.requets.home.visitingresearch.VisitingResearchViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import toast.ToastUtils
import state.ListUiState

/**
 * 拜访/调研列表子页面
 */
class VisitingResearchChildDetailFragment : BaseFragment<VisitingResearchViewModel, IncludeListBinding>() {

    companion object {
        /**
         * The keys "cid", "isNew" and "table_name" must match the ones initView reads back;
         * table_name selects the branch used in onItemClick.
         */
        fun newInstance(cid: Int,
            table_name: String,
            isNew: Boolean
        ): VisitingResearchChildDetailFragment {
            val args = Bundle()
            args.putInt("cid", cid)
            args.putBoolean("isNew", isNew)
            args.putString("table_name", table_name)
            val fragment =
                VisitingResearchChildDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in initView; lazyLoadData and the retry callback use it, so reading it before
     * initView runs throws.
     */
    private lateinit var loadsir: LoadService<Any>

    private var isNew: Boolean = false

    /**
     * The lazy adapter captures tableName on first access, which happens in initRecyclerView after
     * initView has read the arguments; touching the adapter earlier would freeze it with "".
     */
    private var tableName: String = ""

    /**
     * Sent with every data request; 0 selects the visiting collect event, 1 the research one, and
     * any other value observes neither.
     */
    private var cid: Int = 0

    //通过by lazy 的方式，只有用到adapter的时候，它才初始化
    private val adapter: VisitingResearchAdapter by lazy { VisitingResearchAdapter(arrayListOf(), tableName) }

    private val viewModel: VisitingResearchViewModel by viewModels()


    /**
     * On failure, handleErrorCode gets the first chance, and the message is toasted only when it
     * returns false.
     */
    private fun observeUiState(state: ListUiState<VisitingResearchData>) {
        when (state.isSuccess) {
            true -> {
                // The observer is bound to viewLifecycleOwner, so requireView is only reached
                // while the view exists.
                val swipeRecyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                loadListData(state, adapter, loadsir, swipeRecyclerView, swipeRefresh)

            }
            false -> {
                if (!handleErrorCode(state.errCode)) {
                    ToastUtils.show(state.errorMsg)
                }
            }
        }
    }

    /**
     * The row id is a String and the event id is converted with toString, so event id 42 matches
     * row "42"; the return leaves the whole function after redrawing the first matching row, and
     * with no match nothing changes.
     */
    private fun onCollectEvent(it: CollectBus) {
        adapter.data.forEachIndexed { index, lean ->
            if (lean.id == it.id.toString()) {
                lean.participate=it.collect
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Same matching and single-row update as onCollectEvent, driven by the research collect event.
     */
    private fun onResearchCollectEvent(it: CollectBus) {
        adapter.data.forEachIndexed { index, lean ->
            if (lean.id == it.id.toString()) {
                lean.participate=it.collect
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * 打开网站
     */
    private fun onItemClick(listAdapter: VisitingResearchAdapter, adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Only "Visiting" and "Research" navigate; a null content_url becomes "", and an empty URL
        // or "." opens nothing.
        if (tableName == "Visiting") {
            val url = listAdapter.data[position].content_url
            val itemData2 = WebAccessData(url ?: "", "Visiting")
            val itemData = listAdapter.data[position]
            //跳转
            if (itemData2.url != "" && itemData2.url != null && itemData2.url != ".") {
                nav(this).navigateAction(R.id.action_to_VisitingBrowseFragment, Bundle().apply {
                    putParcelable("VisitingResearch", itemData2)
                    putParcelable("VisitingData", itemData)
                    putString("id", itemData.id)
                })
            }
        } else if (tableName =="Research") {
            // Unlike the visiting branch, the row is passed under "Research" instead of
            // "VisitingData".
            val url = listAdapter.data[position].content_url
            val itemData2 = WebAccessData(url ?: "", "Research")
            val itemData = listAdapter.data[position]
            val id = listAdapter.data[position].id
            //跳转
            if (itemData2.url != "" && itemData2.url != null && itemData2.url != ".") {
                nav(this).navigateAction(R.id.action_to_VisitingBrowseFragment, Bundle().apply {
                    putParcelable("VisitingResearch", itemData2)
                    putParcelable("Research", itemData)
                    putString("id", id)
                })
            }
        }
    }

    override fun observeData() {
        viewModel.visitingResearchLiveData.observe(viewLifecycleOwner, {
            observeUiState(it)
        })

        // Registered once per observeData call, so only one of the two collect events can update
        // this list.
        if((cid == 0)) {
            eventViewModel.visitingCollectEvent.observeInFragment(this, {
                onCollectEvent(it)
            })
        }else if(cid == 1) {
            eventViewModel.researchCollectEvent.observeInFragment(this, {
                onResearchCollectEvent(it)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments the fields keep cid 0, isNew false and tableName "".
        arguments?.let {
            isNew = it.getBoolean("isNew")
            cid= it.getInt("cid")
            tableName = it.getString("table_name", "Visiting")
        }
        val swipeRecyclerView = requireView().findViewById<View>(R.id.recyclerView)
        // Retry from an error or empty state shows loading again and re-requests with true.
        loadsir = loadServiceInit(swipeRecyclerView) {
            showLoading(loadsir)
            viewModel.getVisitingResearchData(true, cid, isNew)
        }
        initRecyclerView()

    }

    /**
     * Runs the first request, showing the loading state before the data arrives.
     */
    override fun lazyLoadData() {
        showLoading(loadsir)
        viewModel.getVisitingResearchData(true, cid, isNew)
    }

    /**
     * 初始化RecyclerView
     */
    fun initRecyclerView() {
        //创建默认的线性LayoutManager
        val mLayoutManager = LinearLayoutManager(context)

        val swipeRecyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).initRecycler(mLayoutManager, adapter)
        // 添加分割线
        swipeRecyclerView.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))
        // Scrolling to the footer calls loadMore, the only caller passing false.
        initFooter(swipeRecyclerView) { loadMore() }
        // Pull-to-refresh repeats the request with true, without showing the loading state.
        initRefresh(requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)) {
            viewModel.getVisitingResearchData(true, cid, isNew)
        }
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            onItemClick(adapter, quickAdapter, view, position)
        }
    }

    private fun loadMore() {
        viewModel.getVisitingResearchData(false, cid, isNew)
    }

    /**
     * The layout must provide the recyclerView and swipeRefresh ids looked up in this class.
     */
    override fun getLayoutId() = R.layout.include_list


}
