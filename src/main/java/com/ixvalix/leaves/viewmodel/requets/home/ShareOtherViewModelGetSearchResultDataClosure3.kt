/*
 * Handles a failed search-result request by publishing a failure state to the view model's list
 * data, carrying the error message and whether the request was a refresh.
 */
package com.ixvalix.leaves.viewmodel.requets.home

import com.ixvalix.leaves.app.mvvmbase.network.AppException
import com.ixvalix.leaves.data.model.bean.home.ClinicalListData

import java.util.ArrayList

import state.ListUiState

import kotlin.jvm.internal.Lambda

/**
 * 获取网络列表数据  请求失败
 */
internal class ShareOtherViewModelGetSearchResultDataClosure3(
    private val isRefresh: Boolean,
    private val viewModel: ShareOtherViewModel
) :
    Lambda<Unit>(1), (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // The failure state always carries a new empty list, so listData is never null even on
        // error.
        viewModel.listUiStateLiveData.value = ListUiState<ClinicalListData>(
            isSuccess = false,
            errMessage = it.errorMsg,
            isRefresh = isRefresh,
            listData = ArrayList()
        )
    }
}
