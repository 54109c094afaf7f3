/*
 * Backs a search screen: discover search, paged article search and history loading each publish
 * into LiveData, with failures becoming unsuccessful states that carry the error message and an
 * empty list. Article paging keeps pageIndex across calls, so a refresh resets it and each success
 * advances it. Bound fields hold the search key and table.
 */
package com.ixvalix.leaves.viewmodel.requets.home

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField
import com.ixvalix.leaves.app.mvvmbase.ext.safeCallApi
import com.ixvalix.leaves.app.mvvmbase.ext.launch
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import com.ixvalix.leaves.data.model.bean.home.SearchData
import state.ListUiState
import app.support.UserSession

class RequestSearchViewModel : BaseViewModel() {

    val discoverResult = MutableLiveData<ListUiState<SearchData>>()
    val articleResult = MutableLiveData<ListUiState<ArticleData>>()
    val historyList = MutableLiveData<ArrayList<String>>()

    /**
     * Next page to request, starting at 1; it is reset only by a refresh and incremented after
     * each successful page.
     */
    var pageIndex = 1
    var searchHistory = ""
    var searchType = ""
    var searchTable = ""

    fun discoverSearch(type: String) {
        safeCallApi(
            request = { getApiService().searchDiscover(type) },
            onSuccess = { data ->
                discoverResult.value = ListUiState(
                    isSuccess = true,
                    isEmpty = data.isEmpty(),
                    data = data,
                )
            },
            onFailed = { error ->
                discoverResult.value = ListUiState(
                    isSuccess = false,
                    errMessage = error.errorMsg,
                    data = arrayListOf(),
                )
            },
        )
    }


    val searchKeyField = StringObservableField()
    val tableField = StringObservableField()

    // Hidden while the search key is empty
    val emptyVisibility = object : ObservableInt(searchKeyField) {
        // Passing searchKeyField to the constructor makes bound views re-read this value whenever
        // the key changes.
        override fun get(): Int {
            return if (searchKeyField.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Reads the cached history keyed by searchHistory; on any error, observers receive an empty
     * list rather than nothing.
     */
    fun loadSearchHistory() {
        launch(
            block = {
                UserSession.getSearchCache(searchHistory)
            },
            success = { list -> historyList.value = list },
            error = { historyList.value = arrayListOf() }
        )
    }


    fun searchArticles(searchKey: String, table_name: String, isRefresh: Boolean) {
        // A refresh restarts from page 1; otherwise paging continues from the stored index, e.g.
        // after pages 1 and 2 succeed, the next call asks for page 3.
        if (isRefresh) pageIndex = 1
        safeCallApi(
            request = { getApiService().searchHomepage(pageIndex.toString(), searchKey, table_name) },
            onSuccess = { data ->
                pageIndex++
                articleResult.value = ListUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = data.isEmpty(),
                    hasMore = data.hasMore(),
                    isFirstEmpty = isRefresh && data.isEmpty(),
                    data = data.data
                )
            },
            onFailed = { error ->
                articleResult.value = ListUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = error.errorMsg,
                    data = arrayListOf()
                )
            },
        )
    }

    //同一个值的其他叫法
    val searchText get() = searchKeyField
}
