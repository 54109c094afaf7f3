/*
 * Runs the disease search screen. Text typed in, or passed in as the keyWord argument, is sent as
 * a search both through mViewModel.searchDiseases and through the shared SocketManager, and
 * results from either path end up in diseaseList and are shown by setupRecyclerView. Three views
 * take turns: search_module_view holds history and hot terms, search_diseaseRv holds results, and
 * ll_nodata holds the empty message, so every handler sets all three together. searchViewModel
 * supplies the history and hot lists, and each history change is written back to UserSession under
 * the searchHistory key. The socket listener is added in initView and removed in onDestroy.
 */
package com.ixvalix.leaves.ui.home.fragment.disease

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.hideKeyboard
import com.ixvalix.leaves.app.ext.initRecyclerView
import com.ixvalix.leaves.app.mvvmbase.ext.navController
import com.ixvalix.leaves.app.mvvmbase.ext.navigateTo
import com.ixvalix.leaves.app.mvvmbase.ext.util.JsonUtils
import com.ixvalix.leaves.app.network.RequestBodies
import com.ixvalix.leaves.app.webBaseUrl
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.data.model.bean.WebAccessData
import com.ixvalix.leaves.data.model.bean.home.drug.DiseaseSearchDetail
import com.ixvalix.leaves.databinding.FragmentSearchDiseaseBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.DiseaseSearchAdapter
import com.ixvalix.leaves.ui.home.fragment.adapter.SearcHistoryAdapter
import com.ixvalix.leaves.ui.home.fragment.adapter.SearcHotAdapter
import com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel
import com.ixvalix.leaves.viewmodel.requets.home.disease.RequestDiseaseHomeModel
import websocket.SocketCallback
import websocket.SocketListener
import websocket.SocketManager
import response.ErrorResponse
import app.support.UserSession
import socket.ContextInitializer
import toast.ToastUtils
import dialog.FollowDialogListener
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.nio.ByteBuffer

class SearchDiseaseFragment : BaseFragment<RequestDiseaseHomeModel, FragmentSearchDiseaseBinding>() {
    /**
     * Set when the fragment opens with a non-empty keyWord. It lets the first non-empty text
     * change send the text to the socket without the length check in afterTextChanged, and then it
     * clears itself.
     */
    var pendingSearch: Boolean = false

    val searchViewModel: RequestSearchViewModel by viewModels()
    val historyAdapter by lazy(SearchDiseaseFragmentHistoryAdapterClosure2)
    val hotAdapter by lazy(SearchDiseaseFragmentHotAdapterClosure2)
    /**
     * Holds the current results. observeData replaces the whole list, while handleSearchMessage
     * clears and refills it in place, so setupRecyclerView hands it to the adapter again each
     * time.
     */
    var diseaseList = ArrayList<DiseaseSearchDetail>()

