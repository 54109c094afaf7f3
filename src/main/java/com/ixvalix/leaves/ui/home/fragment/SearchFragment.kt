/*
 * A keyword search screen whose mode string, read from the "searchType" argument into
 * mViewModel.searchHistory, picks both the hot-keyword request and the screen each keyword opens.
 * Keywords come from history chips, hot chips or the keyboard search action. Each one first passes
 * through saveSearchKey, which rewrites viewModel.historyList. The historyList observer then
 * redraws the history chips and stores the list under the mode key in UserSession. loadData loads
 * the stored history and, for five known modes, fetches hot keywords into discoverResult, whose
 * observer fills the hot chips.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.hideKeyboard
import com.ixvalix.leaves.app.ext.setup
import com.ixvalix.leaves.app.mvvmbase.ext.navController
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.mvvmbase.ext.util.JsonUtils
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.data.model.bean.home.SearchData
import com.ixvalix.leaves.databinding.FragmentSearchBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.SearcHistoryAdapter
import com.ixvalix.leaves.ui.home.fragment.adapter.SearcHotAdapter
import com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel
import statusbar.StatusBarUtil
import app.support.UserSession
import toast.ToastUtil
import dialog.FollowDialogListener

/**
 * The binding receives the view model and a Refresher listener, so layout expressions can reach
 * both.
 */
