/*
 * Runs a drug search screen. Text typed into tvSearch is sent over the shared SocketManager
 * websocket on each change, and replies come back through socketCallback into
 * handleSearchResponse, which parses them into drugList and shows the results list. An IME search
 * action, or a keyWord passed in through arguments, instead calls the view model's GetDrugSearch,
 * whose searchResult LiveData is observed in createObserver and shown the same way. The screen
 * toggles visibility between three panels: the history and hot-terms module, the drug results
 * RecyclerView and the no-data layout. Search history lives in searchViewModel.historyList and is
 * persisted on every change; the socket listener is added in initView and removed in onDestroy.
 */
package com.ixvalix.leaves.ui.home.fragment.drug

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
import com.ixvalix.leaves.app.ext.hideSoftKeyboard
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.mvvmbase.ext.util.toJson
import com.ixvalix.leaves.app.network.RequestBodies
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.data.model.bean.home.SearchData
import com.ixvalix.leaves.data.model.bean.home.drug.DrugSearchData
import com.ixvalix.leaves.databinding.FragmentSearchDrugBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.DrugSearchSAdapter
import com.ixvalix.leaves.ui.home.fragment.adapter.SearcHistoryAdapter
import com.ixvalix.leaves.ui.home.fragment.adapter.SearcHotAdapter
import com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel
import com.ixvalix.leaves.viewmodel.requets.home.drug.RequestDrugHomeModel
import dialog.FollowDialogListener
import org.json.JSONObject
import response.ErrorResponse
import socket.ContextInitializer
import app.support.UserSession
import toast.ToastUtil
import websocket.SocketCallback
import websocket.SocketListener
import websocket.SocketManager
import java.nio.ByteBuffer
import java.util.ArrayList

class SearchDrugFragment : BaseFragment<RequestDrugHomeModel, FragmentSearchDrugBinding>() {
    /**
     * Set when the fragment opens with a non-empty keyWord. The next non-empty text change then
     * sends a socket search unconditionally and clears the flag, bypassing the length rule in
     * afterTextChanged.
     */
    private var searchPending = false

    val searchViewModel: RequestSearchViewModel by viewModels()
    val historyAdapter: SearcHistoryAdapter by lazy(SearchDrugHistoryAdapterProvider)
    private val hotAdapter: SearcHotAdapter by lazy(SearchDrugHotAdapterProvider)

    //药品数据
    private var drugList: ArrayList<DrugSearchData.DrugSearchdrugList> = arrayListOf()
    /**
     * Built lazily with whatever drugList instance exists on first use. setDrugList can replace
     * that instance, so setupDrugRecyclerView hands the current list over through setDrugData on
     * every call.
     */
    val drugAdapter by lazy {
        DrugSearchSAdapter(requireContext(), drugList)
    }

    /**
     * An empty value means the screen opens on the history and hot-terms panel rather than on
     * results.
     */
    private var keyWord = ""
    //<editor-fold desc="drug列表套接字-2">
    private val socketCallback: SocketListener = object : SocketCallback() {
        override fun onConnected() {
        }

        // Any text frame that does not contain "Welcome" is treated as a search reply and goes to
        // handleSearchResponse.
        override fun <T> onMessage(message: String, handler: T) {
            if (!message.contains("Welcome")) {
                handleSearchResponse(message)
            }

        }

        override fun onDisconnected() {
        }

        override fun onFailure(e: Throwable) {
        }

        override fun onError(errorResponse: ErrorResponse) {
            errorResponse.release()
        }

        override fun <T> onBinaryMessage(bytes: ByteBuffer, handler: T) {
        }
    }

    /**
     * Given to the layout through mBind.setListener, so layout click handlers can navigate back or
     * reset the view model's searchKeyword.
     */
    inner class SearchActions {
        fun navigateBack() {
            this@SearchDrugFragment.navigateBack()
        }

        fun clearInput() {
            mViewModel.searchKeyword.set("")
        }
    }

    override fun createObserver() {
        mViewModel.apply {
            searchViewModel.apply {
                // Each history change is pushed to the adapter and persisted as JSON under the
                // searchHistory key, which initView sets to "drug". The history title and clear
                // icon are shown only while at least one entry exists.
                this.historyList.observe(viewLifecycleOwner) { strings ->
                    historyAdapter.setList(strings)
                    historyAdapter.notifyDataSetChanged()
                    UserSession.saveSearchHistory(strings.toJson(), searchHistory)
                    if (strings.size > 0) {
                        requireView().findViewById<TextView>(R.id.search_text2).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.search_clear).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<TextView>(R.id.search_text2).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.search_clear).visibility = View.GONE
                    }
                }

                // The hot-terms title is shown only when listData is non-null and non-empty. The
                // adapter receives listData in either case.
                this.discoverResult.observe(viewLifecycleOwner) { b ->
                    if (b.listData != null && b.listData.size > 0) {
                        requireView().findViewById<TextView>(R.id.search_text1).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<TextView>(R.id.search_text1).visibility = View.GONE
                    }

                    hotAdapter.setNewInstance(b.listData)
                }
            }

