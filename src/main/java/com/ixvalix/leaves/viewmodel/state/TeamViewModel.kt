/*
 * Loads a group's posts page by page and toggles following a group, publishing the results through
 * LiveData and observable fields. getTeamList keeps the next page in pageNo: a refresh resets it
 * to 1 and each success advances it. followGroup sends one toggle request and publishes either the
 * returned id list or the error text. The members at the bottom are other names that forward to
 * these same functions and fields.
 */
package com.ixvalix.leaves.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField
import com.ixvalix.leaves.app.mvvmbase.callback.livedata.event.EventLiveData
import com.ixvalix.leaves.app.mvvmbase.ext.request
import com.ixvalix.leaves.app.network.apiService
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import state.ListUiState

/**
 * 小组/专栏：文章列表，关注小组
 */
class TeamViewModel : BaseViewModel() {

    private var pageNo = 1

    //小组的文章（文章、病例、视频）列表
    val listData = MutableLiveData<ListUiState<ArticleData>>()

    //关注/取消关注后，我关注的小组 id 列表
    val followList = MutableLiveData<ArrayList<String>>()

    //关注失败的提示
    val errorMsg = StringObservableField()

    //正在关注的小组 id
    val followId = StringObservableField()

    //需要重新加载列表
    val reloadEvent = EventLiveData<Boolean>()

    /**
     * 小组的文章列表
     * @param tableName 类型 portal_post / cases / video_manage
     * @param targetId 小组 id
     * @param isEmpty 刷新后没有数据时显示空页面
     */
    fun getTeamList(isRefresh: Boolean, tableName: String, targetId: String, isEmpty: Boolean) {
        if (isRefresh) pageNo = 1
        // The empty-page flag needs all three of these: the caller's isEmpty, a refresh and an
        // empty result. A caller that passes false never gets the first-empty state.
        request({ apiService.getGroupPosts(pageNo.toString(), tableName, targetId) }, {
            pageNo++
            listData.value = ListUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isEmpty && isRefresh && it.isEmpty(),
                listData = it.data
            )
        }, {
            listData.value = ListUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })
    }

    /**
     * 关注/取消关注小组
     */
    fun followGroup(id: String) {
        request({ apiService.likeGroup(id) }, {
            followList.value = it
        }, {
            errorMsg.set(it.errorMsg)
        })
    }

    //同一个成员的其他叫法
    fun loadTeamList(isRefresh: Boolean, type: String, cid: String, isNew: Boolean) = getTeamList(isRefresh, type, cid, isNew)
    fun follow(id: String) = followGroup(id)
    fun changeFollow(id: String) = followGroup(id)
    /**
     * followMsg, errorMessage and registrationIdState below all return the same errorMsg field.
     */
    val followResult get() = followList
    val followMsg get() = errorMsg
    val errorMessage get() = errorMsg
    val registrationIdState get() = errorMsg
}
