/*
 * Serves the subject screen by loading a subject page, its articles page by page and a group
 * column, and by posting follow requests. Each call starts a request through the base request
 * helpers, passing a success and a failure callback, and each result reaches observers through its
 * own LiveData. The article loader keeps a page counter across calls, so a refresh resets it
 * before requesting.
 */
package com.ixvalix.leaves.viewmodel.requets.home

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField
import com.ixvalix.leaves.app.mvvmbase.ext.request
import com.ixvalix.leaves.app.mvvmbase.ext.requestNoCheck
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.ApiDataResponse
import com.ixvalix.leaves.data.model.bean.home.Discovers
import com.ixvalix.leaves.data.model.bean.home.SubjectsArticlesData
import com.ixvalix.leaves.data.model.bean.home.SubjectsData
import com.ixvalix.leaves.data.model.bean.login.MesInfo

import state.ListUiState

//专题的viewmodel
class RequestSubjectViewModel : BaseViewModel() {
    //专题页面数据
    val subjectData: MutableLiveData<ApiDataResponse<SubjectsData>> = MutableLiveData()

    //专题下的文章列表
    val subjectArticles: MutableLiveData<ListUiState<SubjectsArticlesData>> = MutableLiveData()

    val keyWords = StringObservableField()

    //关注专题的结果
    val followResult: MutableLiveData<MesInfo> = MutableLiveData()

    //群组的数据
    val groupColumn: MutableLiveData<ApiDataResponse<Discovers>> = MutableLiveData()

    /**
     * Next article page to request: reset to 1 on refresh and raised only after a successful load,
     * so a failed load retries the same page. For example, a refresh requests "1" and leaves 2, so
     * the next plain call requests "2".
     */
    var page = 1

    /**
     * 加载群组
     */
    fun GetGroupColumnId(id: String) {
        requestNoCheck({ getApiService().getSubjectDetail(id) }, {
            groupColumn.value = it
        }, {
            //打印错误信息
            Log.e("TAG", "---------------请求失败-")
            // Failure still posts a value, an empty Discovers with the error code and message, so
            // observers see errors through the same LiveData as data.
            groupColumn.value = ApiDataResponse(
                Discovers(), it.errCode, it.errorMsg
            )
            Log.e("TAG", "---------------请求失败-")
        })
    }

    /**
     * 加载专题下的文章
     */
    fun GetsubjectArticles(id: String, isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        request({ getApiService().getSubjectArticles(id, page.toString()) },
            {
                // Raised before the list state is posted, so page already points past the data
                // being shown.
                page++
                subjectArticles.value = ListUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.data
                )
            },
            {
                // The error state keeps the call's isRefresh flag and an empty list.
                subjectArticles.value = ListUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    errCode = it.errCode,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            })
    }

    fun PostSubjectsFollow(id: String){
        requestNoCheck({getApiService().followSubject(id)},{
            // Only success updates followResult; a failure is just logged, so observers get
            // nothing.
            followResult.value = it
        }, {
            //请求失败
            Log.e("TAG", "---------------请求失败-" + it.errorMsg)
        })
    }

    //加载专题页面
    fun getSubjectData(keyWords:String) {
        requestNoCheck({getApiService().getSubjects(keyWords)},{
            subjectData.value = it
        }, {
            //打印错误信息
            Log.e("TAG", "---------------请求失败-")
            // Posts an empty SubjectsData with the error code and message, as the group loader
            // does.
            subjectData.value = ApiDataResponse(SubjectsData(), it.errCode, it.errorMsg)
            Log.e("TAG", "---------------请求失败-")
        })
    }

    //同一个成员的其他叫法
    fun postSubjectFollow(id: String) = PostSubjectsFollow(id)
    /**
     * These aliases forward their argument unchanged.
     */
    fun loadGroupColumnId(id: String) = GetGroupColumnId(id)
}