            // On success, drugList is replaced by the reply's listData reference. An empty list
            // goes to showEmptyState; otherwise the adapter gets the keyword for its filter and
            // the results panel is shown. On failure, errMessage is shown as a toast unless
            // handleErrorCode consumes the code. dismissLoading runs in both cases.
            mViewModel.searchResult.observe(viewLifecycleOwner) { b ->
                if (b.isSuccess) {
                    setDrugList(b.listData)
                    if (drugList.size <= 0) {
                        showEmptyState()
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.GONE
                        drugAdapter.setSearchKeyword(mViewModel.searchKeyword.get())
                        drugAdapter.filter!!.filter(mViewModel.searchKeyword.get())
                        requireView().findViewById<CoordinatorLayout>(R.id.search_module_view).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.search_drugRv).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.GONE
                        setupDrugRecyclerView()
                    }
                } else {
                    if (!handleErrorCode(b.errCode)) {
                        ToastUtil.show(b.errMessage)
                    }
                }

                dismissLoading()
            }

        }
    }

    /**
     * Shows the no-data layout with its message. If the history and hot-terms panel is visible, it
     * and the results list are hidden first. setupDrugRecyclerView still runs so the adapter
     * receives the now-empty drugList.
     */
    fun showEmptyState() {
        if (requireView().findViewById<CoordinatorLayout>(R.id.search_module_view).visibility == View.VISIBLE) {
            requireView().findViewById<RecyclerView>(R.id.search_drugRv).visibility = View.GONE
            requireView().findViewById<CoordinatorLayout>(R.id.search_module_view).visibility = View.GONE
        }
        requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_nodata).setText("当前未查询到相关药品")
        setupDrugRecyclerView()
    }



    @SuppressLint("WrongConstant")
    fun setupDrugRecyclerView() {
        val manager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.search_drugRv).layoutManager = manager
        drugAdapter.setDrugData(drugList)
        // 搜索分组名点击事件
        drugAdapter.setOnItemClickListener(object : DrugSearchSAdapter.OnItemClickListener {
            // position is used directly as an index into drugList.
            override fun onItemClick(view: View, position: Int, groupId: String) {
                hideSoftKeyboard(activity)

                // The tapped drug name is moved to the front of history before navigating. The
                // drug id and type "0" are passed as arguments.
                saveSearchKeyword(drugList[position].drugName!!)
                val nav = nav()
                val args = Bundle().apply {
                    putString("id", drugList[position].id)
                    putString("type", "0")
                }
                nav.navigateAction(R.id.action_to_drug, args)

            }
        })
        requireView().findViewById<RecyclerView>(R.id.search_drugRv).adapter = drugAdapter
        LogUtils.i("--------------数据:" + mViewModel.searchKeyword.get() + "-------------" + drugList.size)
    }
    //</editor-fold>

    //<editor-fold desc="初始化">
    /**
     * 初始化布局监听事件搜索数据等
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The listener and view model are bound first. searchHistory is set to "drug" before any
        // socket send, because buildSearchRequest takes it as its first argument and the history
        // observer uses it as the storage key.
        mBind.setListener(SearchActions())
        mBind.setViewModel(mViewModel)
        initExtra()
        searchViewModel.searchHistory = "drug"

//        获取跳转进来的数据
        arguments?.let {
            // A non-empty keyword sets searchPending, so the setText further down fires
            // afterTextChanged, which sends a socket request whatever the keyword's length.
            setKeyWord(it.getString("keyWord") !!)
            if (keyWord != "")
                setSearchPending(true)
        }

        requireView().findViewById<EditText>(R.id.tvSearch).imeOptions = EditorInfo.IME_ACTION_SEARCH
        // The IME search action goes through GetDrugSearch, and the result arrives via the
        // searchResult observer. Returning true consumes the action; any other action returns
        // false so the default handling still runs.
        requireView().findViewById<EditText>(R.id.tvSearch).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.GetDrugSearch(mViewModel.searchKeyword.get(), true)

                return@setOnEditorActionListener true

            } else {
                return@setOnEditorActionListener false
            }
        }
        // 历史记录列表
        var manaster = FlexboxLayoutManager(context)
        // In the flexbox library, 0 is the row direction and start justification, so chips flow
        // left to right and wrap.
        manaster.setFlexDirection(0)
        manaster.setJustifyContent(0)
        requireView().findViewById<RecyclerView>(R.id.search_historyRv).init(manaster, historyAdapter, false)
        // Tapping a history chip only fills the field and moves the cursor to the end. The text
        // change then triggers the socket search through the TextWatcher.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            requireView().findViewById<EditText>(R.id.tvSearch).setText(historyAdapter.data[position])
            requireView().findViewById<EditText>(R.id.tvSearch).setSelection(historyAdapter.data[position].length)
        }
        // 热门搜索<热门搜索列表>
        manaster = FlexboxLayoutManager(context)
        manaster.setFlexDirection(0)
        manaster.setJustifyContent(0)
        requireView().findViewById<RecyclerView>(R.id.search_hotRv).init(manaster, hotAdapter, false)
        // A hot term with a null name clears the field, which returns the screen to the module
        // panel, and the selection step is skipped.
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            val info = hotAdapter.data[position]
            requireView().findViewById<EditText>(R.id.tvSearch).setText(info.name)
            info.name?.let {
                requireView().findViewById<EditText>(R.id.tvSearch).setSelection(it.length)
            }
        }
        // 热门搜索标题
        requireView().findViewById<TextView>(R.id.search_text1).visibility = View.VISIBLE
        // 清空历史记录对话框
        requireView().findViewById<ImageView>(R.id.search_clear).setOnClickListener { v ->
            if (activity != null) {
                // Confirming replaces historyList with an empty list. Its observer then persists
                // the empty history and hides the title and clear icon.
                StarDialog(requireActivity())
                    .setTitleText("温馨提示?")
                    .setContent("确定清空历史搜索吗?", "2")
                    .setDialogListener(object : FollowDialogListener {
                        override fun onDismiss() {}
                        override fun onCancel() {}
                        override fun onConfirm() {
                            searchViewModel.historyList.value = arrayListOf()
                        }
                    })
                    .showDialog()
            }
        }
        // 输入框监听事件
        requireView().findViewById<EditText>(R.id.tvSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty text returns to the module panel without sending anything. Otherwise a search
            // is sent over the socket. When nothing is pending, it is sent only if drugList has
            // entries or the text is shorter than 10 characters. For example, after a reply with
            // zero drugs, a 12-character entry sends nothing, but a 9-character entry still sends.
            override fun afterTextChanged(s: Editable?) {
//                对输入框内容为空情况处理
                if (s.toString() == "") {
                    requireView().findViewById<CoordinatorLayout>(R.id.search_module_view).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.search_drugRv).visibility = View.GONE
                } else {
                    if (searchPending) {
                        setSearchPending(false)
                        SocketManager.getInstance().send(RequestBodies.buildSearchRequest(searchViewModel.searchHistory, s.toString()))
                    } else {
                        if (drugList.size > 0 || s.toString().length < 10) {
                            SocketManager.getInstance().send(RequestBodies.buildSearchRequest(searchViewModel.searchHistory, s.toString()))
                        }
                    }
                }
            }
        })
        // 返回键处理
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // While results or the no-data layout are showing, back clears the field and returns
            // to the module panel. setText("") also triggers the same toggles through
            // afterTextChanged. Otherwise the fragment navigates back. Passing this as the
            // lifecycle owner ties the callback to the fragment.
            override fun handleOnBackPressed() {
                val state: Boolean =
                    (requireView().findViewById<RecyclerView>(R.id.search_drugRv).visibility == View.VISIBLE || requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility == View.VISIBLE)
                if (state) {
                    requireView().findViewById<EditText>(R.id.tvSearch).setText("")
                    requireView().findViewById<CoordinatorLayout>(R.id.search_module_view).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.search_drugRv).visibility = View.GONE
                } else navigateBack()
            }
        })

        //<editor-fold desc="连接drug列表套接字-1">
        ContextInitializer.initialize(requireContext())
        // The listener is registered on the SocketManager singleton and removed again in
        // onDestroy.
        SocketManager.getInstance().addListener(socketCallback)
        //</editor-fold>

        //<editor-fold desc="如果有传值过来">
        if (keyWord != "") {
            // An incoming keyword shows the results panel at once. Setting the field text fires
            // the pending socket send, and GetDrugSearch then requests the same keyword, so two
            // replies may fill drugList and the later one decides what is shown.
            requireView().findViewById<CoordinatorLayout>(R.id.search_module_view).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.search_drugRv).visibility = View.VISIBLE
            mViewModel.searchKeyword.set(keyWord)
            requireView().findViewById<EditText>(R.id.tvSearch).setText(mViewModel.searchKeyword.get())
            requireView().findViewById<EditText>(R.id.tvSearch).setSelection(mViewModel.searchKeyword.get().length)
            mViewModel.GetDrugSearch(mViewModel.searchKeyword.get(), true)
        }
        //</editor-fold>
    }

    /**
     * Keeps history most-recent-first with no duplicates and at most 10 entries. A key already
     * present is removed and reinserted at index 0, so the size stays the same. With 10 entries
     * and a new key, the last entry is dropped and the key inserted, leaving 10. A null history
     * does nothing. Reassigning the same list to value makes the observers fire.
     */
    fun saveSearchKeyword(keyStr: String) {
        val historySearchs = searchViewModel.historyList.value
        if (historySearchs != null) {
            if (historySearchs.contains(keyStr)) {
                historySearchs.remove(keyStr)
            } else {
                if (historySearchs.size >= 10) {
                    historySearchs.removeAt(historySearchs.size - 1)
                }
            }
            if (keyStr.trim().isNotEmpty()) {
                historySearchs.add(0, keyStr)
                searchViewModel.historyList.value = historySearchs
            }
        }
    }

    /**
     * loadSearchHistory feeds the historyList observer. discoverSearch("5") fills discoverResult
     * for the hot-terms list.
     */
    override fun lazyLoadData() {
        searchViewModel.loadSearchHistory()
        searchViewModel.discoverSearch("5")
    }
