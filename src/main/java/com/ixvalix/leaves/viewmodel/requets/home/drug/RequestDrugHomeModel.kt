/*
 * View model for a drug lookup screen. It loads department lists, department classifications,
 * paged keyword searches and raw detail JSON, and publishes each result as LiveData for observers.
 * Each request posts both success and failure to the same LiveData, and a failure carries an empty
 * list, so observers tell the two apart by isSuccess. Search paging is held in the shared page
 * counter, which GetDrugSearch resets on refresh and advances after each successful page.
 */
package com.ixvalix.leaves.viewmodel.requets.home.drug

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField
import com.ixvalix.leaves.app.mvvmbase.ext.request
import com.ixvalix.leaves.app.mvvmbase.ext.launchRequest
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.home.drug.DrugDepartData
import com.ixvalix.leaves.data.model.bean.home.drug.DrugSearchData
import com.ixvalix.leaves.data.model.bean.home.drug.DurgDepartClassification
import com.ixvalix.leaves.data.repository.local.getHttpRequestManger
import state.ListUiState

class RequestDrugHomeModel : BaseViewModel(){
    val inputText = StringObservableField()
    /**
     * Next search page to request. Within this class only GetDrugSearch changes it.
     */
    var page = 1
    val departData = MutableLiveData<ListUiState<DrugDepartData>>()
    val searchResult = MutableLiveData<ListUiState<DrugSearchData.DrugSearchdrugList>>()
    val classificationData = MutableLiveData<ListUiState<DurgDepartClassification.DurgDepartClass>>()
    val detailJson = MutableLiveData<String>()
    val searchKeyword = StringObservableField()
    // Hidden while the keyword is empty, visible otherwise
    val emptyVisibility = object : ObservableInt(searchKeyword) {
        // Passing searchKeyword to the constructor makes this field notify its observers whenever
        // the keyword changes, so bound views read get() again.
        override fun get() = if (searchKeyword.get().isEmpty()) View.GONE else View.VISIBLE
    }

    fun PostDrupDepart() {
        launchRequest(
            { getApiService().getDrugDepartPage() },
            {
                // The department list is always treated as a refresh with showEmpty false, so even
                // an empty result shows no placeholder.
                departData.value = ListUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = it.isEmpty(),
                    showEmpty = false,
                    listData = it.data
                )

            },
            {
                departData.value = ListUiState(
                    isSuccess = false,
                    isRefresh = true,
                    errCode = it.errorCode(),
                    errMessage = it.errorMessage(),
                    listData = arrayListOf()
                )
            }
        )
    }

    fun GetDrugSearch(
        keywords: String,
        isRefresh: Boolean
    ) {
        if (isRefresh) {
            // A refresh restarts paging. For example, after two loaded pages page is 3; a refresh
            // sends page 1, and success then sets it to 2.
            page = 1
        }
        request(
            { getApiService().searchDrugs(keywords,page)},
            {
                // The counter is advanced only on success, so a failed load asks for the same page
                // next time.
                ++page
                // The empty placeholder is requested only when a refresh returns no drugs. An
                // empty later page does not trigger it.
                searchResult.value = ListUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isDrupEmpty(),
                    listData = it.drugList,
                    hasMore = it.hasdrugMore(),
                    showEmpty = isRefresh && it.isDrupEmpty()
                )
            },
            {
                searchResult.value = ListUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errCode = it.errorCode(),
                    errMessage = it.errorMessage(),
                    listData = arrayListOf()
                )
            }
        )
    }

    fun GetDrugDepartInfo(id: String) {
        launchRequest(
            { getApiService().getDrugDepartInfo(id)},
            {
                // Both isEmpty and listData come from the inner it.data.data list.
                classificationData.value = ListUiState(
                    isSuccess =  true,
                    isRefresh = true,
                    isEmpty = it.data.data!!.isEmpty(),
                    showEmpty = false,
                    listData = it.data.data!!
                )
            },
            {
                classificationData.value = ListUiState(
                    isSuccess = false,
                    isRefresh = true,
                    errCode = it.errorCode(),
                    errMessage = it.errorMessage(),
                    listData = arrayListOf()
                )
            }
        )
    }

    fun GetDrugDetail(id: String, searchKey: String, type: String) {
        launchRequest(
            {
                getHttpRequestManger().getDrupDetail(
                    id,
                    searchKey,
                    type
                )
            },
            {
                // The whole response body is read as UTF-8 text and published without parsing.
                detailJson.value = it.body()!!.bytes().toString(charset = Charsets.UTF_8)
            },
            {
                // Failures are wrapped in a JSON string with code and info fields, so observers
                // can parse both outcomes the same way. Each value starts with a space.
                detailJson.value = "{\"code\":\" ${it.errorCode()}\",\"info\":\" ${it.errorMessage()}\"}"
            }

        )
    }
}
