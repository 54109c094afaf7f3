/*
 * Loads the team's group index and posts the resulting group list to groupLiveData.
 */
package com.ixvalix.leaves.viewmodel.requets

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.requestNoCheck
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.team.GroupList
import state.ListUiState

class RequestTeamViewModel : BaseViewModel(){

    val groupLiveData= MutableLiveData<ArrayList<GroupList>>()

    fun getTeamData(){
        // Both branches build a ListUiState and convert it with toDataList(), because
        // groupLiveData is typed as ArrayList<GroupList> rather than as a ListUiState; on failure
        // that state starts from an empty list plus the request's error code and message.
        requestNoCheck(
            block = {
               getApiService().getGroupIndex()
            },
            success = {
                groupLiveData.value=ListUiState(
                    isSuccess = true,
                    isEmpty = it.data.isEmpty(),
                    isFirstEmpty = it.data.isEmpty(),
                    listData = it.data
                ).toDataList()

               },
            error = {
                groupLiveData.value=ListUiState<GroupList>(
                    isSuccess = false,
                    errMessage =it.errMsg,

                    listData = arrayListOf(),
                    errorCode =it.errCode
                ).toDataList()
            })
    }

    //同一个成员的其他叫法
    fun loadTeamData() = getTeamData()
}