//</editor-fold>

    fun initExtra() {}

    //<editor-fold desc="触发顺序：2">
    /**
     * desc   : 建立连接后
     */
    fun handleSearchResponse(msg: String) {
        // Replies that arrive after the view is gone are ignored because view is null. Otherwise
        // drugList is cleared before every reply, so results never accumulate across searches.
        if (view?.findViewById<EditText>(R.id.tvSearch) != null) {
            drugList.clear()
            when (msg.trim()) {
                //<editor-fold desc="返回空数据情况">
                "", "[]", "PONG", "\"PONG\"" -> {
                    showEmptyState()
                }
                //</editor-fold>
                //<editor-fold desc="返回有效数据情况">
                else -> {
                    // A reply that arrives after the field was emptied returns the screen to the
                    // module panel and leaves drugList empty.
                    if (requireView().findViewById<EditText>(R.id.tvSearch).text.toString() == "") {
                        requireView().findViewById<CoordinatorLayout>(R.id.search_module_view).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.GONE
                        LogUtils.i("--------------文字空" + mViewModel.searchKeyword.get())
                    } else {
                        if (msg != "") {
                            // Expects a JSON object whose drugList array holds objects with string
                            // fields drugName, manu and id. An empty array still takes the results
                            // path below rather than showEmptyState.
                            val objectRoot = JSONObject(msg)
                            val drugObject = objectRoot.getJSONArray("drugList")
                            for (i in 0 until drugObject.length()) {
                                val drugName = drugObject.getJSONObject(i).getString("drugName")
                                val manuName = drugObject.getJSONObject(i).getString("manu")
                                val drugId = drugObject.getJSONObject(i).getString("id")
                                drugList.add(DrugSearchData.DrugSearchdrugList(
                                    id = drugId,
                                    drugName = drugName,
                                    manu = manuName
                                ))
                            }
                        }
                        // The keyword and filter are applied before the panel switch, and
                        // setupDrugRecyclerView is called last so the list binds to the refilled
                        // drugList.
                        drugAdapter.setSearchKeyword(mViewModel.searchKeyword.get())
                        drugAdapter.filter!!.filter(mViewModel.searchKeyword.get())
                        requireView().findViewById<CoordinatorLayout>(R.id.search_module_view).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.search_drugRv).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.GONE
                        setupDrugRecyclerView()
                    }
                }
                //</editor-fold>
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="setter">
    override fun onDestroy() {
        // Removing the listener first stops socket replies from reaching this fragment once it is
        // destroyed. The activity's support action bar is then cleared after super.onDestroy.
        SocketManager.getInstance().removeListener(socketCallback)
        super.onDestroy()
        mActivity.setSupportActionBar(null)
    }

    fun getSearchPending(): Boolean {
        return searchPending
    }

    fun setSearchPending(searchPending: Boolean) {
        this.searchPending = searchPending
    }

    fun getKeyWord(): String? {
        return keyWord
    }

    fun setKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }


    fun getDrugList(): ArrayList<DrugSearchData.DrugSearchdrugList> {
        return drugList
    }

    /**
     * Stores the caller's list instance. A later handleSearchResponse clears and refills that same
     * instance.
     */
    fun setDrugList(drugList: ArrayList<DrugSearchData.DrugSearchdrugList>) {
        this.drugList = drugList
    }
    //</editor-fold>

    override fun layoutId(): Int {
        return R.layout.fragment_search_drug
    }
}
