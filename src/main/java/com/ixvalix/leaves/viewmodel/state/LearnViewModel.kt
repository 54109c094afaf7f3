/*
 * Loads two lists through the base request helper and publishes them as LiveData for the screen to
 * observe. Each call runs the API call in the block lambda, then exactly one of the success or
 * error lambdas sets its LiveData. getTeamData keeps only the list from a ListUiState, while
 * getUsersGroup publishes the whole state.
 */
package com.ixvalix.leaves.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.request
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.home.UsersGroup
import com.ixvalix.leaves.data.model.bean.team.GroupList
import state.ListUiState

class LearnViewModel : BaseViewModel() {
    /**
     * Holds only the list, so on failure observers get an empty list, the same as an empty result.
     */
    val teamList = MutableLiveData<ArrayList<GroupList>>()
    val usersGroupList = MutableLiveData<ListUiState<UsersGroup>>()

    /**
     * On error the state keeps the message and puts the error code in totalPage, but only its
     * empty listData reaches teamList.
     */
    fun getTeamData() =
        request(
            block = {
                getApiService().getRecommendedGroups()
            },
            success = {
                teamList.value =
                    ListUiState<GroupList>(
                        success = true,
                        isEmpty = it.isEmpty(),
                        isFirstEmpty = it.isEmpty(),
                        listData = it
                    ).listData

            },
            error = {
                teamList.value =
                    ListUiState<GroupList>(
                        success = false,
                        errMessage = it.errorMessage,
                        totalPage = it.errorCode,
                        listData = ArrayList<GroupList>()
                    ).listData

            }
        )

    /**
     * Success sets isEmpty and isFirstEmpty from the same list, so both are true together. Error
     * sends success false with an empty list.
     */
    fun getUsersGroup() =
        request(
            block = {
                getApiService().getUserGroupPage()
            },
            success = {
                usersGroupList.value =
                    ListUiState<UsersGroup>(
                        success = true,
                        isEmpty = it.isEmpty(),
                        isFirstEmpty = it.isEmpty(),
                        listData = it
                    )

            },
            error = {
                usersGroupList.value =
                    ListUiState<UsersGroup>(
                        success = false,
                        errMessage = it.errorMessage,
                        totalPage = it.errorCode,
                        listData = ArrayList<UsersGroup>()
                    )

            }
        )

    //同一个成员的其他叫法
    fun getUsersGroupList() = getUsersGroup()
}
