/*
 * Shows a list of clinical guides in one of two modes, chosen by the "type" argument. In "home"
 * mode a paged list is loaded through mViewModel and narrowed by a year filter and a range filter.
 * In "search" mode shareViewModel runs the query, and results are filtered locally as the user
 * types. Filter options arrive through filterResult and become SearchData items. FilterActions
 * shows those items in a shared chip list, and a tapped chip writes its id to keyword or tagText
 * and then reloads page one. Download taps request storage permissions and then navigate to a PDF
 * screen with the item's url and id.
 */
package com.ixvalix.leaves.ui.home.fragment.clinicalguide

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.handleListState
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.initRecyclerView
import com.ixvalix.leaves.app.ext.registerLoadSir
import com.ixvalix.leaves.app.ext.setOnLoadMore
import com.ixvalix.leaves.app.ext.setOnRefresh
import com.ixvalix.leaves.app.ext.showError
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.util.permission.GrantResult
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.data.model.bean.home.ClinicalListData
import com.ixvalix.leaves.data.model.bean.home.SearchData
import com.ixvalix.leaves.databinding.FragmentClinicalguideListBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.ClinicalListAdapter
import com.ixvalix.leaves.ui.home.fragment.adapter.ClinicalListSearchAdapter
import com.ixvalix.leaves.ui.home.fragment.adapter.ClinicalScreeningAdapter
import com.ixvalix.leaves.viewmodel.requets.home.ShareOtherViewModel
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestGuideClinicalListModel
import dialog.FollowDialogListener
import permission.PermissionCallback
import permission.PermissionRequester
import toast.ToastUtil
import ext.clickNoRepeat

/**
 * initView must run before lazyLoadData, because loadData branches on the sortKey that initView
 * reads from the arguments.
 */
class ClinicalguideListFragment : BaseFragment<RequestGuideClinicalListModel, FragmentClinicalguideListBinding>() {

  /**
   * Assigned in initView; the retry lambda passed to registerLoadSir refers back to this field, so
   * it must stay a property rather than a local.
   */
  private lateinit var loadsir: LoadService<Any>
  /**
   * Uses the fragment-scoped viewModels() delegate, so search results live only as long as this
   * fragment's ViewModel store.
   */
  val shareViewModel: ShareOtherViewModel by viewModels()

  private val clinicallistAdapter: ClinicalListAdapter by lazy { ClinicalListAdapter(arrayListOf()) }
  private val clinicalAdapter: ClinicalScreeningAdapter by lazy { ClinicalScreeningAdapter(arrayListOf()) }
  /**
   * Built lazily with requireContext(), so it must first be touched after the fragment is
   * attached; it is built over searchList, which the search observer refills.
   */
  val adapters: ClinicalListSearchAdapter by lazy {
    ClinicalListSearchAdapter(
      requireContext(), searchList
    )
  }

  /**
   * Declared after adapters but only read when the lazy block runs, so it is always initialised by
   * then.
   */
  val searchList = ArrayList<ClinicalListData>()

  override fun layoutId() = R.layout.fragment_clinicalguide_list

  override fun initView(savedInstanceState: Bundle?) {
    mBind.setHandler(FilterActions())
    mBind.setViewModel(mViewModel)

    // Without arguments sortKey keeps its ViewModel value; with arguments, a missing "type", or a
    // missing "searchKey" in search mode, throws through !!.
    arguments?.let {
      mViewModel.sortKey = it.getString("type")!!
      if (mViewModel.sortKey == "search") {
        mViewModel.yearLabel.set(it.getString("searchKey")!!)
      }
    }

    // Retrying from the error or empty page switches back to content and reloads from page one.
    loadsir = registerLoadSir(mBind.recyclerView) { loadsir.showSuccess();loadData(true) }

    mBind.recyclerView.initRecyclerView(LinearLayoutManager(context), clinicallistAdapter).run {
      // The vertical gap is given as 8dp converted to pixels for the current screen density.
      addItemDecoration(SpaceItemDecoration(0, com.blankj.utilcode.util.ConvertUtils.dp2px(8f)))
      setOnLoadMore { loadData(false) }
    }

    clinicallistAdapter.apply {
      addChildClickViewIds(R.id.tvDownload)
      setOnItemChildClickListener { adapter, view, position ->
        if (view.id == R.id.tvDownload) {
          // When both storage permissions are already held, the PDF opens directly; otherwise an
          // explanation dialog is shown first and only its confirm button continues.
          if (PermissionRequester.hasPermissions(
              activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            )
          ) {
            openPdf(clinicallistAdapter, position)
          } else {
            StarDialog(requireActivity()).setTitleText("权限申请").setContentText(
              "若要正常使用该功能,需要文件存储权限" + "来下载相关文档资料", "1"
            ).setDialogListener(object : FollowDialogListener {
              override fun onCancel() {

              }

              override fun onConfirm() {
                // openPdf performs the actual permission request, so confirming here is what
                // triggers the system prompt; cancel and dismiss do nothing.
                openPdf(clinicallistAdapter, position)
              }

              override fun onDismiss() {

              }
            }).showDialog()
          }
        }
      }
    }
    // Pull-to-refresh always restarts paging at page one.
    mBind.swipeRefresh.setOnRefresh { loadData(true) }

    mBind.etSearchContent.imeOptions = EditorInfo.IME_ACTION_SEARCH
    // Pressing search with an empty keyword shows a toast and skips loading; returning true
    // consumes the IME action in both branches.
    mBind.etSearchContent.setOnEditorActionListener { view, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        if (mViewModel.yearLabel.get().equals("")) {
          ToastUtil.show("关键字不能为空")
        } else {
          loadData(true)
        }
        true
      } else {
        false
      }
    }

