/*
 * Loads department user groups from myApi and delivers them through departUsers as a ResultState
 * that request fills in from the outcome of the call.
 */
package com.ixvalix.leaves.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.request
import com.ixvalix.leaves.app.network.myApi
import com.ixvalix.leaves.data.model.bean.home.DepartUserData
import state.ResultState

/**
 * @describe:科室
 *
 */
class CollentDepartViewModel: BaseViewModel()  {
    //科室
 val departUsers = MutableLiveData<ResultState<ArrayList<DepartUserData>>>()

    /**
     * This form of request takes the LiveData itself rather than success and failure blocks.
     */
    fun getUsersGroupsData() {
        request({myApi.getUserGroups()}, departUsers)

    }

    //同一个成员的其他叫法
    fun fetchUsersGroups() = getUsersGroupsData()
}
