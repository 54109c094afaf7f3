/*
 * Runs a video search screen whose searches go out over a shared socket, and whose results come
 * back through a socket listener rather than through the view model. The view model feeds two tag
 * lists: saved search history and a discover list. Typing, the IME search action and tapped tags
 * all send a "video_manage" request built from baseViewModel.searchKeyField. Socket messages land
 * in handleSearchResult, which fills articleList and swaps between the search panel, the results
 * list and the no-data panel. The listener is added in initView and removed in onDestroy.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.bindRecyclerView
import com.ixvalix.leaves.app.mvvmbase.ext.util.toJson
import com.ixvalix.leaves.app.network.RequestBodies
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import com.ixvalix.leaves.databinding.FragmentSearchVideoBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.SearcHistoryAdapter
import com.ixvalix.leaves.ui.home.fragment.adapter.SearcHotAdapter
import com.ixvalix.leaves.ui.home.fragment.adapter.SearchVideoArtCaseAdapter
import com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel
import listener.FollowDialogListener
import org.json.JSONArray
import response.ErrorResponse
import socket.ContextInitializer
import app.support.UserSession
import websocket.SocketCallback
import websocket.SocketListener
import websocket.SocketManager
import java.nio.ByteBuffer

class SearchVideoFragment :
    BaseFragment<RequestSearchViewModel, FragmentSearchVideoBinding>() {
    /**
     * The history tags adapter starts empty and is filled only by the historyList observer.
     */
    val historyAdapter by lazy { SearcHistoryAdapter(arrayListOf(), "") }
    val hotAdapter by lazy { SearcHotAdapter(arrayListOf(), "") }
    private var keyword = ""
    /**
     * The history and discover LiveData are read from this instance, while the search key always
     * comes from baseViewModel.
     */
    val viewModel: RequestSearchViewModel by viewModels()
    /**
     * Both observers need the fragment's view, because they toggle views through requireView().
     */
    override fun observeData() {
        // 搜索历史列表
        viewModel.historyList.observe(viewLifecycleOwner) {
            historyAdapter.setList(it)
            historyAdapter.notifyDataSetChanged()
            // The history is saved on every change, including clearing, under the name held in
            // viewModel.searchHistory.
            UserSession.saveSearchHistory(it.toJson(), viewModel.searchHistory)
            // Despite its name, empty is true when the list has at least one entry, and then the
            // history label and clear button are shown.
            val empty = it.size > 0
            if (empty) {
                requireView().findViewById<View>(R.id.search_text2).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.search_clear).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.search_text2).visibility = View.GONE
                requireView().findViewById<View>(R.id.search_clear).visibility = View.GONE
            }
        }
        viewModel.discoverResult.observe(viewLifecycleOwner) {
            // This is true only when listData is non-null and has at least one item, so a null
            // list hides the label just as an empty one does.
            val empty = it.listData != null && it.listData!!.size > 0
            if (empty) {
                requireView().findViewById<View>(R.id.search_text1).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.search_text1).visibility = View.GONE
            }
            hotAdapter.setNewInstance(it.listData)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // 初始化 Binding
        dataBinding.setListener(SearchActions())
        dataBinding.setViewModel(baseViewModel)

        // 初始化 UI 状态
        viewModel.searchHistory = "searchvideo"
        setupSearchState()
        requireView().findViewById<EditText>(R.id.tvSearch).imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Returning true consumes the search key press; other IME actions are left to the default
        // handling.
        requireView().findViewById<EditText>(R.id.tvSearch).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SocketManager.instance.send(RequestBodies.create("video_manage", baseViewModel.searchKeyField.get()))
                true
            } else false
        }

        // RecyclerView 初始化
        requireView().findViewById<RecyclerView>(R.id.search_historyRv).bindRecyclerView(
            FlexboxLayoutManager(context).also {
                it.setFlexDirection(0)
                it.setJustifyContent(0)
            }, historyAdapter, false
        )
        // Tapping a tag only sets the field text, and the text watcher then decides whether to
        // send a request.
        historyAdapter.setOnItemClickListener { _, _, pos ->
            requireView().findViewById<EditText>(R.id.tvSearch).setText(historyAdapter.data[pos])
        }
        requireView().findViewById<RecyclerView>(R.id.search_hotRv).bindRecyclerView(
            FlexboxLayoutManager(context).also {
                it.setFlexDirection(0)
                it.setJustifyContent(0)
            }, hotAdapter, false
        )
        hotAdapter.setOnItemClickListener { _, _, pos ->
            requireView().findViewById<EditText>(R.id.tvSearch).setText(hotAdapter.data[pos].name)
        }
        requireView().findViewById<View>(R.id.search_text1).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.search_clear).setOnClickListener {
            if (activity != null) {
                // 弹出清空确认窗口
                StarDialog(requireActivity())
                    .setTitleText("温馨提示?")
                    .setContentText("确定清空历史搜索吗?", "2")
                    .setDialogListener(object : FollowDialogListener {
                        override fun onConfirm() {
                            // 清空搜索历史
                            viewModel.historyList.value = arrayListOf<String>()
                        }

                        override fun onDismiss() {}
                        override fun onCancel() {}
                    })
                    .showDialog()
            }
        }

        requireView().findViewById<EditText>(R.id.tvSearch).addTextChangedListener( object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                val key = p0.toString()
                // Clearing the field always returns to the search panel and hides both the results
                // and the no-data views.
                if(key == ""){
                    requireView().findViewById<View>(R.id.search_module_view).isVisible = true
                    requireView().findViewById<View>(R.id.ll_nodata).isVisible = false
                    requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).isVisible = false
                } else {
                    // A request is sent only when results are already shown or the key is under 5
                    // characters. For example, typing "abcde" with no earlier results sends
                    // nothing. The request carries searchKeyField, not this text.
                    if(articleList.size>0 || key.length < 5){
                        val requestOrder = RequestBodies.create("video_manage", baseViewModel.searchKeyField.get())
                        SocketManager.instance.send(requestOrder)
                    }
                }
            }
        })
        // 处理返回键逻辑
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A visible results list or no-data panel is treated as the results state, and
                    // anything else as the search panel.
                    val isResultVisible = requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).visibility == View.VISIBLE
                    val isNoDataVisible = requireView().findViewById<View>(R.id.ll_nodata).visibility == View.VISIBLE
                    if (isResultVisible || isNoDataVisible) {
                        // 如果结果页或无数据页显示，返回首页
                        // 清空搜索输入框
                        requireView().findViewById<EditText>(R.id.tvSearch).setText("")
                        // 显示整个 requireView().findViewById<View>(R.id.search_module_view)
                        requireView().findViewById<View>(R.id.search_module_view).isVisible = true
                        requireView().findViewById<View>(R.id.ll_nodata).isVisible = false
                        requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).isVisible = false
                    } else if (!isResultVisible && !isNoDataVisible) {
                        // 如果首页显示，退出搜索
                        goBack()
                    }
                }
        })
        ContextInitializer.initialize(requireContext())
        SocketManager.instance.addListener(socketListener)
        // When keyword is set, the screen opens on the results list. Setting the field text fires
        // the text watcher, which sends a request while articleList is empty and the key is
        // shorter than 5 characters.
        if(keyword!=""){
            requireView().findViewById<View>(R.id.search_module_view).isVisible = false
            requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).isVisible = true
            baseViewModel.searchKeyField.set(keyword)
            requireView().findViewById<EditText>(R.id.tvSearch).setText(baseViewModel.searchKeyField.get())
        }



    }


    /**
     * This list is shared by the socket handler, the text watcher's send check and the results
     * adapter, and it is cleared and refilled in place.
     */
    private var articleList = arrayListOf<ArticleData>()
    /**
     * The adapter is built lazily on first use in setupResultList, with the same articleList
     * instance.
     */
    val artCaseAdapter: SearchVideoArtCaseAdapter by lazy { SearchVideoArtCaseAdapter(requireContext(),articleList,"TYPE_Video") }

    /**
     * Loads the saved history and requests the discover list with type "2". Their results arrive
     * through the observers set up in observeData.
     */
    override fun lazyLoadData() {
        viewModel.loadSearchHistory()
        viewModel.discoverSearch("2")
    }

    /**
     * Only onMessage and onError do anything. Connection events and binary frames are ignored.
     */
    private val socketListener: SocketListener = object : SocketCallback() {
        override fun onConnected() {

        }
        override fun onError(errorResponse: ErrorResponse) {
            errorResponse.describe()
        }

        override fun onFailure(throwable: Throwable) {

        }
        override fun<T> onMessage(text: String, bean: T) {
            // Any text that contains "Welcome" is dropped before parsing, and everything else is
            // treated as a search reply.
            if(!text.contains("Welcome")){
                handleSearchResult(text)
            }
        }

        override fun<T> onBinaryMessage(bytes: ByteBuffer, bean: T) {

        }

        override fun onOpen() {

        }

    }

    /**
     * The current search key, not the message, picks the branch first. An empty key resets the
     * screen to the search panel and drops whatever arrived.
     */
    fun handleSearchResult(msg: String){
        // 解析返回的文章数组，转换为文章数据
        if(baseViewModel.searchKeyField.get()==""){
            articleList.clear()
            requireView().findViewById<View>(R.id.search_module_view).isVisible = true
            requireView().findViewById<View>(R.id.ll_nodata).isVisible = false
            requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).isVisible = false
            LogUtils.i("--------------文字空")
        } else {
            // Trimming makes "  [] " match the empty-array case, and whitespace-only text match
            // the ignored case.
            when (msg.trim()) {
                "PONG", "\"PONG\"", "" -> {
                    return
                }
                "[]" -> {
                    // An empty array switches from the search panel to the results view, shows the
                    // no-data panel, and rebinds an empty list so that older results disappear.
                    if (requireView().findViewById<View>(R.id.search_module_view).isVisible) {
                        requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).isVisible = true
                        requireView().findViewById<View>(R.id.search_module_view).isVisible = false
                    }
                    requireView().findViewById<View>(R.id.ll_nodata).isVisible = true
                    requireView().findViewById<TextView>(R.id.tv_nodata).setText("当前未查询到相关视频")
                    articleList.clear()
                    setupResultList()
                    return
                }
            }
            articleList.clear()
            if(msg!=""){
                // The message must be a JSON array of objects that each hold id, title, admin_name
                // and group_name. getString throws JSONException when a key is missing.
                val articleObj = JSONArray(msg)
                for(item in 0 until articleObj.length()){
                    val jsonObject = articleObj.getJSONObject(item)
                    articleList.add(
                        ArticleData(
                            id = jsonObject.getString("id"),
                            title = jsonObject.getString("title"),
                            admin_name = jsonObject.getString("admin_name"),
                            group_name = jsonObject.getString("group_name")
                        )
                    )
                }
            }
            // Each parsed reply shows the results list and hides both the search panel and the
            // no-data panel, even when the array held no objects.
            requireView().findViewById<View>(R.id.search_module_view).isVisible = false
            requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).isVisible = true
            requireView().findViewById<View>(R.id.ll_nodata).isVisible = false
            setupResultList()
        }
    }
    
    override fun onDestroy() {
        // The listener is removed before super.onDestroy, so later socket messages no longer reach
        // handleSearchResult.
        SocketManager.instance.removeListener(socketListener)
        super.onDestroy()
        mActivity.setSupportActionBar(null)
    }

    // 补齐子项视图，渲染UI
    @SuppressLint("WrongConstant")
    fun setupResultList() {
        // The layout manager and adapter are reassigned on every result, so each reply rebinds the
        // whole list.
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).layoutManager = layoutManager
        artCaseAdapter.setData(articleList)
        requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).adapter = artCaseAdapter
        artCaseAdapter.setOnItemClickListener(object : SearchVideoArtCaseAdapter.OnItemClickListener {})
    }

    override fun getLayoutId() = R.layout.fragment_search_video

    fun setupSearchState() {
    }

    /**
     * Returns the same list instance that handleSearchResult clears and refills, not a copy.
     */
    fun getArticleList(): ArrayList<ArticleData> {
        return articleList
    }

    /**
     * Bound to the layout through setListener in initView. clearKeyword empties only
     * searchKeyField.
     */
    inner class SearchActions {
        fun exitSearch() {
            goBack()
        }
        fun clearKeyword() {
            baseViewModel.searchKeyField.set("")
        }
    }
}