    initToolTitle()

    initScreeningList()

    // The empty-state layout starts hidden; a sortKey other than "home" or "search" leaves every
    // other view as laid out.
    mBind.includeLayout.visibility = View.GONE
    if (mViewModel.sortKey == "home") {
      mBind.llView.visibility = View.VISIBLE
      mBind.searchClinicalRv.visibility = View.GONE
      mBind.swipeRefresh.visibility = View.VISIBLE
    } else if (mViewModel.sortKey == "search") {
      mBind.llView.visibility = View.GONE
      mBind.lySearch.visibility = View.VISIBLE
      mBind.searchClinicalRv.visibility = View.VISIBLE
      mBind.swipeRefresh.visibility = View.GONE
      initSearchView()
    }

  }

  fun initToolTitle() {
    mBind.llImgBack.setOnClickListener { navigateBack() }
    mBind.tvTitle.text = getString(R.string.guide_title)
    mBind.imgTitleShare.setImageResource(R.mipmap.title_share)
    mBind.imgTitleShare.clickNoRepeat {
      // Passes the current category under "searchType" to the tab_clinical_list destination.
      nav().navigateAction(R.id.tab_clinical_list, Bundle().apply { putString("searchType", mViewModel.category) })
    }
    mBind.imgTitleShare.visibility = View.VISIBLE
  }

  fun initScreeningList() {
    val flexboxLayoutManager = FlexboxLayoutManager(context)
    flexboxLayoutManager.setFlexDirection(0)
    flexboxLayoutManager.setJustifyContent(0)
    mBind.also {
      with(it.clinicalRv) {
        init(flexboxLayoutManager, clinicalAdapter, false)
        clinicalAdapter.apply {
          addChildClickViewIds(R.id.tv_name)
          setOnItemClickListener { _, _, position ->
            val item = data[position]
            when (item.type_trans) {
              mViewModel.filterData.year_arr!![0].type_detail_trans -> {
                mViewModel.keyword.set(item.id.toString())
                // The trailing spaces keep the label text clear of the arrow drawable.
                it.textView4.text = item.name + "   "
                it.textView4.setTextColor(ContextCompat.getColor(requireContext(), R.color.filter_chosen))
                it.textView4.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.mipmap.arrow_down_chosen), null)
              }
              mViewModel.filterData.range_arr!![0].type_detail_trans -> {
                mViewModel.tagText.set(item.id.toString())
                it.textView5.text = item.name + "   "
                it.textView5.setTextColor(ContextCompat.getColor(requireContext(), R.color.filter_chosen))
                it.textView5.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.mipmap.arrow_down_chosen), null)
              }
            }
            // Closes the chip list, syncs both labels with the stored selections, and reloads from
            // page one with the new filter.
            it.clinicalRv.visibility = View.GONE;updateFilterStyles();loadData(true)
          }
        }
      }
    }
  }

  fun initSearchView() {
    mBind.etSearchContent.imeOptions = EditorInfo.IME_ACTION_SEARCH
    // setOnEditorActionListener replaces any earlier listener, so calling this again does not
    // stack search handlers.
    mBind.etSearchContent.setOnEditorActionListener { view, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        if (mViewModel.yearLabel.get().equals("")) {
          ToastUtil.show("关键字不能为空")
        } else {
          loadData(true)
        }
        true
      } else {
        false
      }
    }
    // Each edit stores the text in yearLabel, passes it to the adapter as the search key, and
    // reruns the adapter's filter over searchList.
    mBind.etSearchContent.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        if (s.toString() == "") {
          mViewModel.yearLabel.set(s.toString())
        } else {
          mViewModel.yearLabel.set(s.toString())
        }
        adapters.setSearchKey(mViewModel.yearLabel.get())
        adapters.filter!!.filter(mViewModel.yearLabel.get())
      }

      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

      }
    })
    mBind.searchClinicalRv.layoutManager = LinearLayoutManager(context)
    adapters.setData(searchList)
    mBind.searchClinicalRv.adapter = adapters
    // Tapping a search result requests storage permissions; the resulting grants go to
    // ClinicalListGrantCallback along with this fragment and the tapped position.
    adapters.setOnItemClickListener(object : ClinicalListSearchAdapter.OnItemClickListener {
      override fun onItemClick(view: View, position: Int, groupId: String) {
        PermissionRequester.with(activity).permissions(
          mViewModel.storagePermissions
        ).request(ClinicalListGrantCallback(this@ClinicalguideListFragment, position))
      }
    })
  }

  /**
   * An empty selection resets a label to its default text, gray colour and gray down arrow. A
   * chosen filter keeps its item name and gets the chosen down arrow, which undoes the up arrow
   * set while the list was open.
   */
  fun updateFilterStyles() {
    if (mViewModel.keyword.get().isEmpty()) {
      mBind.textView4.text = getString(R.string.filter_year)
      mBind.textView4.setTextColor(ContextCompat.getColor(requireContext(), R.color.filter_unchosen))
      mBind.textView4.setCompoundDrawablesWithIntrinsicBounds(
        null, null, ContextCompat.getDrawable(requireContext(), R.mipmap.arrow_down_gray), null
      )
    } else {
      mBind.textView4.setCompoundDrawablesWithIntrinsicBounds(
        null, null, ContextCompat.getDrawable(requireContext(), R.mipmap.arrow_down_chosen), null
      )
    }
    if (mViewModel.tagText.get().isEmpty()) {
      mBind.textView5.text = getString(R.string.filter_range)
      mBind.textView5.setTextColor(ContextCompat.getColor(requireContext(), R.color.filter_unchosen))
      mBind.textView5.setCompoundDrawablesWithIntrinsicBounds(
        null, null, ContextCompat.getDrawable(requireContext(), R.mipmap.arrow_down_gray), null
      )
    } else {
      mBind.textView5.setCompoundDrawablesWithIntrinsicBounds(
        null, null, ContextCompat.getDrawable(requireContext(), R.mipmap.arrow_down_chosen), null
      )
    }
  }

  override fun initObserver() {
    // Success hands paging, empty and end-of-list handling to handleListState; failure shows the
    // error page and stops the refresh spinner.
    mViewModel.listResult.observe(viewLifecycleOwner) { state ->
      if (state.isSuccess) {
        handleListState(
          state, clinicallistAdapter, loadsir, mBind.recyclerView, mBind.swipeRefresh
        )
      } else {
        showError(loadsir, state.errorMsg)
        mBind.swipeRefresh.isRefreshing = false
      }
    }
    // searchList is cleared on every emission, so a failed search leaves the list empty. Non-empty
    // results refill it and reapply the current keyword filter; an empty result shows the empty
    // view.
    shareViewModel.listUiStateLiveData.observe(viewLifecycleOwner) { state ->
      dismissLoading()
      searchList.clear()
      if (state.isSuccess) {
        if (state.list.isNotEmpty()) {
          mBind.includeLayout.visibility = View.GONE
          searchList.addAll(state.list)
          adapters.setSearchKey(mViewModel.yearLabel.get())
          adapters.filter!!.filter(mViewModel.yearLabel.get())
          initSearchView()
        } else {
          showEmpty()
        }
      } else {
        if (!handleErrorCode(state.errorCode)) ToastUtil.show(state.errorMsg)
      }
    }
    mViewModel.filterResult.observe(viewLifecycleOwner) {
      // Only code 200 is handled. An extra "不限" entry with an empty id is added first, and only
      // when its array is non-empty. For example, three years yield four yearItems. Items are
      // appended and nothing here clears the lists first.
      if (it.code == 200) {
        mViewModel.filterData = it.data!!

        if (it.data!!.year_arr!!.size > 0) mViewModel.yearItems.add(SearchData(id = "", name = "不限", type_trans = it.data!!.year_arr!![0].type_detail_trans!!))
        it.data!!.year_arr?.forEach { year ->
          mViewModel.yearItems.add(
            SearchData(
              id = year.id!!, name = year.name!!, type_trans = year.type_detail_trans!!
            )
          )
        }
        if (it.data!!.range_arr!!.size > 0) mViewModel.rangeItems.add(SearchData(id = "", name = "不限", type_trans = it.data!!.range_arr!![0].type_detail_trans!!))
        it.data!!.range_arr?.forEach { range ->
          mViewModel.rangeItems.add(
            SearchData(
              id = range.id!!, name = range.name!!, type_trans = range.type_detail_trans!!
            )
          )
        }
      }
    }
  }

  /**
   * Shows the empty-state layout and re-attaches the search view so typing keeps working.
   */
  fun showEmpty() {
    mBind.includeLayout.visibility = View.VISIBLE
    initSearchView()
  }

  /**
   * Loads page one and requests the filter options together, so the filter lists may still be
   * empty when the first page arrives.
   */
  override fun lazyLoadData() {
    loadData(true)
    mViewModel.fetchFilterData()
  }

  /**
   * Bound as the layout's handler through data binding, so its methods are called from XML click
   * bindings.
   */
  inner class FilterActions {

    /**
     * Despite its name, this only navigates back.
     */
    fun reload() {
      navigateBack()
    }

    /**
     * Does nothing until yearItems is filled. Loads the year items into the shared chip list and,
     * if it is open, closes it and restyles; otherwise it sets the up arrow, and the chosen colour
     * when nothing is picked yet, then opens it.
     */
    fun updateYearFilter() {
      if (mViewModel.yearItems.size > 0) {
        clinicalAdapter.setNewInstance(mViewModel.yearItems)
        if (clinicalAdapter.data[0].type_trans.equals(mViewModel.filterData.year_arr!![0].type_detail_trans)) {
          if (mBind.clinicalRv.visibility == View.VISIBLE) {
            mBind.clinicalRv.visibility = View.GONE;updateFilterStyles()
          } else {
            if (mViewModel.keyword.get().isEmpty()) {
              mBind.textView4.setTextColor(ContextCompat.getColor(requireContext(), R.color.filter_chosen))
              mBind.textView4.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(requireContext(), R.mipmap.arrow_up_chosen), null
              )
            } else {
              mBind.textView4.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(requireContext(), R.mipmap.arrow_up_chosen), null
              )
            }
            mBind.clinicalRv.visibility = View.VISIBLE
          }
        }
      }
    }

    fun updateRangeFilter() {
      if (mViewModel.rangeItems.size > 0) {
        // The items are swapped before visibility is checked, so pressing range while the year
        // list is open loads the range items but closes the list.
        clinicalAdapter.setNewInstance(mViewModel.rangeItems)
        if (clinicalAdapter.data[0].type_trans.equals(mViewModel.filterData.range_arr!![0].type_detail_trans)) {
          if (mBind.clinicalRv.visibility == View.VISIBLE) {
            mBind.clinicalRv.visibility = View.GONE;updateFilterStyles()
          } else {
            mBind.clinicalRv.visibility = View.VISIBLE
            if (mViewModel.tagText.get().isEmpty()) {
              mBind.textView5.setTextColor(ContextCompat.getColor(requireContext(), R.color.filter_chosen))
              mBind.textView5.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(requireContext(), R.mipmap.arrow_up_chosen), null
              )
            } else {
              mBind.textView5.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(requireContext(), R.mipmap.arrow_up_chosen), null
              )
            }
          }
        }
      }
    }
  }

  /**
   * In home mode keyword carries the year id and tagText the range id. In search mode the typed
   * text, category and both ids go to shareViewModel, with two empty strings in between. Any other
   * sortKey loads nothing.
   */
  fun loadData(isRefresh: Boolean) {
    when (mViewModel.sortKey) {
      "home" -> {
        mViewModel.loadClinicalList(
          mViewModel.keyword.get(), mViewModel.tagText.get(), isRefresh
        )
      }
      "search" -> {
        showLoading()
        shareViewModel.getSearchResultData(
          mViewModel.yearLabel.get(), mViewModel.category, mViewModel.keyword.get(), "", "", mViewModel.tagText.get(), isRefresh
        )
      }
    }
  }

  /**
   * The position i indexes the adapter's data at the time permission is granted, not when the tap
   * happened.
   */
  private fun openPdf(baseQuickAdapter: ClinicalListAdapter, i: Int) {
    PermissionRequester.with(activity).permissions(
      mViewModel.storagePermissions
    ).request(object : PermissionCallback {
      override fun onResult(permissions: Map<String, GrantResult>) {
        // If any requested permission is denied, nothing opens; otherwise the item's url goes
        // under "AssetsPdf" and its id under "id".
        if (mViewModel.hasDeniedPermission(permissions)) return
        nav().navigateAction(R.id.action_to_pdf, Bundle().apply {
          putString("AssetsPdf", baseQuickAdapter.data[i].url)
          putString("id", baseQuickAdapter.data[i].id)
        })
      }
    })
  }
}
