/*
 * Shows clinical guide documents in one of two modes, chosen by the "type" argument. In "home"
 * mode it shows a paged, pull-to-refresh list with year, department and range filter dropdowns. In
 * "search" mode it shows a keyword search list that is filtered locally as the user types. List
 * requests go through loadData, which sends the current filter fields and keyword to
 * RequestClinicalListModel or ShareOtherViewModel, and observeData feeds their LiveData back into
 * the adapters. The three dropdowns share one options panel and one ClinicalScreeningAdapter, and
 * their items are told apart by matching type_trans against the first entry of each group in
 * filterData.
 */
package com.ixvalix.leaves.ui.home.fragment.clinical

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.bindLoadService
import com.ixvalix.leaves.app.ext.hideKeyboard
import com.ixvalix.leaves.app.ext.loadListData
import com.ixvalix.leaves.app.ext.setOnLoadMore
import com.ixvalix.leaves.app.ext.setOnRefresh
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.setupRecyclerView
import com.ixvalix.leaves.app.ext.showError
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.util.permission.GrantResult
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.data.model.bean.home.ClinicalListData
import com.ixvalix.leaves.data.model.bean.home.SearchData
import com.ixvalix.leaves.databinding.FragmentClinicalListBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.ClinicalListAdapter
import com.ixvalix.leaves.ui.home.fragment.adapter.ClinicalListSearchAdapter
import com.ixvalix.leaves.ui.home.fragment.adapter.ClinicalScreeningAdapter
import com.ixvalix.leaves.viewmodel.requets.home.ShareOtherViewModel
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import dialog.FollowDialogListener
import permission.PermissionCallback
import permission.PermissionRequester
import toast.ToastUtil
import ext.clickNoRepeat

/**
 * initView hands the binding a FilterListener and the view model, so layout handlers call into the
 * inner class. initView also assigns loadsir, which the home-list observer reads, so it must
 * finish before that LiveData delivers.
 */
class ClinicalFragment : BaseFragment<RequestClinicalListModel, FragmentClinicalListBinding>() {
    /**
     * Scoped to this fragment by viewModels(). Its search request is only sent in search mode, but
     * its observer is registered in both modes.
     */
    val shareViewModel: ShareOtherViewModel by viewModels()
    /**
     * Wraps the home-mode SwipeRecyclerView to switch between loading, error and content states.
     * Its retry callback reloads from the first page.
     */
    internal lateinit var loadsir: LoadService<Any>
    /**
     * Backing list for search results. The search observer clears and refills it on every
     * response, and it is passed to the search adapter both at construction and through
     * updateData.
     */
    var clinicalList = ArrayList<ClinicalListData>()
    /**
     * Built on first use because requireContext needs an attached fragment. It filters
     * clinicalList locally by the keyword.
     */
    val adapters: ClinicalListSearchAdapter by lazy { ClinicalListSearchAdapter(requireContext(), clinicalList) }