    // RecyclerView Adapter 初始化
    val diseaseAdapter: DiseaseSearchAdapter by lazy {
        // Built on first use with whatever list diseaseList holds at that moment; later lists
        // reach the adapter only through setData in setupRecyclerView.
        DiseaseSearchAdapter(requireContext(), diseaseList)
    }
    /**
     * Search term taken from the arguments. An empty value means the screen opens on history and
     * hot terms.
     */
    var keyWord: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_disease
    }

    /**
     * Bound to the layout as its listener in initView, so these methods are called from the
     * layout's click bindings.
     */
    inner class SearchClickHandler {
        fun onBackClick() {
            navigateBack()
        }

        fun onClearClick() {
            // Clears only the view model's search key; what the text field then shows depends on
            // how the layout binds searchKey.
            mViewModel.searchKey.set("")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // ✅ 关键：将ViewModel绑定到布局
        mDatabind.setListener(SearchClickHandler())
        mDatabind.setViewModel(mViewModel)

        // Key used both in the socket search body and when saving history, so it is set before any
        // search or history change can happen.
        searchViewModel.searchHistory = "disease"
        arguments?.let {
            // When arguments exist they must hold keyWord, or the !! throws.
            keyWord = it.getString("keyWord")!!
            if (keyWord != "") {
                pendingSearch = true
            }
        }
        // The same action value 3 is set here and matched in the editor listener below. Pressing
        // that keyboard action runs searchDiseases with the current searchKey and consumes the
        // event; any other action returns false.
        requireView().findViewById<EditText>(R.id.tvSearch).imeOptions = 3
        requireView().findViewById<EditText>(R.id.tvSearch).setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // 检测到回车键
                3 -> {
                    mViewModel.searchDiseases(mViewModel.searchKey.get())
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        // 设置适配器
        val historyFlexboxLayoutManager = FlexboxLayoutManager(context)
        historyFlexboxLayoutManager.setFlexDirection(0)
        historyFlexboxLayoutManager.setJustifyContent(0)

        initRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.search_historyRv),
            historyFlexboxLayoutManager,
            historyAdapter,
            false
        )


        // Tapping a history chip copies it into the search field with the cursor at its end; the
        // text change then sends the search through the text watcher.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            requireView().findViewById<EditText>(R.id.tvSearch).setText(historyAdapter.data[position])
            requireView().findViewById<EditText>(R.id.tvSearch).setSelection(historyAdapter.data[position].length)
        }


        val hotFlexboxLayoutManager = FlexboxLayoutManager(context)
        hotFlexboxLayoutManager.setFlexDirection(0)
        hotFlexboxLayoutManager.setJustifyContent(0)

        initRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.search_hotRv),
            hotFlexboxLayoutManager,
            hotAdapter,
            false
        )


        // Works like the history chip, but hot items hold a nullable name, so the cursor is moved
        // only when a name exists.
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            requireView().findViewById<EditText>(R.id.tvSearch).setText(hotAdapter.data[position].name)
            hotAdapter.data[position].name?.let {
                requireView().findViewById<EditText>(R.id.tvSearch).setSelection(it.length)
            }
        }

        requireView().findViewById<TextView>(R.id.search_text1).visibility = View.VISIBLE
        // 点击清空搜索记录
        requireView().findViewById<ImageView>(R.id.search_clear).setOnClickListener {
            if (activity == null) {
                return@setOnClickListener
            }

            // Confirming sets an empty history list. The historyList observer then saves the empty
            // list and hides the history header and the clear button.
            StarDialog(requireActivity())
                .setTitle("温馨提示?")
                .setMessage("确定清空历史搜索吗?", "2")
                .setDialogListener(object : FollowDialogListener {
                    override fun onConfirm() {
                        searchViewModel.historyList.value = arrayListOf()
                    }

                    override fun onCancel() {

                    }

                    override fun onDismiss() {

                    }
                })
                .show()
        }
        requireView().findViewById<EditText>(R.id.tvSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty text returns to the history and hot view. Otherwise the search goes over the
            // socket: the first time after a keyWord open it is sent unconditionally, and after
            // that only when results already exist or the text is under 10 characters. For
            // example, a 12-character query with no current results sends nothing.
            override fun afterTextChanged(s: Editable?) {

                if (s.toString() == "") {
                    requireView().findViewById<View>(R.id.search_module_view).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.ll_nodata).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).visibility = View.GONE
                } else {
                    if (pendingSearch) {
                        pendingSearch = false
                        SocketManager.getInstance().send(
                            RequestBodies.buildSearchBody(
                                searchViewModel.searchHistory,
                                s.toString()
                            )
                        )
                    } else {
                        if (diseaseList.size > 0 || s.toString().length < 10) {
                            // This branch sends mViewModel.searchKey rather than the watcher's
                            // text, so it relies on searchKey already holding the same value here.
                            SocketManager.getInstance().send(
                                RequestBodies.buildSearchBody(
                                    searchViewModel.searchHistory,
                                    mViewModel.searchKey.get()
                                )
                            )
                        }
                    }
                }
            }

        })

        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    // Back first leaves the results or no-data view by clearing the field and
                    // showing history again. Only when neither view is visible does it leave the
                    // fragment.
                    var onBackClick =
                        requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).visibility == View.VISIBLE || requireView().findViewById<View>(R.id.ll_nodata).visibility == View.VISIBLE
                    if (onBackClick == true) {
                        // Clearing the text also fires the empty branch of afterTextChanged, which
                        // sets the same visibilities.
                        requireView().findViewById<EditText>(R.id.tvSearch).setText("")
                        requireView().findViewById<View>(R.id.search_module_view).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.ll_nodata).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).visibility = View.GONE
                    } else if (onBackClick == false) {
                        navigateBack()
                    }

                }
            }
        )

        ContextInitializer.initialize(requireContext());
        // Registered after the text watcher and before the keyWord block below, so the reply to
        // the socket search that setText triggers reaches handleSearchMessage.
        SocketManager.getInstance().addListener(messageListener);


        if (keyWord != "") {
            requireView().findViewById<View>(R.id.search_module_view).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).visibility = View.VISIBLE
            mViewModel.searchKey.set(keyWord)
            // With pendingSearch set, this setText makes the watcher send the keyword over the
            // socket, and searchDiseases below also runs, so both result paths fire.
            requireView().findViewById<EditText>(R.id.tvSearch).setText(mViewModel.searchKey.get())
            requireView().findViewById<EditText>(R.id.tvSearch).setSelection(mViewModel.searchKey.get().length)
            mViewModel.searchDiseases(mViewModel.searchKey.get())
        }

    }

    override fun onRetry() = resetSearchState()

    /**
     * Reloads the stored history and the hot terms; onRetry routes here.
     */
    fun resetSearchState() {
        searchViewModel.loadSearchHistory()
        searchViewModel.discoverSearch("4")
    }

    /**
     * Turns a socket reply into the result list. The list is cleared first, so each reply replaces
     * earlier results. If the search key is empty by then, the reply is dropped and history shows
     * again.
     */
    fun handleSearchMessage(message: String) {
        diseaseList.clear()
        if (mViewModel.searchKey.get() == "") {
            requireView().findViewById<View>(R.id.search_module_view).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.ll_nodata).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).visibility = View.GONE

            LogUtils.i("--------------文字空")
            return
        }
        when {
            // A blank reply, an empty JSON array and PONG, bare or quoted, all count as no
            // results.
            message.trim() == "" -> {
                showNoData()
                return
            }

            message.trim() == "[]" -> {
                showNoData()
                return
            }

            message.trim() == "PONG" -> {
                showNoData()
                return
            }

            message.trim() == "\"PONG\"" -> {
                showNoData()
                return
            }

            else -> {
                // 解析疾病搜索结果数组
                if (message != "") {
                    try {
                        // Expects a JSON array of objects, each with name, subTypeName, id, typeId
                        // and typeName keys. A missing key or a non-array reply throws
                        // JSONException, which drops any items already parsed and shows the
                        // no-data view.
                        val jsonArray = JSONArray(message)
                        for (i in 0 until jsonArray.length()) {
                            val item: JSONObject = jsonArray.getJSONObject(i)
                            val name = item.getString("name")
                            val subTypeName = item.getString("subTypeName")
                            val id = item.getString("id")
                            val typeId = item.getString("typeId")
                            val typeName = item.getString("typeName")
                            val diseaseDetail = DiseaseSearchDetail(
                                id = id,
                                typeName = typeName,
                                subTypeName = subTypeName,
                                name = name,
                                typeId = typeId
                            )
                            diseaseList.add(diseaseDetail)
                        }
                    } catch (e: JSONException) {
                        LogUtils.e(e)
                        diseaseList.clear()
                        showNoData()
                        return
                    }
                }

                // Passes the current key to the adapter and runs its filter with it, then switches
                // to the results list.
                diseaseAdapter.setSearchKey(mViewModel.searchKey.get())
                diseaseAdapter.filter!!.filter(mViewModel.searchKey.get())
                requireView().findViewById<View>(R.id.search_module_view).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.ll_nodata).visibility = View.GONE
                setupRecyclerView()
            }
        }
    }


    /**
     * Socket replies containing Welcome are skipped. The view != null check drops replies that
     * arrive after the view is gone but before onDestroy removes this listener.
     */
    private var messageListener: SocketListener = object : SocketCallback() {
        override fun <T> onMessage(message: String, data: T) {
            LogUtils.i("------------------${message}")
            if (view != null && !message.contains("Welcome")) {
                handleSearchMessage(message)
            }
        }

        override fun onError(errorResponse: ErrorResponse) {
            // Errors are only released; nothing is shown to the user.
            errorResponse.release()
        }

        override fun onDisconnected() {
        }

        override fun onFailure(e: Throwable) {
        }

        override fun <T> onBinaryMessage(bytes: ByteBuffer, data: T) {
        }

        override fun onConnected() {
        }
    }


    override fun observeData() {
        // On success the returned list replaces diseaseList, and an empty list shows the no-data
        // view. On failure a toast appears only when handleErrorCode returns false. The loading
        // indicator is dismissed in both cases.
        mViewModel.diseaseSearch.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                diseaseList = result.data
                if (diseaseList.size <= 0) {
                    showNoData()
                } else {
                    requireView().findViewById<View>(R.id.ll_nodata).visibility = View.GONE
                    diseaseAdapter.setSearchKey(mViewModel.searchKey.get())
                    diseaseAdapter.filter!!.filter(mViewModel.searchKey.get())
                    requireView().findViewById<View>(R.id.search_module_view).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.ll_nodata).visibility = View.GONE
                    setupRecyclerView()
                }
            } else {
                var isTokenKey = handleErrorCode(result.errCode)
                if (!result.isSuccess && !isTokenKey) {
                    ToastUtils.showToast(result.errorMsg)
                }
            }

            dismissLoading();
        }

        searchViewModel.historyList.observe(viewLifecycleOwner) { list ->
            historyAdapter.setList(list)
            historyAdapter.notifyDataSetChanged()
            // Every history change is saved as JSON under the searchHistory key, so clearing or
            // adding through historyList also updates storage.
            UserSession.saveSearchHistory(JsonUtils.toJson(list), searchViewModel.searchHistory)
            // The history header and the clear button show only while at least one entry exists.
            if (list.size > 0) {
                requireView().findViewById<TextView>(R.id.search_text2).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.search_clear).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.search_text2).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.search_clear).visibility = View.GONE
            }

        }
        searchViewModel.discoverResult.observe(viewLifecycleOwner) { result ->
            var isShowText = result.data?.let {
                it.size > 0
            }
            if (isShowText == true) {
                requireView().findViewById<TextView>(R.id.search_text1).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.search_text1).visibility = View.GONE
            }
            hotAdapter.setNewInstance(result.data)
        }
    }


    override fun initData() {

    }

    /**
     * Called after each result or no-data change. It gives the results list a fresh
     * LinearLayoutManager, hands the adapter the current diseaseList and attaches the click
     * listener again.
     */
    @SuppressLint("WrongConstant")
    fun setupRecyclerView() {

        // 设置RecyclerView
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).layoutManager = layoutManager
        diseaseAdapter.setData(diseaseList)
        requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).adapter = diseaseAdapter

        // 设置点击监听器
        diseaseAdapter.setOnDiseaseClickListener(object : DiseaseSearchAdapter.OnDiseaseClickListener {

            // A tap hides the keyboard, stores the disease name as history and opens
            // diseaseDetailFragment with the item's id. position indexes diseaseList directly, so
            // it has to match the adapter's rows.
            override fun onClick(view: View, position: Int, groupId: String) {
                hideKeyboard(activity)
                addSearchHistory(diseaseList[position].name.toString())
                var url: String =
                    (webBaseUrl + "diseaseDeal?id=" + diseaseList[position].id)
                // The item's name must be non-null here, or !! throws.
                var webAccessData =
                    WebAccessData(url, diseaseList[position].name!!)

                var bundle = Bundle().apply {
                    putString("id", diseaseList[position].id.toString())
                }

                navigateTo(
                    navController(this@SearchDiseaseFragment),
                    R.id.diseaseDetailFragment,
                    bundle
                )
            }
        })
    }

    /**
     * If the history view is up, it first switches to the results list. It then shows the no-data
     * message and refreshes the adapter with diseaseList, which callers have either just cleared
     * or found empty.
     */
    fun showNoData() {
        if (requireView().findViewById<View>(R.id.search_module_view).visibility == View.VISIBLE) {
            requireView().findViewById<RecyclerView>(R.id.search_diseaseRv).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.search_module_view).visibility = View.GONE
        }
        requireView().findViewById<View>(R.id.ll_nodata).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_nodata).text = "当前未查询到相关疾病"
        setupRecyclerView()
    }

    /**
     * Keeps at most 10 entries, newest first and without duplicates. An existing key moves to the
     * front, and a new key on a full list evicts the last entry, so adding k to a..j drops j and
     * gives k,a..i. Nothing happens when historyList has no value.
     */
    fun addSearchHistory(keyStr: String) {
        val listOfStrings = searchViewModel.historyList.value
        listOfStrings?.let {
            if (it.contains(keyStr)) {

                it.remove(keyStr)
            } else if (it.size >= 10) {
                it.removeAt(it.size - 1)
            }

            // Only a non-blank key is inserted and set back on historyList, which triggers the
            // observer that saves it.
            if (keyStr.toString().trim().length?.let { it > 0 } == true) {
                it.add(0, keyStr)
                searchViewModel.historyList.value = it
            }

        }
    }

    override fun onDestroy() {
        // Removed here rather than when the view is destroyed, which is why onMessage checks view
        // first.
        SocketManager.getInstance().removeListener(messageListener) // 移除监听
        super.onDestroy()
        mActivity.setSupportActionBar(null)
    }
}
