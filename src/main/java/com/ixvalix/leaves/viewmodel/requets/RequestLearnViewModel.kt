/*
 * Loads learning-plan articles page by page for a category id and publishes each outcome as a
 * ListUiState on learnLiveData. getLearnData resets the page counter on refresh, fetches that page
 * through the HTTP request manager, and advances the counter only in the success callback, so a
 * failed load asks for the same page again on the next call.
 */
package com.ixvalix.leaves.viewmodel.requets

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.request
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import com.ixvalix.leaves.data.repository.local.getHttpRequestManger
import state.ListUiState

class RequestLearnViewModel : BaseViewModel() {

    /**
     * Next page number to fetch, sent as a string; after a refresh and two successful loads it
     * reads 3.
     */
    var page = 1
    //学习计划的数据
    val learnLiveData = MutableLiveData<ListUiState<ArticleData>>()

    fun getLearnData(
        isRefresh: Boolean,
        cid: Int,
        showLoading: Boolean
    ) {
        if (isRefresh) page = 1
        request(
            block = {
                getHttpRequestManger().getVideoList(
                    page.toString(), cid
                )
            },
            success = {
                page++
                learnLiveData.value = ListUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.data
                )
            },
            error = {
                learnLiveData.value = ListUiState(
                    isSuccess = false,
                    errMessage = it.errMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf(),
                    errorCode = it.errCode
                )
            })
    }

}
