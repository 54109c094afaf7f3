/*
 * Holds the search, filter and paging state for a clinical-guide list screen and publishes network
 * results through LiveData. fetchFilterData fills filterResult with filter options, and
 * loadClinicalList posts each list page to listResult. Paging relies on the shared page counter,
 * so a refresh call must come before load-more calls. The permission helpers check storage grants
 * before a file action.
 */
package com.ixvalix.leaves.viewmodel.requets.home.clinical

import android.Manifest
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.databind.BooleanObservableField
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField
import com.ixvalix.leaves.app.mvvmbase.ext.request
import com.ixvalix.leaves.app.mvvmbase.ext.requestNoCheck
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.app.util.permission.GrantResult
import com.ixvalix.leaves.data.model.bean.ApiDataResponse
import com.ixvalix.leaves.data.model.bean.home.ClinicalFilterData
import com.ixvalix.leaves.data.model.bean.home.ClinicalListData
import com.ixvalix.leaves.data.model.bean.home.SearchData
import state.ListUiState
import com.ixvalix.leaves.R

class RequestGuideClinicalListModel : BaseViewModel() {
    val keyword = StringObservableField()
    val tagText = StringObservableField()
    val yearLabel = StringObservableField()
    val category = "clinical_guides"
    val filterName = StringObservableField()
    val sortLabel = StringObservableField()
    val showEmpty = BooleanObservableField()

    // Color resource id, chosen by whether the keyword is empty
    val searchSortState = object : ObservableInt(keyword) {
        override fun get() = if (keyword.get().isEmpty()) R.color.text_level1 else R.color.keyword_chosen
    }

    /**
     * Passing tagText as a dependency makes this re-notify its observers whenever tagText changes,
     * so the bound color updates with the tag filter.
     */
    val tagSortState = object : ObservableInt(tagText) {
        override fun get() = if (tagText.get().isEmpty()) R.color.text_level1 else R.color.keyword_chosen
    }

    var filterData = ClinicalFilterData()
    val yearItems = arrayListOf<SearchData>()
    val typeItems = arrayListOf<SearchData>()
    val rangeItems = arrayListOf<SearchData>()
    var yearId = ""
    var rangeArr = ""
    var searchKey = ""
    var page = 1
    var sortKey = ""

    val listResult = MutableLiveData<ListUiState<ClinicalListData>>()
    val filterResult = MutableLiveData<ApiDataResponse<ClinicalFilterData>>()

    fun fetchFilterData() {
        // Both outcomes reach observers as an ApiDataResponse: on error, an empty
        // ClinicalFilterData carries the error code and message instead of real data.
        requestNoCheck(
            block = { getApiService().getGuidePathFilter() },
            success = { filterResult.value = it },
            error = {
                filterResult.value = ApiDataResponse(
                    data = ClinicalFilterData(),
                    code = it.errorCode,
                    info = it.errorMsg
                )
            }
        )
    }

    /**
     * The page counter advances only on success, so after a failure the next call retries the same
     * page. Example: a refresh sends page "1" and sets page to 2, then a load-more sends "2".
     * range_arr is sent as department_id.
     */
    fun loadClinicalList(year_id: String, range_arr: String, isRefresh: Boolean) {
        if (isRefresh) page = 1
        request(
            block = {
                getApiService().getClinicalGuides(
                    page = page.toString(),
                    year_id = year_id,
                    department_id = range_arr
                )
            },
            success = {
                page++
                listResult.value = ListUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    showEmpty = isRefresh && it.isEmpty(),
                    total = it.total,
                    data = it.data
                )
            },
            error = {
                listResult.value = ListUiState(
                    isSuccess = false,
                    errorMsg = it.errorMsg,
                    errCode = it.errorCode,
                    data = arrayListOf()
                )
            }
        )
    }

    val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
    /**
     * Returns the same array instance as permissions, not a copy.
     */
    val storagePermissions get() = permissions

    /**
     * Walks as many positions as grantResult has entries, looks up the permission at each position
     * of permissions, and returns true at the first DENIED one.
     */
    fun hasDeniedPermission(grantResult: Map<String, GrantResult>?): Boolean {
        grantResult!!.values.indices.forEach { i ->
            val grant = grantResult[permissions[i]]!!
            if (grant == GrantResult.DENIED) {
                return true
            }
        }
        return false
    }

    var tagFilter = ""
}
