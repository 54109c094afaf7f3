/*
 * Runs a search screen that shows saved and popular search terms, sends the typed query over a
 * shared websocket and lists the articles or cases that come back. Queries go out through
 * SocketManager with viewModel.searchHistory as the table name. Replies arrive on messageListener,
 * which passes them to onSocketMessage to be parsed into articleList or caseList. switchSearchList
 * then shows the matching panel and flips searchHistory between "portal_post" and "cases", so each
 * reply is read as belonging to whichever table is named when it arrives. History and hot terms
 * come from the view model through LiveData observers, and the listener added in initView is
 * removed in onDestroy.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.initRecycler
import com.ixvalix.leaves.app.mvvmbase.ext.util.JsonUtils
import com.ixvalix.leaves.app.network.RequestBodies
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import com.ixvalix.leaves.databinding.FragmentSearchArticlecaseBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.SearcHistoryAdapter
import com.ixvalix.leaves.ui.home.fragment.adapter.SearcHotAdapter
import com.ixvalix.leaves.ui.home.fragment.adapter.SearchArticleAdapter
import com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel
import websocket.SocketCallback
import websocket.SocketListener
import websocket.SocketManager
import response.ErrorResponse
import app.support.UserSession
import socket.ContextInitializer
import dialog.FollowDialogListener
import java.nio.ByteBuffer
import java.util.ArrayList
import org.json.JSONArray

/**
 * The screen's state lives in the visibility of search_module_view, ll_recyview, ll_nodata and the
 * result lists. The back handler and onSocketMessage read that visibility back instead of keeping
 * a separate flag.
 */
