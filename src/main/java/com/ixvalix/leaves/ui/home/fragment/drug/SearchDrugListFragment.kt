/*
 * Lists drug entries for the id passed in the fragment arguments, inside a SwipeRecyclerView
 * covered by a LoadSir status layer. initView reads the id and sets up the retry callback.
 * lazyLoadData shows loading and calls GetDrugDepartInfo. The classificationData observer sends
 * each ListUiState to onDataLoaded, which either binds the list, where a tapped row opens a detail
 * screen, or shows the error layer.
 */
package com.ixvalix.leaves.ui.home.fragment.drug

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.hideSoftKeyboard
import com.ixvalix.leaves.app.ext.loadSir
import com.ixvalix.leaves.app.ext.showError
import com.ixvalix.leaves.app.ext.showWeChatLoading
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.data.model.bean.home.drug.DurgDepartClassification
import com.ixvalix.leaves.databinding.FragmentDrugSearchListBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.DrugSearchListAdapter
import com.ixvalix.leaves.viewmodel.requets.home.drug.RequestDrugHomeModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import state.ListUiState
import toast.ToastUtil

class SearchDrugListFragment :
    BaseFragment<RequestDrugHomeModel, FragmentDrugSearchListBinding>() {

    /**
     * Set in initView; lazyLoadData and onDataLoaded use it, so they depend on initView having run
     * first.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Assigned only after a successful load; reading it, or adapters, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mData: ArrayList<DurgDepartClassification.DurgDepartClass>
    var searchId = ""
    /**
     * Built on first access from mData, which must be set by then; showList replaces its datas on
     * each call anyway.
     */
    val adapters:DrugSearchListAdapter by lazy {
        DrugSearchListAdapter(requireContext(),mData)
    }
    override fun layoutId(): Int = R.layout.fragment_drug_search_list

    override fun initView(savedInstanceState: Bundle?) {
        // The retry lambda reads searchId only when it runs, so it sees the id stored below even
        // though it is created first.
        loadsir = loadSir(requireView().findViewById<View>(R.id.rv_view)) {
            loadsir.showWeChatLoading()
            mViewModel.GetDrugDepartInfo(searchId)
        }
        arguments?.let {
            // A missing "id" argument throws here through !!.
            var id:String =    it.getString("id")!!
            searchId = id
        }
        initTitleBar()

    }

    override fun lazyLoadData() {
        loadsir.showWeChatLoading()
        mViewModel.GetDrugDepartInfo(searchId)
    }



    override fun createObserver() {
        super.createObserver()
        mViewModel.classificationData.observe(viewLifecycleOwner){
            onDataLoaded(it)
        }


    }

    private fun onDataLoaded(listUiState: ListUiState<DurgDepartClassification.DurgDepartClass>) {
        if (listUiState.isSuccess) {
            mData = listUiState.listData
            showList(mData)
            loadsir.showSuccess()
        } else {
            // The message is toasted only when handleErrorCode returns false; the error layer is
            // shown either way.
            if(!handleErrorCode(listUiState.errCode)) ToastUtil.show(listUiState.errMessage)
            loadsir.showError(listUiState.errMessage)

        }
    }
    fun initTitleBar(){
        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener { onBackClick(it) }
        requireView().findViewById<TextView>(R.id.tvTitle).apply {
            text = ""
        }
    }
    private fun onBackClick(view: View) {
        goBack()
    }

    fun showList(data: ArrayList<DurgDepartClassification.DurgDepartClass>) {
        val layoutManager = LinearLayoutManager(context)
        // The layout manager and adapter are set on every load, so a reload rebuilds the list from
        // the new data.
        requireView().findViewById<SwipeRecyclerView>(R.id.rv_view).apply {
            setLayoutManager(layoutManager)
        }
        adapters.datas = data
        requireView().findViewById<SwipeRecyclerView>(R.id.rv_view).apply {
            setAdapter(adapters)
        }
        adapters.onItemClickListener=object :DrugSearchListAdapter.OnItemClickListener{
            // Example: tapping pos 2 passes data[2].classifyId as "id", its pzwh as "searchKey",
            // and a fixed type "1".
            override fun onItemClick(view: View, pos: Int, groupId: String) {
                hideSoftKeyboard(activity)
                nav().navigateAction(R.id.action_to_click_search_st1,Bundle().apply {
                    putString("id",data[pos].classifyId.toString())
                    putString("searchKey",data[pos].pzwh.toString())
                    putString("type","1")
                })
            }
        }

    }
}
