/*
 * Loads a paged list of collected items and publishes each result as a ListUiState in articles.
 * The page counter is shared across calls: a refresh resets it, and a successful load advances it,
 * so repeated non-refresh calls walk through the pages in order.
 */
package com.ixvalix.leaves.viewmodel.requets.mine

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE

import androidx.lifecycle.MutableLiveData

import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.requestNoCheck
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import com.ixvalix.leaves.data.repository.local.getHttpRequestManger

import state.ListUiState

/**
 * 描述　: 个人收藏列表ViewModel
 */

class RequestMyCollectViewModel : BaseViewModel() {

    //Activity 需要的状态数据实体
    val articles = MutableLiveData<ListUiState<ArticleData>>()
    //当前页码
    var page = 1
    var tableName = ""

    //储存权限的容器
    val permissions = arrayOf(
            WRITE_EXTERNAL_STORAGE,
            READ_EXTERNAL_STORAGE
    )
    //加载收藏列表
    fun getCollectData(isRefresh: Boolean,cid :Int,table_name: String,isRefreshPage :Boolean) {

        // A refresh always restarts from page 1, whatever page the list has reached.
        if (isRefresh) {
            //isRefresh状态的话重置对应的变量
            page = 1
        }

        requestNoCheck({
            getHttpRequestManger().getArtCaseVideo(page.toString(), cid.toInt(), table_name)
        }, {
            // The page advances only on success. After a refresh, a successful load moves page
            // from 1 to 2, so the next load asks for page 2. A failed load leaves page unchanged,
            // so a retry asks for the same page again.
            page++
           val dataUiState: ListUiState<ArticleData> = ListUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,            //是否是刷新数据
                    isEmpty = it.isEmpty(),           //集合数据是否为空
                    hasMore = it.meta.hasMore(),       //接口返回的是否还有下一页的标志
                    isFirstEmpty  = isRefresh && it.isEmpty(),    //首次这只展示emptyView
                    listData = it.data          //集合数据

            )
            articles.value = dataUiState
        }, {
            // The failure state keeps the isRefresh flag and sends an empty list with the error
            // message, so the observer can tell a failed refresh from a failed load of a later
            // page.
            val listUiState = ListUiState<ArticleData>(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,             //是否是刷新数据
                    listData = arrayListOf()           //总是为空数据 刷新失败。不处理数据
            )
            articles.value = listUiState

        })
    }
}
