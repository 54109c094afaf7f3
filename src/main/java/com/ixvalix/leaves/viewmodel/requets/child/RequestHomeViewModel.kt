/*
 * Loads home-screen data through the API service and posts each result to LiveData for observers.
 * The banner call uses requestNoCheck and posts the raw response, or on failure an empty payload
 * carrying the error code and message. The paged list call shares pageIndex across calls: a
 * refresh resets it to 1 and each success advances it, so load-more calls depend on earlier
 * successes.
 */
package com.ixvalix.leaves.viewmodel.requets.child

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.request
import com.ixvalix.leaves.app.mvvmbase.ext.requestNoCheck
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.ApiDataResponse
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import com.ixvalix.leaves.data.model.bean.home.SlideBannerSubjectArticleData
import state.ListUiState

class RequestHomeViewModel : BaseViewModel() {

    /**
     * Next page to request; it starts at 1 and grows only after a successful page, so a failed
     * load retries the same page.
     */
    var pageIndex = 1
    val projectList = MutableLiveData<ListUiState<ArticleData>>()
    val articleList = MutableLiveData<ListUiState<ArticleData>>()
    val bannerData = MutableLiveData<ApiDataResponse<SlideBannerSubjectArticleData>>()

    /**
     * 获取首页轮播图数据
     */
    fun loadProjectData() {
        requestNoCheck({ getApiService().getHomeBanner("application/vnd.myapp.v2+json") }, {
            bannerData.value = it
        }, {
            Log.e("TAG", "---------------请求失败-")

            // Failure still posts a value, so banner observers get the error code and message
            // rather than nothing.
            bannerData.value = ApiDataResponse(
                SlideBannerSubjectArticleData(), it.errCode, it.errorMsg
            )
            Log.e("TAG", "---------------请求失败-")


        })
    }

    /**
     * 查询项目列表
     *
     * @param isRefresh 是否刷新
     */
    fun loadBanner(isRefresh: Boolean, pageSize: Int, showLoading: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        }
        request({ getApiService().getHomepage(pageIndex.toString(), "") }, {
            // Advanced only on success; for example a refresh fetches page 1, after which
            // pageIndex becomes 2 for the next load-more.
            pageIndex++
            projectList.value = ListUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.data
            )
        }, {
            // Failure posts an empty list with the refresh flag, so the UI can tell a failed
            // refresh from a failed load-more.
            projectList.value = ListUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                errorCode = it.errCode,
                listData = ArrayList()
            )
        })
    }
}
