/*
 * Holds bound profile fields and two network lookups for the user info screen. Alias getters
 * return the same field objects, so writing through an alias changes the original field.
 * getUsersGroup sends a hospital search and publishes a ListUiState. GetGroupColumnId fetches the
 * IP address and publishes an ApiDataResponse.
 */
package com.ixvalix.leaves.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField
import com.ixvalix.leaves.app.mvvmbase.ext.request
import com.ixvalix.leaves.app.mvvmbase.ext.requestNoCheck
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.ApiDataResponse
import com.ixvalix.leaves.data.model.bean.home.IpAddressData
import com.ixvalix.leaves.data.model.bean.mine.HospitalData
import state.ListUiState

class MyUserInfoViewModel : BaseViewModel() {
    val name: StringObservableField = StringObservableField()
    val gender: StringObservableField = StringObservableField()
    val birthday: StringObservableField = StringObservableField()
    val email: StringObservableField = StringObservableField()
    val hospital: StringObservableField = StringObservableField()
    val department: StringObservableField = StringObservableField()
    val title: StringObservableField = StringObservableField()
    val province: StringObservableField = StringObservableField()
    val avatar: StringObservableField = StringObservableField()
    val realName: StringObservableField = StringObservableField()
    val selectedCity: StringObservableField = StringObservableField()

    //同一个值的其他叫法
    val nickName get() = name
    /**
     * Returns the same instance as gender, not a copy, so both names show one value.
     */
    val sex get() = gender
    val cutHeadUrl get() = avatar
    val selectedProvince get() = province

    private val extraLiveData = MutableLiveData<Any>()

    /**
     * Receives one ListUiState for each finished search, whether it succeeded or failed.
     */
    val hospitalDataLiveData = MutableLiveData<ListUiState<HospitalData>>()
    /**
     * Passes the four strings unchanged to searchHospitals. Success sets isEmpty and isFirstEmpty
     * from the result. Error sends success false, the message, the error code in totalPage and an
     * empty list.
     */
    fun getUsersGroup(hosName: String, provinceName: String, cityName: String, level: String) =
        request(
            block = {
                getApiService().searchHospitals(hosName, provinceName, cityName, level)
            },
            success = {
                hospitalDataLiveData.value =
                    ListUiState<HospitalData>(
                        success = true,
                        isEmpty = it.isEmpty(),
                        isFirstEmpty = it.isEmpty(),
                        listData = it
                    )

            },
            error = {
                hospitalDataLiveData.value =
                    ListUiState<HospitalData>(
                        success = false,
                        errMessage = it.errorMessage,
                        totalPage = it.errorCode,
                        listData = ArrayList<HospitalData>()
                    )

            }
        )

    /**
     * 获取ip地址
     */
    val ipAddressLiveData = MutableLiveData<ApiDataResponse<IpAddressData>>()



    /**
     * Success stores the response as received. On error a response is built from an empty
     * IpAddressData plus the error's code and message. Either way observers receive an
     * ApiDataResponse.
     */
    fun GetGroupColumnId() = requestNoCheck(
        block = {
            getApiService().getIpAddress()
        },
        success = {
            ipAddressLiveData.value = it

        }, error = {
            ipAddressLiveData.value =
                ApiDataResponse(IpAddressData(), it.errorCode, it.errorMessage)
        },
    )
}