class SearchArticleCaseFragment :
    BaseFragment<RequestSearchViewModel, FragmentSearchArticlecaseBinding>() {


    // 历史搜索的存储键
    var searchType = "history"
    //viewmodel绑定
    val viewModel: RequestSearchViewModel by viewModels()

    //历史搜索adapter
    val historyAdapter: SearcHistoryAdapter by lazy {
        // Starts empty and is filled through setList by the historyList observer.
        SearcHistoryAdapter(
            ArrayList(),
            ""
        )
    }
    //热门搜索adapter
    val hotAdapter: SearcHotAdapter by lazy {
        SearcHotAdapter()
    }

    // 搜索结果
    var articleList = arrayListOf<ArticleData>() // 文章资讯
    /**
     * onSocketMessage changes both lists in place. The adapters below are built over these same
     * instances and are handed them again through setData in switchSearchList.
     */
    var caseList = arrayListOf<ArticleData>() // 案件案例
    /**
     * Lazy because requireContext() throws before the fragment is attached. Its first use is in
     * switchSearchList, after the view exists.
     */
    val articleAdapter by lazy {
        SearchArticleAdapter(requireContext(), articleList, "TYPE_Article")
    } // 文章资讯
    val caseAdapter by lazy {
        SearchArticleAdapter(requireContext(), caseList, "TYPE_Case")
    } // 案件案例

    /**
     * An instance is passed to the binding as its presenter in initView.
     */
    inner class SearchNavigationCallback {
        fun goBack() {
            navigateBack()
        }

        fun clearSearchText() {
            // Empties searchKeyField, which is a different field from the searchText that the
            // socket requests read.
            mViewModel.searchKeyField.set("")
        }
    }


    override fun observeViewModel() {

        // Each new history list is shown, written back to UserSession as JSON under the searchType
        // key, and decides whether the history title and clear button appear. An empty list, such
        // as the one the clear dialog posts, hides both.
        viewModel.historyList.observe(viewLifecycleOwner) { b ->
            historyAdapter.setList(b)
            historyAdapter.notifyDataSetChanged()
            UserSession.saveSearchHistory(JsonUtils.toJson(b), searchType)
            if (b.size > 0) {
                requireView().findViewById<TextView>(R.id.search_text2).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.search_clear).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.search_text2).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.search_clear).visibility = View.GONE
            }
        }
        // The hot-terms title shows only when listData is non-null and non-empty. The list goes to
        // the adapter unchanged, null included.
        viewModel.discoverResult.observe(viewLifecycleOwner) { b ->
            if (null != b.listData && b.listData!!.size > 0) {
                requireView().findViewById<TextView>(R.id.search_text1).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.search_text1).visibility = View.GONE
            }
            hotAdapter.setNewInstance(b.listData)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_articlecase

    override fun initView(savedInstanceState: Bundle?) {
        // 绑定点击事件与ViewModel
        mDatabind.setPresenter(SearchNavigationCallback())
        mDatabind.setViewModel(mViewModel)
        setupListeners()
        // 初始化搜索类型
        viewModel.searchTable = "portal_post"
        viewModel.searchType = "cases"
        // Names the table the first query targets. onSocketMessage and switchSearchList read this
        // value after each reply, and switchSearchList flips it.
        viewModel.searchHistory = "portal_post"
        requireView().findViewById<EditText>(R.id.tvSearch).imeOptions =
            EditorInfo.IME_ACTION_SEARCH
        // The keyboard search action sends a request for the current table and text, then consumes
        // the event. Other actions return false, so default handling still runs.
        requireView().findViewById<EditText>(R.id.tvSearch)
            .setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 处理回车事件
                    SocketManager.getInstance().sendMessage(
                        RequestBodies.buildSearchRequest(
                            viewModel.searchHistory,
                            mViewModel.searchText.get()
                        )
                    )
                    return@setOnEditorActionListener true // 事件已处理
                }
                false // 其他事件不处理
            }

        val historyRecycler = requireView().findViewById<RecyclerView>(R.id.search_historyRv)
        val flexboxLayoutManager = FlexboxLayoutManager(this.context)
        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setJustifyContent(0)

        initRecycler(
            recyclerView = historyRecycler,
            flexboxLayoutManager,
            historyAdapter,
            false
        )
        // Tapping a history or hot term only fills the edit box. The text watcher below then
        // decides whether a request is sent.
        historyAdapter.setOnItemClickListener { adapter, view, pos ->
            requireView().findViewById<EditText>(R.id.tvSearch)
                .setText(historyAdapter.data.get(pos))
        }
        val hotRecycler = requireView().findViewById<RecyclerView>(R.id.search_hotRv)
        val flexboxLayoutManager2 = FlexboxLayoutManager(this.context)
        flexboxLayoutManager2.setFlexDirection(0)
        flexboxLayoutManager2.setJustifyContent(0)
        initRecycler(
            recyclerView = hotRecycler,
            flexboxLayoutManager2,
            hotAdapter,
            false
        )
        hotAdapter.setOnItemClickListener { adapter, view, pos ->
            requireView().findViewById<EditText>(R.id.tvSearch)
                .setText(hotAdapter.data.get(pos).name)
        }
        //显示热搜部分
        requireView().findViewById<TextView>(R.id.search_text1).visibility = View.VISIBLE
        // Clearing goes through a confirmation dialog, and only onConfirm acts: it posts an empty
        // list, which the historyList observer saves and hides.
        requireView().findViewById<ImageView>(R.id.search_clear).setOnClickListener {
            //点击清除按钮提示框
            if (activity != null) {
                StarDialog(requireActivity()).setTitleText("温馨提示?").setContent("确定清空历史搜索吗?", "2")
                    .setOnDialogListener(object : FollowDialogListener {
                        override fun onConfirm() {
                            viewModel.historyList.value = ArrayList()
                        }

                        override fun onCancel() {
                        }

                        override fun onDismiss() {
                        }

                    }).show()
            }

        }
        requireView().findViewById<EditText>(R.id.tvSearch).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty box restores the history and hot-term view and hides every result
                // panel.
                if (s.toString() == "") {
                    requireView().findViewById<CoordinatorLayout>(R.id.search_module_view).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_recyview).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.search_caseRv).visibility = View.GONE
                } else {
                    // && binds tighter than ||, so a request is sent when both result lists
                    // already hold items or when the text has fewer than five characters. For
                    // example, typing "abcd" sends, while "abcdef" with empty lists sends nothing.
                    if (articleList.size > 0 && caseList.size > 0 || s.toString().length < 5) {
                        SocketManager.getInstance().sendMessage(
                            RequestBodies.buildSearchRequest(
                                viewModel.searchHistory,
                                mViewModel.searchText.get()
                            )
                        )
                    }

                }
            }
        })
        /**
         * 自定义返回
         */
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // A visible result list or no-data panel counts as showing results. In that case
                // back clears the box and returns to the history view instead of leaving. Clearing
                // the text also fires the watcher, which hides the same panels.
                override fun handleOnBackPressed() {
                    //监听返回，判断是否已展现搜索结果列表
                    var show_search_list =
                        requireView().findViewById<LinearLayout>(R.id.ll_recyview).visibility == View.VISIBLE
                    if (requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility == View.VISIBLE) {
                        show_search_list = true
                    }

                    if (show_search_list) {
                        //已展现搜索结果列表，则清空编辑框与搜索结果，还原历史页面
                        requireView().findViewById<EditText>(R.id.tvSearch).setText("")
                        requireView().findViewById<CoordinatorLayout>(R.id.search_module_view).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_recyview).visibility = View.GONE

                    } else {
                        //未展现搜索结果，则直接返回
                        navigateBack()
                    }
                }
            }
        )
        // 注册Socket消息监听
        ContextInitializer.initialize(requireContext())
        // ContextInitializer gets the context before the listener is added. onDestroy removes this
        // same listener instance.
        SocketManager.getInstance().addListener(messageListener)
    }

    /**
     * Works in two steps. First it shows the panel for the table the reply was read as; then it
     * flips searchHistory to the other table and binds an adapter. For example, with "portal_post"
     * and three articles, ll_articleRv is shown, the history view is hidden, searchHistory becomes
     * "cases" and articleAdapter is bound to search_articleRv.
     */
    @SuppressLint("WrongConstant")
    fun switchSearchList() {
        if (viewModel.searchHistory == "portal_post") {
            if (articleList.size > 0) {
                requireView().findViewById<LinearLayout>(R.id.ll_articleRv).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_articleRv).visibility = View.GONE
            }
            requireView().findViewById<CoordinatorLayout>(R.id.search_module_view).visibility =
                View.GONE
        } else if (viewModel.searchHistory == "cases") {
            // For cases, search_caseRv is shown only when cases exist, and the no-data panel
            // appears only when both lists are empty.
            if (articleList.size > 0 || caseList.size > 0) {
                if (caseList.size > 0) {
                    requireView().findViewById<RecyclerView>(R.id.search_caseRv).visibility = View.VISIBLE
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.VISIBLE
            }
            requireView().findViewById<CoordinatorLayout>(R.id.search_module_view)
                .visibility = View.GONE
        }

        // Reads the value the block above left unchanged, so at most one branch runs. Any other
        // value leaves searchHistory and the adapters as they are.
        if (viewModel.searchHistory == "portal_post") { // 交换
            viewModel.searchHistory = "cases"
            val layoutManager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.search_articleRv).layoutManager =
                layoutManager
            // A new LinearLayoutManager and the adapter are set on every call.
            articleAdapter.setData(articleList)
            requireView().findViewById<RecyclerView>(R.id.search_articleRv).adapter = articleAdapter
            // 监听Item点击事件
            articleAdapter.setOnItemClickListener(object : SearchArticleAdapter.OnItemClickListener {

            })
        } else if (viewModel.searchHistory == "cases") {
            viewModel.searchHistory = "portal_post"
            val layoutManager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.search_caseRv).layoutManager =
                layoutManager
            caseAdapter.setData(caseList)
            requireView().findViewById<RecyclerView>(R.id.search_caseRv).adapter = caseAdapter
            // 监听Item点击事件
            caseAdapter.setOnItemClickListener(object : SearchArticleAdapter.OnItemClickListener {

            })
        }
    }

    /**
     * 加载历史搜索与热门搜索
     */
    override fun lazyLoadData() {
        // Results arrive through the historyList and discoverResult observers set up in
        // observeViewModel.
        viewModel.loadSearchHistory() // 获取历史数据
        viewModel.discoverSearch("4")
    }

    /**
     * Kept in a property so the same object can be passed to removeListener in onDestroy.
     */
    private var messageListener: SocketListener = object : SocketCallback() {
        override fun onConnected() {
        }

        override fun <T : Any?> onMessage(message: String, data: T) {
            // The match is case-sensitive. Messages containing "Welcome" are ignored, and
            // everything else, PONG included, goes to onSocketMessage.
            if (message.contains("Welcome", ignoreCase = false)) {
                // 欢迎消息
            } else {// 接收数据
                onSocketMessage(message)
            }

        }

        override fun <T : Any?> onBinaryMessage(bytes: ByteBuffer, data: T) {

        }

        override fun onFailure(t: Throwable) {

        }

        // Errors are the only events handled here: release() is called on the error and nothing
        // else happens.
        override fun onError(error: ErrorResponse) {
            error.release()
        }

        override fun onDisconnected() {
        }
    }

    /**
     * Sorts each message by two things: whether the search box is empty, and whether the message
     * is blank or PONG, an empty array, or a JSON array of rows.
     */
    fun onSocketMessage(message: String) {
        // Both lists are emptied before every data reply, and before any message while the box is
        // empty. For example, a "[]" reply clears them, and so does a "PONG" arriving with an
        // empty box.
        if (message.trim() !in arrayOf("", "PONG", "\"PONG\"") || mViewModel.searchText.get() == "") {
            caseList.clear()
            articleList.clear()
        }
        // With an empty box, a reply under "cases" brings back the history view; under
        // "portal_post" nothing more happens.
        if (mViewModel.searchText.get() == "") { // 搜索框内数据为空
            if (viewModel.searchHistory == "portal_post") {
            } else if (viewModel.searchHistory == "cases") {
                requireView().findViewById<CoordinatorLayout>(R.id.search_module_view).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.search_caseRv).visibility = View.GONE
            }
        } else {
            val trimmed = message.trim()
            // While text is present, blank and PONG messages change nothing.
            if (trimmed == "" || trimmed == "PONG" || trimmed == "\"PONG\"") {

            } else if (trimmed == "[]") {
                // An empty cases reply shows the no-data panel with its message, first swapping in
                // search_articleRv if the history view is still visible. searchHistory is not
                // flipped on this path.
                if (viewModel.searchHistory == "cases") {
                    if (articleList.size > 0 || caseList.size > 0) {
                        if (requireView().findViewById<CoordinatorLayout>(R.id.search_module_view)
                                .visibility == View.VISIBLE
                        ) {
                            requireView().findViewById<RecyclerView>(R.id.search_articleRv).visibility =
                            View.VISIBLE
                            requireView().findViewById<CoordinatorLayout>(R.id.search_module_view).visibility =
                            View.GONE
                        }
                        requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_nodata)
                            .setText("当前未查询到相关数据")
                    } else {
                        if (requireView().findViewById<CoordinatorLayout>(R.id.search_module_view).visibility == View.VISIBLE) {
                            requireView().findViewById<RecyclerView>(R.id.search_articleRv).visibility = View.VISIBLE
                            requireView().findViewById<CoordinatorLayout>(R.id.search_module_view).visibility = View.GONE
                        }
                        requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_nodata)
                            .setText("当前未查询到相关数据")
                    }
                }
                else {
                    // An empty article reply goes through switchSearchList, which hides the
                    // article panel and flips the table to cases.
                    switchSearchList()
                }
            } else {
                if (message != "") {
                    // The message must be a JSON array of objects, or JSONArray and getJSONObject
                    // throw JSONException. getString also throws JSONException for a missing key.
                    val jsonArray = JSONArray(message)
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i) // 获取每个JSON对象
                        // The value of searchHistory when the reply arrives decides which list a
                        // row joins and which keys are read. Articles need post_title; cases need
                        // title and content_detail.
                        if (viewModel.searchHistory == "portal_post") {
                            LogUtils.i("-----------------${jsonObject}")
                            // 文章资讯
                            val linejson = ArticleData(
                                id = jsonObject.getString("id"),
                                post_title = jsonObject.getString("post_title"),
                                admin_name = jsonObject.getString("admin_name"),
                                group_name = jsonObject.getString("group_name"),
                                content_url = jsonObject.getString("content_url"),
                            )

                            articleList.add(linejson)
                        } else if (viewModel.searchHistory == "cases") {
                            // 案件案例
                            val linejson = ArticleData(
                                id = jsonObject.getString("id"),
                                title = jsonObject.getString("title"),
                                admin_name = jsonObject.getString("admin_name"),
                                group_name = jsonObject.getString("group_name"),
                                content_url = jsonObject.getString("content_url"),
                                content_detail = jsonObject.getString("content_detail"),
                            )
                            caseList.add(linejson)
                        }
                    }
                }
                // ll_recyview is shown even if no rows were added. switchSearchList then picks the
                // panel and flips the table.
                requireView().findViewById<LinearLayout>(R.id.ll_recyview).visibility = View.VISIBLE
                switchSearchList()
            }

        }
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy, so later replies no longer reach this
        // fragment's views.
        SocketManager.getInstance().removeListener(messageListener)
        super.onDestroy()
        mActivity.setSupportActionBar(null)
    }

    fun setupListeners() {
    }

}
