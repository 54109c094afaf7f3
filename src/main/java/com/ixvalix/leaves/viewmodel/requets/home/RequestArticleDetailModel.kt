/*
 * A view model for an article detail screen: each public call starts a network request through
 * launchRequest or request and publishes the outcome into a MutableLiveData that the UI observes.
 * Collect and like outcomes go out as CollectResult, tagged with the type field. Comment pages are
 * read with the shared page counter, which resets on refresh and advances after each successful
 * load. Fields such as token, likeStatus and collectStatus must be set before the calls that read
 * them. The lower-case members at the end delegate to the same methods and fields.
 */
package com.ixvalix.leaves.viewmodel.requets.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.request
import com.ixvalix.leaves.app.mvvmbase.ext.launchRequest
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.ApiDataResponse
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import com.ixvalix.leaves.data.model.bean.home.ArticleDetailsData
import com.ixvalix.leaves.data.model.bean.home.CommentData
import com.ixvalix.leaves.data.model.bean.home.PostData
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import com.ixvalix.leaves.data.repository.local.getHttpRequestManger
import state.CollectResult
import state.ListUiState

/**
 * 文章详情页相关数据
 */
class RequestArticleDetailModel : BaseViewModel() {

    /**
     * Sent as the first argument of postComment; it stays empty unless the caller assigns it.
     */
    var token = ""
    var author = ""
    var title = ""
    var content = ""
    var subjectId = ""
    var authorName = ""
    /**
     * Read only in the error branch of LIKEDATA to decide whether a failure is reported as a
     * success.
     */
    var likeStatus =""
    var collectStatus =""
    var cover =""
    /**
     * Copied into msgType of every CollectResult and read or written through collectFlag.
     */
    var type =""
    var avatar=""
    var subjectName=""
    var articleTag=""
    var remark=""
    /**
     * The argument is discarded; nothing is stored.
     */
    fun setReserved(reserved: String) {
        // 不保存该值
    }


    /**
     * Id must parse as an Int, because both handlers call Integer.parseInt on it and would throw
     * otherwise.
     */
    fun COLLECTDATA(Id: String, table_name: String) {
        launchRequest(
            {
                getApiService().collect(Id, table_name)
            },
            {
                // isSuccceds is true only for code 200, and msgData holds the response data's
                // string form.
                collectLiveData.value = CollectResult(
                    isSuccceds = it.code == 200,
                    msgType = type,
                    dataId = Integer.parseInt(Id),
                    cade = it.code,
                    msgData = it.data.toString()
                )

            },
            {
                // For example, errorCode 1001 with collectStatus "0", or any error while
                // collectStatus is "1", publishes a success with cade 200 and msgData "0". Any
                // other error is only logged, so observers receive nothing.
                if((it.errorCode == 1001 && collectStatus=="0") || collectStatus == "1" ){
                    collectLiveData.value=
                        CollectResult(isSuccceds = true, msgType = type, dataId = Integer.parseInt(Id) , info = it.errorMessage, cade = 200, msgData ="0" )
                }else {
                    Log.e(
                        "------------",
                        "--------------------" + it.errorMessage + "--------------" + it.errorCode +"------------------------------"
                    )
                }
            }
        )
    }

    /**
     * Shared by LIKEDATA, likeData and likeArticle, and also exposed as likeResult.
     */
    val likeLiveData = MutableLiveData<CollectResult>()
    val collectLiveData = MutableLiveData<CollectResult>()