    /**
     * Requests the view model's permission set and opens the document detail screen only if none
     * of the permissions is denied. The item id is passed under "id" and is read from
     * adapter.data[position] inside the callback, when the result arrives, not at tap time.
     */
    internal fun requestPermissionAndOpen(adapter: ClinicalListAdapter, position: Int) {
        PermissionRequester.with(activity).permissions(mViewModel.permissions).request(
            object : PermissionCallback {
                override fun onResult(list: Map<String, GrantResult>) {
                    // Any denied permission ends the flow silently, with no navigation and no
                    // message.
                    if (mViewModel.hasDeniedPermission(list)) return
                    nav().navigateAction(
                        R.id.action_global_documentDetailFragment,
                        Bundle().apply { putString("id", adapter.data[position].id); })
                }
            })
    }
    /**
     * Home-mode list adapter. It starts with an empty list and loadListData fills it page by page.
     */
    val clinicallistAdapter: ClinicalListAdapter by lazy {
        ClinicalListAdapter(arrayListOf())
    }
    /**
     * One options adapter shared by the year, department and range panels. Each FilterListener
     * method swaps its contents with setNewInstance before toggling the panel.
     */
    internal val clinicalAdapter: ClinicalScreeningAdapter by lazy { ClinicalScreeningAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_clinical_list

    /**
     * Reads the mode from arguments, wires both lists, the title bar and the filter panel, then
     * shows the views for that mode. A missing "type" argument throws at the !!, and so does a
     * missing "searchKey" in search mode. With no arguments at all, searchKey keeps whatever value
     * the view model already holds.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setHandler(FilterListener())
        mBinding.setViewModel(mViewModel)
        arguments?.let {
            mViewModel.searchKey = it.getString("type")!!
            if (mViewModel.searchKey =="search") {
                // Prefills the keyword so the first search request, and the local filter, use the
                // text passed in.
                mViewModel.hospitalField.set(it.getString("searchKey")!!)
            }
        }
        // The retry lambda reads loadsir when it is called, which is after this assignment has
        // finished, and reloads with clear = true.
        loadsir = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).bindLoadService {
                loadsir.showLoading()
                loadData(true)
            }

        // Item gaps are given in pixels converted from 8 dp, so they scale with screen density.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setupRecyclerView(LinearLayoutManager(context), clinicallistAdapter).apply {
                addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8.0f)))
                // Load-more is the only caller that passes clear = false. Retry, refresh,
                // visibility, keyboard search and filter choice all pass true.
                setOnLoadMore {
                    loadData(false)
                }
            }
        clinicallistAdapter.addChildClickViewIds(R.id.ll_pdf) // 添加点击事件
        // A tap on an item's PDF area first checks the two storage permissions. If both are held,
        // it goes straight to requestPermissionAndOpen. Otherwise it shows an explanation dialog,
        // and the request happens only after the user confirms; neutral and cancel do nothing
        // further.
        clinicallistAdapter.setOnItemChildClickListener { _, v, position ->
            when(v.id) {
                R.id.ll_pdf -> {
                    if (PermissionRequester.hasPermissions(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        requestPermissionAndOpen(clinicallistAdapter, position)
                    } else {
                        StarDialog(requireActivity())
                            .setTitle("权限申请")
                            .setContent("若要正常使用该功能,需要文件存储权限来下载相关文档资料","1")
                            .setListener(object :
                                FollowDialogListener{
                                override fun onConfirm() {
                                    requestPermissionAndOpen(clinicallistAdapter, position)

                                }

                                override fun onNeutral() {
                                }

                                override fun onCancel() {
                                }
                            })
                            .show()
                    }
                }
            }
        }
        // Pull-to-refresh reloads the first page and also raises the app-wide loadingFlag.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefresh {
            loadData(true)
            appViewModel.loadingFlag.value = true
        }
        initToolTitle()
        initScreeningView()
        // include_layout starts hidden. Only showEmptyView makes it visible, when a search
        // succeeds with no rows.
        requireView().findViewById<View>(R.id.include_layout).visibility = View.GONE
        // Only "home" and "search" are handled. Any other searchKey leaves visibility as the
        // layout defines it, and loadData then sends nothing.
        if (mViewModel.searchKey =="home") {
            requireView().findViewById<LinearLayout>(R.id.ll_view).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.search_clinicalRv).visibility = View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).visibility = View.VISIBLE
        }else if (mViewModel.searchKey=="search") {
            requireView().findViewById<LinearLayout>(R.id.ll_view).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.lySearch).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.search_clinicalRv).visibility = View.VISIBLE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).visibility = View.GONE
            initSearchView()
        }
    }

    /**
     * Runs each time the fragment becomes visible: it reloads the first page and asks for filter
     * options again. The filterLiveData observer appends whatever options arrive to the three
     * option lists.
     */
    override fun onVisible() {
        loadData(true)
        mViewModel.loadClinicalFilterData()
    }
    /**
     * Wires the shared title bar. Back navigates away, and the right icon is replaced with
     * ic_cancel_share and opens the search screen with the current category under "searchType".
     */
    fun initToolTitle() {
        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener {
            navigateBack()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(
            R.string.clinical_guide
        )
        requireView().findViewById<ImageView>(R.id.img_titleShare).setImageResource(R.drawable.ic_cancel_share)
        requireView().findViewById<ImageView>(R.id.img_titleShare).clickNoRepeat {
            nav().navigateAction(R.id.action_global_clinicalSearchFragment,
                Bundle().apply {
                    putString("searchType", mViewModel.category)
                }
                )
        }
        requireView().findViewById<ImageView>(R.id.img_titleShare).visibility = View.VISIBLE
    }

    /**
     * Sets up the search input and the search list. It runs from initView and again after each
     * search response, through the observer or showEmptyView. Each call reattaches the layout
     * manager and adapter and passes the refilled clinicalList to updateData.
     */
    fun initSearchView() {
        requireView().findViewById<EditText>(R.id.et_search_content).imeOptions = EditorInfo.IME_ACTION_SEARCH
        // The keyboard's search key starts a fresh server search unless the keyword is empty, in
        // which case only a toast appears. Returning true consumes the search action; any other
        // action returns false and falls through.
        requireView().findViewById<EditText>(R.id.et_search_content).setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (mViewModel.hospitalField.get() == "") {
                    ToastUtil.showToast("关键字不能为空")
                } else {
                    loadData(true)
                }
                true
            } else {
                false
            }
        }
        requireView().findViewById<EditText>(R.id.et_search_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // Each edit copies the text into hospitalField and reruns the adapter's local filter,
            // with no server request; only the keyboard search action fetches new rows. The
            // filter!! throws if the adapter returns no filter.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString()=="") {
                    mViewModel.hospitalField.set(s.toString())
                }else {
                    mViewModel.hospitalField.set(s.toString())
                }
                adapters.setKeyword(mViewModel.hospitalField.get())
                // 执行过滤
                adapters.filter!!.filter(mViewModel.hospitalField.get())
            }
        })

        // 设置适配器
        requireView().findViewById<RecyclerView>(R.id.search_clinicalRv).layoutManager =
            LinearLayoutManager(context)
        adapters.updateData(clinicalList)
        requireView().findViewById<RecyclerView>(R.id.search_clinicalRv).adapter = adapters
        // In search mode, a tap on a group goes through ClinicalFragmentPermissionCallback with
        // the group position, not through requestPermissionAndOpen.
        adapters.setOnGroupClickListener(object : ClinicalListSearchAdapter.OnGroupClickListener {
            override fun onGroupClick(view: View, groupPosition: Int, groupId:String) {
                PermissionRequester.with(activity).permissions(mViewModel.permissions).request(
                    ClinicalFragmentPermissionCallback(this@ClinicalFragment, groupPosition))
            }
        })
    }
    /**
     * clear = true starts from the first page; only load-more passes false. In search mode the
     * keyboard is hidden first, and the request carries the keyword, category, the three filter
     * ids and an empty string argument.
     */
    fun loadData(clear: Boolean) {
        if (mViewModel.searchKey == "home") {
            mViewModel.loadClinicalList(mViewModel.yearField.get(), mViewModel.departmentField.get(), mViewModel.rangeField.get(), clear)
        }else if (mViewModel.searchKey == "search") {
            hideKeyboard(activity)
            shareViewModel.getSearchResultData(mViewModel.hospitalField.get(),mViewModel.category,mViewModel.yearField.get(),mViewModel.departmentField.get(),mViewModel.rangeField.get(),"",clear)
        }
    }

    override fun observeData() {
        // On success, the home list result goes to loadListData together with the adapter, loadsir
        // and both views. On failure, the error state is shown and the refresh spinner is stopped
        // by hand.
        mViewModel.clinicalListLiveData.observe(viewLifecycleOwner) { res ->
            if (res.isSuccess) {
                loadListData(
                    res,
                    clinicallistAdapter,
                    loadsir,
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView),
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                )
            } else {
                loadsir.showError(res.errorMsg)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            }
        }
        // clinicalList is cleared before the success check, so a failed search also leaves it
        // empty. When rows arrive, the current keyword is reapplied so the new results show
        // already filtered. An empty success shows the empty view, and on failure the toast
        // appears only when handleErrorCode returns false.
        shareViewModel.listUiStateLiveData.observe(viewLifecycleOwner) { res ->
            clinicalList.clear()
            if (res.isSuccess) {
                if (res.listData.size > 0) {
                    requireView().findViewById<View>(R.id.include_layout).visibility = View.GONE
                    clinicalList.addAll(res.listData)
                    adapters.setKeyword(mViewModel.hospitalField.get())
                    adapters.filter!!.filter(mViewModel.hospitalField.get())
                    initSearchView()
                } else {
                    showEmptyView()
                }
            } else if (!handleErrorCode(res.errorCode)) {
                ToastUtil.showToast(res.errorMsg)
            }
        }
        // Only code 200 is handled; other codes leave filterData and the option lists untouched.
        // For each non-empty group, a catch-all entry with an empty id comes first, and its
        // type_trans is copied from the group's first element so it is sent to the same field as
        // the real entries. For example, a year_arr with 2 elements yields 3 yearOptions,
        // catch-all first.
        mViewModel.filterLiveData.observe(viewLifecycleOwner) { response ->
            if (response.code == 200) {
                // Kept so the panels and initScreeningView can compare option tags against each
                // group's first type_detail_trans.
                mViewModel.filterData = response.data
                if (response.data.year_arr!!.size > 0) {
                    mViewModel.yearOptions.add(
                        SearchData(id = "", name = "不限", type_trans = response.data.year_arr!![0].type_detail_trans!!)
                    )
                }
                if (response.data.year_arr != null) {
                    // 0..size - 1 covers every index. For an empty array the range is 0..-1, so
                    // the body never runs. An element with a null id, name or type_detail_trans
                    // throws at its !!.
                    for (i in 0..response.data.year_arr!!.size - 1) {
                        val arr = response.data.year_arr!![i]
                        mViewModel.yearOptions.add(
                            SearchData(id = arr.id!!, name = arr.name!!, type_trans = arr.type_detail_trans!!)
                        )
                    }
                }
                if (response.data.depart_arr!!.size > 0) {
                    mViewModel.departmentOptions.add(
                        SearchData(id = "", name = "不限", type_trans = response.data.depart_arr!![0].type_detail_trans!!)
                    )
                }
                if (response.data.depart_arr != null) {
                    for (i in 0..response.data.depart_arr!!.size - 1) {
                        val arr = response.data.depart_arr!![i]
                        mViewModel.departmentOptions.add(
                            SearchData(id = arr.id!!, name = arr.name!!, type_trans = arr.type_detail_trans!!)
                        )
                    }
                }
                if (response.data.range_arr!!.size > 0) {
                    mViewModel.rangeOptions.add(
                        SearchData(id = "", name = "不限", type_trans = response.data.range_arr!![0].type_detail_trans!!)
                    )
                }
                if (response.data.range_arr != null) {
                    for (i in 0..response.data.range_arr!!.size - 1) {
                        val arr = response.data.range_arr!![i]
                        mViewModel.rangeOptions.add(
                            SearchData(id = arr.id!!, name = arr.name!!, type_trans = arr.type_detail_trans!!)
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the empty view and reruns initSearchView, so the search adapter is rebound to the
     * now-empty clinicalList.
     */
    fun showEmptyView() {
        requireView().findViewById<View>(R.id.include_layout).visibility = View.VISIBLE
        initSearchView()
    }

    /**
     * A label whose field is empty gets its placeholder text, grey colour and down arrow back. A
     * label with a selection keeps the text and blue colour set when the option was chosen and
     * only gets the up arrow. Called when a panel is closed and after every option choice.
     */
    fun refreshFilterStyles() {
        if (mViewModel.yearField.get().isEmpty()) {
            requireView().findViewById<TextView>(R.id.textView3).text =
                getString(R.string.clinical_filter_year)
            requireView().findViewById<TextView>(R.id.textView3).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_B0B9BE)
            )
            requireView().findViewById<TextView>(R.id.textView3).setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(requireContext(), R.drawable.icon_course_down), null
            )
        } else {
            requireView().findViewById<TextView>(R.id.textView3).setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.icon_course_up
                ),
                null
            )
        }
        if (mViewModel.departmentField.get().isEmpty()) {
            requireView().findViewById<TextView>(R.id.textView4).text = getString(R.string.clinical_filter_department)
            requireView().findViewById<TextView>(R.id.textView4).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_B0B9BE)
            )
            requireView().findViewById<TextView>(R.id.textView4).setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(requireContext(), R.drawable.icon_course_down), null
            )
        } else {
            requireView().findViewById<TextView>(R.id.textView4).setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.icon_course_up
                ),
                null
            )
        }
        if (mViewModel.rangeField.get().isEmpty()) {
            requireView().findViewById<TextView>(R.id.textView5).text = getString(R.string.clinical_filter_range)
            requireView().findViewById<TextView>(R.id.textView5).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_B0B9BE)
            )
            requireView().findViewById<TextView>(R.id.textView5).setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(requireContext(), R.drawable.icon_course_down), null
            )
        } else {
            requireView().findViewById<TextView>(R.id.textView5).setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.icon_course_up
                ),
                null
            )
        }
    }


    /**
     * Bound as the layout's handler in initView. Each update method toggles the single clinicalRv
     * panel for one filter group.
     */
    inner class FilterListener {
        fun onRetry() {
            navigateBack()
        }
        // 科室弹窗
        fun updateDepartFilter() {
            if (mViewModel.departmentOptions.size > 0) {
                clinicalAdapter.setNewInstance(mViewModel.departmentOptions)
                // The first option is the catch-all, whose type_trans was copied from
                // depart_arr[0]. This check compares the two for the filterData currently stored.
                if (clinicalAdapter.data[0].type_trans == mViewModel.filterData.depart_arr!![0].type_detail_trans) {
                    if (requireView().findViewById<RecyclerView>(R.id.clinicalRv).visibility == View.VISIBLE) {
                        requireView().findViewById<RecyclerView>(R.id.clinicalRv).visibility = View.GONE
                        refreshFilterStyles()
                    } else {
                        // With no selection, the label turns blue to mark it as open. With a
                        // selection, it is already blue from the option click, so only the icon
                        // changes.
                        if (mViewModel.departmentField.get().isEmpty()) {
                            requireView().findViewById<TextView>(R.id.textView4).setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.color_2994FF)
                            )
                            requireView().findViewById<TextView>(R.id.textView4).setCompoundDrawablesWithIntrinsicBounds(
                                null, null, ContextCompat.getDrawable(requireContext(), R.drawable.icon_course_open_info), null
                            )
                        } else {
                            requireView().findViewById<TextView>(R.id.textView4).setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.icon_course_open_info
                                ),
                                null
                            )
                        }
                        requireView().findViewById<RecyclerView>(R.id.clinicalRv).visibility = View.VISIBLE
                    }
                }

            }
        }
        // 年份弹窗
        fun updateYearFilter() {
            // Same toggle as updateDepartFilter, for the year group and textView3, except that the
            // panel is made visible before the label is styled.
            if (mViewModel.yearOptions.size > 0) {
                clinicalAdapter.setNewInstance(mViewModel.yearOptions)
                if (clinicalAdapter.data[0].type_trans == mViewModel.filterData.year_arr!![0].type_detail_trans) {
                    if (requireView().findViewById<RecyclerView>(R.id.clinicalRv).visibility == View.VISIBLE) {
                        requireView().findViewById<RecyclerView>(R.id.clinicalRv).visibility = View.GONE
                        refreshFilterStyles()
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.clinicalRv).visibility = View.VISIBLE
                        if (mViewModel.yearField.get().isEmpty()) {
                            requireView().findViewById<TextView>(R.id.textView3).setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.color_2994FF)
                            )

                            requireView().findViewById<TextView>(R.id.textView3).setCompoundDrawablesWithIntrinsicBounds(
                                null, null, ContextCompat.getDrawable(requireContext(), R.drawable.icon_course_open_info), null
                            )
                        } else {
                            requireView().findViewById<TextView>(R.id.textView3).setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.icon_course_open_info
                                ),
                                null
                            )
                        }
                    }
                }

            }
        }
        // 适用范围弹窗
        fun updateRangeFilter() {
            // Same toggle as updateYearFilter, for the range group and textView5.
            if (mViewModel.rangeOptions.size > 0) {
                clinicalAdapter.setNewInstance(mViewModel.rangeOptions)
                if (clinicalAdapter.data[0].type_trans == mViewModel.filterData.range_arr!![0].type_detail_trans) {
                    if (requireView().findViewById<RecyclerView>(R.id.clinicalRv).visibility == View.VISIBLE) {
                        requireView().findViewById<RecyclerView>(R.id.clinicalRv).visibility = View.GONE
                        refreshFilterStyles()
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.clinicalRv).visibility = View.VISIBLE
                        if (mViewModel.rangeField.get().isEmpty()) {
                            requireView().findViewById<TextView>(R.id.textView5).setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.color_2994FF)
                            )
                            requireView().findViewById<TextView>(R.id.textView5).setCompoundDrawablesWithIntrinsicBounds(
                                null, null, ContextCompat.getDrawable(requireContext(), R.drawable.icon_course_open_info), null
                            )
                        } else {
                            requireView().findViewById<TextView>(R.id.textView5).setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.icon_course_open_info
                                ),
                                null
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * Shows the options as chips laid out by FlexboxLayoutManager. A tap stores the option's id in
     * the matching field, relabels that filter, closes the panel and reloads the first page.
     */
    fun initScreeningView() {
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setJustifyContent(0)
        requireView().findViewById<RecyclerView>(R.id.clinicalRv).init(
            flexboxLayoutManager,
            clinicalAdapter,
            false
        )
        clinicalAdapter.addChildClickViewIds(R.id.tv_name) // 添加点击事件
        clinicalAdapter.setOnItemClickListener { _, v, position ->
            val data = clinicalAdapter.data[position]
            // The branches are tried in order (year, department, range), and the first group tag
            // equal to the option's type_trans wins. An option that matches none changes no field
            // but still closes the panel and reloads.
            when (data.type_trans) {
                mViewModel.filterData.year_arr!![0].type_detail_trans -> {
                    // Example: an option with id "7" and name "A" sets yearField to "7" and the
                    // label to "A   ". The catch-all sets yearField to "", and the later
                    // refreshFilterStyles call then restores the placeholder text, grey colour and
                    // down arrow.
                    mViewModel.yearField.set((data).id.toString())
                    requireView().findViewById<TextView>(R.id.textView3).text = data.name + "   "
                    requireView().findViewById<TextView>(R.id.textView3).setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color_2994FF)
                    )
                    requireView().findViewById<TextView>(R.id.textView3).setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(requireContext(), R.drawable.icon_course_up), null
                    )
                }

                mViewModel.filterData.depart_arr!![0].type_detail_trans -> {
                    mViewModel.departmentField.set((data).id.toString())
                    requireView().findViewById<TextView>(R.id.textView4).text = data.name + "   "
                    requireView().findViewById<TextView>(R.id.textView4).setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color_2994FF)
                    )
                    requireView().findViewById<TextView>(R.id.textView4).setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(requireContext(), R.drawable.icon_course_up), null
                    )
                }

                mViewModel.filterData.range_arr!![0].type_detail_trans -> {
                    mViewModel.rangeField.set((data).id.toString())
                    requireView().findViewById<TextView>(R.id.textView5).text = data.name + "   "
                    requireView().findViewById<TextView>(R.id.textView5).setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color_2994FF)
                    )
                    requireView().findViewById<TextView>(R.id.textView5).setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(requireContext(), R.drawable.icon_course_up), null
                    )
                }
            }

            // 刷新样式
            refreshFilterStyles()
            // The panel is closed after the choice, and loadData(true) replaces the list with the
            // first page for the new filter values.
            requireView().findViewById<RecyclerView>(R.id.clinicalRv).visibility = View.GONE
            loadData(true)
        }
    }
}