class SearchFragment: BaseFragment<RequestSearchViewModel, FragmentSearchBinding>() {
    /**
     * Exposed to the layout as its listener; reload only calls goBack.
     */
    inner class Refresher{
        fun reload(){
            goBack()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setListener(Refresher())
        arguments?.let {
            // A non-null Bundle without "searchType" throws at the !! here, before any list is set
            // up.
            mViewModel.searchHistory = it.getString("searchType",)!!.toString()
        }
        // Direction 0 lays the chips out in rows, and justification 0 packs each row toward its
        // start edge.
        val flexboxLayoutManager =  FlexboxLayoutManager(context)
        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setJustifyContent(0)
        val searcHistoryRv: RecyclerView = requireView().findViewById(R.id.search_historyRv)
        searcHistoryRv.setup(
            flexboxLayoutManager,
            adapter = historyAdapter,
            isLoadEnable = false
        )
        // Tapping a history chip moves that keyword to the front of history and then routes it by
        // mode: "clinical_paths" and "clinical_guides" add type "search", "projecthistory" passes
        // only the key, and "history" and any other mode go to the search-history screen with the
        // mode as "searchLType".
        historyAdapter.setOnItemClickListener {adapter: BaseQuickAdapter<*, *>, view: View, position: Int  ->
            val keyStr = historyAdapter.data[position]
            saveSearchKey(keyStr)
            when(mViewModel.searchHistory){
                "clinical_paths" -> {
                    navController().navigateAction(
                        R.id.action_searchFragment2_to_pathListsFragment,
                        bundleOf("searchKey" to keyStr,"type" to "search")
                    )
                }
                "projecthistory"->{
                    navController().navigateAction(R.id.action_searchFragment_to_searchviewproFragment,
                        bundleOf("searchKey" to keyStr)
                    )
                }
                "clinical_guides" -> {
                    navController().navigateAction(
                        R.id.action_searchFragment2_to_guidelineListsFragment,
                        bundleOf("searchKey" to keyStr,"type" to "search")
                    )
                }
                "history"->{
                    navController().navigateAction(R.id.action_searchFragment2_to_searchHistoryFragment,
                        bundleOf("searchKey" to keyStr,"searchLType" to mViewModel.searchHistory)
                    )
                }
                else->{

                    navController().navigateAction(R.id.action_searchFragment2_to_searchHistoryFragment,
                        bundleOf("searchKey" to keyStr,"searchLType" to mViewModel.searchHistory)
                    )
                }
            }
        }
        // "projecthistory" gets its own hot-chip routing and search hint; every other mode shares
        // the branch after else.
        if (mViewModel.searchHistory == "projecthistory") {
            // Clear the stored project search history once when requested
            if (UserSession.isFirstHistoryLaunch()) {
                // Saving an empty string under the mode key, then clearing the flag, makes this
                // wipe happen only on the first launch that sees the flag set.
                UserSession.saveSearchHistory("",mViewModel.searchHistory)
                UserSession.setHistoryFlags(false)
            }
            val flexboxLayoutManager =  FlexboxLayoutManager(context)
            flexboxLayoutManager.setFlexDirection(0)
            flexboxLayoutManager.setJustifyContent(0)
            val searcHotRv: RecyclerView = requireView().findViewById(R.id.search_hotRv)
            searcHotRv.setup(
                flexboxLayoutManager,
                adapter = hotAdapter,
                isLoadEnable = false
            )
            // In project mode a hot chip's name always opens the project search result screen,
            // whatever it contains.
            hotAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val keyStr = hotAdapter.data[position].name
                // The name is passed through toString, so a null name is saved as the text "null",
                // while the raw value goes into the bundle.
                saveSearchKey(keyStr.toString())
                navController().navigateAction(
                    R.id.action_searchFragment_to_searchviewproFragment,
                    bundleOf("searchKey" to keyStr)
                )
            }
           requireView().findViewById<EditText>(R.id.et_search_content).hint="搜索你所要的专题"
        }else{
            val flexboxLayoutManager =  FlexboxLayoutManager(context)
            flexboxLayoutManager.setFlexDirection(0)
            flexboxLayoutManager.setJustifyContent(0)
            val searcHotRv: RecyclerView = requireView().findViewById(R.id.search_hotRv)
            searcHotRv.setup(
                flexboxLayoutManager,
                adapter = hotAdapter,
                isLoadEnable = false
            )
            hotAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val keyStr = hotAdapter.data[position].name
                saveSearchKey(keyStr.toString())
                // Same routing as the history chips, applied to the hot item's name.
                when (mViewModel.searchHistory) {
                    "history"->{
                        navController().navigateAction(R.id.action_searchFragment2_to_searchHistoryFragment,
                            bundleOf("searchKey" to keyStr,"searchLType" to mViewModel.searchHistory)
                        )
                    }
                    "projecthistory"->{
                        navController().navigateAction(R.id.action_searchFragment_to_searchviewproFragment,
                            bundleOf("searchKey" to keyStr)
                        )
                    }
                    "clinical_guides" -> {
                        navController().navigateAction(
                            R.id.action_searchFragment2_to_guidelineListsFragment,
                            bundleOf("searchKey" to keyStr,"type" to "search")
                        )
                    }

                    "clinical_paths" -> {
                        navController().navigateAction(
                            R.id.action_searchFragment2_to_pathListsFragment,
                            bundleOf("type" to "search","searchKey" to keyStr)
                        )
                    }

                    else -> {
                        navController().navigateAction(R.id.action_searchFragment2_to_searchHistoryFragment,
                            bundleOf("searchKey" to keyStr,"searchLType" to mViewModel.searchHistory)
                        )
                    }
                }

            }
        }
        val searchInfo: EditText = requireView().findViewById(R.id.et_search_content)
        // Setting imeOptions to the search action makes the keyboard report IME_ACTION_SEARCH,
        // which the listener below handles.
        searchInfo.imeOptions=3
        searchInfo.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only an exactly empty field is rejected, so a key of spaces still reaches
                // performSearch; returning true marks the action consumed either way.
                if (viewModel.searchKeyField.get()==""){
                    ToastUtil.show("关键字不能为空")
                }else{
                    performSearch()
                }
                true
            } else{
                false
            }
        }
        // The clear icon asks for confirmation first, and nothing happens if the fragment is not
        // attached to an activity.
        requireView().findViewById<ImageView>(R.id.search_clear).setOnClickListener {
            activity?.let {
                StarDialog(
                    it
                ).setTitle("温馨提示?").setMessage("确定清空历史搜索吗?","2").setListener(
                    object : FollowDialogListener {
                        override fun onCancel() {

                        }
                        override fun onConfirm() {
                            // Assigning a fresh empty list goes through the historyList observer,
                            // which saves the empty history and hides the history header and clear
                            // icon.
                            viewModel.historyList.value = ArrayList<String>()
                        }
                        override fun onDismiss() {
                        }
                    }).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setColor(activity, Color.WHITE)
        StatusBarUtil.setLightMode(activity)
    }
    override fun initObservers() {
        // Every historyList change lands here, so adapter contents, the stored JSON and the header
        // visibility stay in step with the list.
        viewModel.historyList.observe(viewLifecycleOwner) {
            historyAdapter.setList(it)
            historyAdapter.notifyDataSetChanged()
            UserSession.saveSearchHistory(JsonUtils.toJson(it),mViewModel.searchHistory)
            if (it.size > 0) {
                requireView().findViewById<TextView>(R.id.search_text2).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.search_clear).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.search_text2).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.search_clear).visibility = View.GONE
            }
        }
        viewModel.discoverResult.observe(viewLifecycleOwner){
            // The hot-section header is shown only for a non-null, non-empty result; the adapter
            // gets listData as is, even when it is null.
            if (it.listData != null && it.listData!!.size>0){
                requireView().findViewById<TextView>(R.id.search_text1).visibility = View.VISIBLE
            }else{
                requireView().findViewById<TextView>(R.id.search_text1).visibility = View.GONE
            }
            hotAdapter.setNewInstance(it.listData)

        }
    }


    /**
     * Both adapters are created lazily on first use and start empty; the observers supply their
     * data.
     */
    private val historyAdapter: SearcHistoryAdapter by lazy {
        SearcHistoryAdapter(ArrayList<String>(),"search")
    }

    private val hotAdapter: SearcHotAdapter by lazy {
        SearcHotAdapter(ArrayList(),"search")
    }

    override fun loadData() {
        viewModel.loadSearchHistory()
        // Modes outside these five load history but make no hot-keyword request, so the hot list
        // stays empty.
        when(mViewModel.searchHistory){
            "clinical_guides" -> {
                viewModel.discoverSearch("8")
            }
            "clinical_paths" -> {
                viewModel.discoverSearch("7")
            }
            "projecthistory"->{
                viewModel.discoverSearch("6")
            }
            "searchvideo" -> {
                viewModel.discoverSearch("2")
            }
            "history" -> {
                viewModel.discoverSearch("1")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown depends on the mode: project mode resets the status bar light mode, and all
        // other modes clear the activity's support action bar.
        when(mViewModel.searchHistory){

            "history"->{
                mActivity.setSupportActionBar(null)
            }
            "projecthistory"->{
                StatusBarUtil.setLightMode(activity,true)
            }
            else->{
                mActivity.setSupportActionBar(null)
            }
        }
    }
    /**
     * This is the view model that holds historyList, searchKeyField and discoverResult; the mode
     * string is read from mViewModel.
     */
    private val viewModel: RequestSearchViewModel by viewModels()

    fun performSearch() {
        // The field's current text is saved to history, the keyboard is hidden, and then the same
        // text is routed by mode as in the chip handlers.
        viewModel.searchKeyField?.let { field ->
            saveSearchKey(field.get())
            hideKeyboard(activity)
            when(mViewModel.searchHistory){
                "history"->{
                    navController().navigateAction(R.id.action_searchFragment2_to_searchHistoryFragment,
                        bundleOf("searchKey" to field.get(),"searchLType" to mViewModel.searchHistory)
                    )
                }
                "projecthistory"->{
                    navController().navigateAction(R.id.action_searchFragment_to_searchviewproFragment,
                        bundleOf("searchKey" to field.get())
                    )
                }
                "clinical_guides" -> {

                    navController().navigateAction(
                        R.id.action_searchFragment2_to_guidelineListsFragment,
                        bundleOf("searchKey" to field.get(),"type" to "search")
                    )
                }

                "clinical_paths" -> {
                    navController().navigateAction(
                        R.id.action_searchFragment2_to_pathListsFragment,
                        bundleOf("type" to "search","searchKey" to field.get())
                    )
                }
                else->{
                    navController().navigateAction(R.id.action_searchFragment2_to_searchHistoryFragment,
                        bundleOf("searchKey" to field.get(),"searchLType" to mViewModel.searchHistory)
                    )
                }
            }
        }
    }

    /**
     * 保存搜索关键字
     */
    fun saveSearchKey(keyStr: String) {
        // If historyList has no value yet, nothing is saved. The list is changed in place, and
        // then the value is assigned again so observers fire.
        viewModel.historyList.value?.let {
            // A key already in the list is only moved, so the length stays the same; a new key
            // fills the tenth slot by dropping the oldest last entry. Example: with ten items
            // ending in "j", the new key "k" removes "j" and is inserted at index 0, leaving ten
            // items.
            if (it.contains(keyStr)) {
                //如果已经包含了，把之前的删除，把新的add到集合中最前面
                it.remove(keyStr)
            } else if (it.size >= 10) {
                //如果大于10条数据，移除最后面的一条数据
                it.removeAt((it.size - 1))
            }

            // A blank key can still cause a removal above, but it is never inserted and the value
            // is not reassigned, so that change stays unsaved until the next assignment.
            if (keyStr.isNotBlank()) {
                it.add(0, keyStr)
                viewModel.historyList.value = it
            }
        }
    }
}