    //加载更多Comments
    fun getPartalPostShow(Id:String,table_name:String ,isRefresh : Boolean){
        // A refresh restarts at page 1; otherwise the page left by the last successful load is
        // used.
        if (isRefresh){
            page=1
        }
        // page advances only in the success handler, so a failed load retries the same page.
        // Example: a refresh loads page 1 and leaves page at 2, so the next non-refresh call loads
        // page 2. Errors publish an empty list with the error code and message.
        request(
            {
                getApiService().getComments(page.toString(),Id,table_name)
            },
            success = {page++
                articleDetailLiveData.value = ListUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    total = it.total,
                    data = it.data
                )

            },
            error = {
                articleDetailLiveData.value = ListUiState(
                    isSuccess = false,
                    errorMsg = it.errorMessage,
                    errorCode = it.errorCode,
                    data = arrayListOf()
                )
            }
        )
    }
    /**
     * The next comment page to request, starting at 1.
     */
    var page = 1
    /**
     * Receives each ListUiState that getPartalPostShow builds.
     */
    val articleDetailLiveData = MutableLiveData<ListUiState<ArticleDetailsData>>()
    val articleLiveData = MutableLiveData<ArticleData>()
    val commentLiveData = MutableLiveData<PostData<CommentData>>()
    val userInfoLiveData = MutableLiveData<MesInfo>()
    val articleResponseLiveData = MutableLiveData<ApiDataResponse<ArticleData>>()
    //文章详情页
    fun GetArticleDetail(id: String, type: String){
        // On error an empty ArticleData is published, so observers get a value in both cases.
        launchRequest(
            {
                getHttpRequestManger().getTypeDetail(type, id)
            },
            onSuccess = {
                articleLiveData.value = it.data
            },
            onError = {
                articleLiveData.value = ArticleData()
            }
        )
    }
    fun GetsubjectArticlesId( id:String){
        // Errors are wrapped in an ApiDataResponse that carries the error code and message, so
        // success and failure both arrive through articleResponseLiveData.
        launchRequest(
            RequestArticleDetailModelGetsubjectArticlesIdClosure(id),
            onSuccess = {
                articleResponseLiveData.value = it
            },
            onError = {
                Log.e("TAG", "---------------请求失败-")
                articleResponseLiveData.value = ApiDataResponse(ArticleData(), it.errorCode, it.errorMessage)
                Log.e("TAG", "---------------请求失败-")
            }
        )
    }





    fun LIKEDATA(Id: String, table_name: String) {
        launchRequest(
            RequestArticleDetailModelLIKEDATAClosure(Id, table_name),
            onSuccess = {
                if (it.code == 200){
                    // With code 200, msgData carries the response data as a string.
                    likeLiveData.value = CollectResult(
                        isSuccceds = it.code == 200,
                        msgType = type,
                        dataId = Integer.parseInt(Id),
                        info = it.info,
                        cade = it.code,
                        msgData = it.data.toString()
                    )
                } else {
                    // With any other code, msgData is an empty string and isSuccceds is false.
                    likeLiveData.value = CollectResult(
                        isSuccceds = it.code == 200,
                        msgType = type,
                        dataId = Integer.parseInt(Id),
                        info = it.info,
                        cade = it.code,
                        msgData = ""
                    )
                }

            },
            onError = {
                if((it.errorCode == 1001 && likeStatus=="0") || likeStatus == "1"){
                    // Same rule as in COLLECTDATA, but decided by likeStatus instead of
                    // collectStatus.
                    likeLiveData.value=
                        CollectResult(isSuccceds = true, msgType = type, dataId = Integer.parseInt(Id) , info = it.errorMessage, cade = 200, msgData ="0" )
                }else {
                    Log.e(
                        "------------",
                        "--------------------" + it.errorMessage + "--------------" + it.errorCode +"------------------------------" +likeStatus
                    )
                }
            }
        )

    }



    //发布评论
    fun PommentStore(content: String, table_name: String){
        // The error handler builds a PostData from errCode and errorMsg, so commentLiveData
        // receives a value on failure as well.
        launchRequest(
            {
                // The last argument is always "1".
                getApiService().postComment(
                    token,
                    content,
                    table_name,
                    "1"
                )
            },
            onSuccess = {
                commentLiveData.value = it
            },
            onError = { commentLiveData.value = PostData(it.errCode, it.errorMsg) }
        )

    }

    fun PostDatas(Id: String, table_name: String){
        launchRequest(
            RequestArticleDetailModelPostDatasClosure(Id, table_name),
           onSuccess =  {
                if(it.code == 200){
                    // Only code 200 updates the user info; other codes and request errors leave
                    // userInfoLiveData unchanged.
                    userInfoLiveData.value= it
                }
            },
            onError = { }
        )
    }

    //同一个成员的其他叫法
    fun collectData(Id: String, table_name: String) = COLLECTDATA(Id, table_name)
    /**
     * likeData and likeArticle both run LIKEDATA.
     */
    fun likeData(Id: String, table_name: String) = LIKEDATA(Id, table_name)
    fun likeArticle(Id: String, table_name: String) = LIKEDATA(Id, table_name)
    /**
     * isFirstPage is passed as isRefresh, so true resets page to 1.
     */
    fun loadPartialPosts(Id: String, table_name: String, isFirstPage: Boolean) = getPartalPostShow(Id, table_name, isFirstPage)
    fun updateUserInfo(Id: String, table_name: String) = PostDatas(Id, table_name)
    /**
     * Returns the same LiveData instance as collectLiveData, not a copy.
     */
    val collectResult get() = collectLiveData
    val likeResult get() = likeLiveData
    var collectFlag: String
        get() = type
        set(value) {
            // Writing collectFlag changes the msgType of every later CollectResult.
            type = value
        }
    /**
     * Returns the value of cover.
     */
    val groupId: String get() = cover

    //视频收藏数
    var postFavorites = ""
}
