/*
 * Backs the visiting-research screen by submitting survey and visit forms, loading banner items
 * and paging through a research list. Each outcome is published into its own LiveData for the view
 * to observe. Every call goes through request or requestNoCheck, passing a request block, a
 * success handler and an error handler. Failures are turned into the same result types as
 * successes, so observers handle one shape. The list loader keeps a page counter across calls: a
 * refresh resets it, and each successful load advances it.
 */
package com.ixvalix.leaves.viewmodel.requets.home.visitingresearch

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.request
import com.ixvalix.leaves.app.mvvmbase.ext.requestNoCheck
import com.ixvalix.leaves.app.network.RequestBodies
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.home.BannerVisitAndSurveyData
import com.ixvalix.leaves.data.model.bean.home.VisitingResearchData
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import com.ixvalix.leaves.data.repository.local.getHttpRequestManger
import state.ListUiState

class VisitingResearchViewModel : BaseViewModel() {
    /**
     * Next page number to fetch, shared between successive getVisitingResearchData calls; starts
     * at 1.
     */
    var page = 1
    val visitingResearchLiveData = MutableLiveData<ListUiState<VisitingResearchData>>()
    val visitSubmitLiveData = MutableLiveData<MesInfo>()
    val surveySubmitLiveData = MutableLiveData<MesInfo>()

    val bannerLiveData = MutableLiveData<ListUiState<BannerVisitAndSurveyData>>()

    //提交满意度
    fun PostSurveySubmit(maps: String) {
        requestNoCheck(
            {
                val body = RequestBodies.surveyBody(maps)
                getApiService().submitSurvey(body)
            },
            {
                surveySubmitLiveData.value =
                    it
            },
            {
                // Wraps the error code and message in a MesInfo with "0" as its third value, so
                // observers get the same type as on success.
                surveySubmitLiveData.value =
                    MesInfo(it.errorCode, it.errorMsg, "0")
            },
        )
    }

    //提交拜访信息
    fun PostVisitSubmit(maps: HashMap<String, String>) {
        requestNoCheck(
            {
                val body = RequestBodies.visitBody(maps)
                getApiService().submitVisit(body)
            },
            {
                visitSubmitLiveData.value =
                    it
            },
            {
                visitSubmitLiveData.value =
                    MesInfo(it.errorCode, it.errorMsg, "0")
            },
        )
    }

    //轮播图
    fun getBannerData() {
        requestNoCheck(
            { getApiService().getBannerVisitAndSurvey() },
            {
                // The banner is fetched as one whole list, so isRefresh is fixed to true and
                // isFirstEmpty simply mirrors isEmpty.
                bannerLiveData.value = ListUiState(
                    isSuccess = true,
                    isFirstEmpty = it.data.isEmpty(),
                    isRefresh = true,
                    isEmpty = it.data.isEmpty(),
                    listData = it.data
                )
            },
            {
                // An empty list is published on error so observers can still read listData.
                bannerLiveData.value = ListUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    errorCode = it.errorCode,
                    listData = arrayListOf()
                )
            },
        )
    }

    /**
     * 获取数据列表
     * @param isRefresh 是否刷新
     */
    fun getVisitingResearchData(isRefresh: Boolean, cid: Int, postSubmit: Boolean) {
        if (isRefresh) {
            // Reset before the request is built, so a refresh always asks for page 1.
            page = 1
        }
        // Page advances only on success, so a failed load retries the same page; after pages 1 and
        // 2 load, page is 3, and a failure leaves it at 3.
        request(
            { getHttpRequestManger().getVisitingResearchList(page.toString(), cid) },
            { data ->
                page++
                visitingResearchLiveData.value = ListUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = data.isEmpty(),
                    hasMore = data.hasMore(),
                    isFirstEmpty = isRefresh && data.isEmpty(),
                    listData = data.data
                )
            },
            {
                // Keeps isRefresh so the view can tell a failed refresh from a failed load-more.
                visitingResearchLiveData.value = ListUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    errorCode = it.errorCode,
                    listData = arrayListOf()
                )
            }
        )
    }
}
