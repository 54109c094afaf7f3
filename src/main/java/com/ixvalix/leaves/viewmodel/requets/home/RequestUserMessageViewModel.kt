/*
 * Wraps the message-center requests and publishes each result into its own LiveData for the page
 * to observe. getMessageList pages through messages ten at a time and keeps the next page number
 * in pageNo. getMessageStatus feeds the unread check, getMessages marks everything read and
 * readMessage marks one message read. On failure these three status calls still set their
 * LiveData, either to null or to a MesInfo built from the error.
 */
package com.ixvalix.leaves.viewmodel.requets.home

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.request
import com.ixvalix.leaves.app.mvvmbase.ext.requestNoCheck
import com.ixvalix.leaves.app.network.apiService
import com.ixvalix.leaves.data.model.bean.ApiDataResponse
import com.ixvalix.leaves.data.model.bean.home.UserMessage
import com.ixvalix.leaves.data.model.bean.home.UserMessageStatus
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import state.ListUiState

/**
 * 我的消息：消息列表、未读状态、已读
 */
class RequestUserMessageViewModel : BaseViewModel() {

    /**
     * Next page to fetch. A refresh resets it to 1 and only a successful load advances it, so a
     * failed page is asked for again on the next call.
     */
    private var pageNo = 1

    //消息列表
    val messageListState = MutableLiveData<ListUiState<UserMessage>>()

    //是否有未读消息（首页铃铛）
    val messageStatusResult = MutableLiveData<ApiDataResponse<UserMessageStatus>?>()

    //全部已读
    val mesInfoResult = MutableLiveData<MesInfo>()

    //单条已读
    val readState = MutableLiveData<MesInfo>()

    fun getMessageList(isRefresh: Boolean) {
        if (isRefresh) pageNo = 1
        request({ apiService.getMessages(pageNo.toString(), "10") }, {
            // Example: a refresh loads page 1 and leaves pageNo at 2, so the next non-refresh call
            // asks for page 2. isFirstEmpty is true only when a refresh returns nothing.
            pageNo++
            messageListState.value = ListUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.data
            )
        }, {
            messageListState.value = ListUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })
    }

    fun getMessageStatus() {
        requestNoCheck({ apiService.getMessageStatus() }, {
            messageStatusResult.value = it
        }, {
            messageStatusResult.value = null
        })
    }

    fun getMessages() {
        requestNoCheck({ apiService.markAllMessagesRead() }, {
            mesInfoResult.value = it
        }, {
            mesInfoResult.value = MesInfo(it.errCode, it.errorMsg, "0")
        })
    }

    fun readMessage(id: String) {
        requestNoCheck({ apiService.changeMessageStatus(id) }, {
            readState.value = it
        }, {
            readState.value = MesInfo(it.errCode, it.errorMsg, "0")
        })
    }
}
