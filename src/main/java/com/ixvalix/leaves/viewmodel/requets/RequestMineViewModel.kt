/*
 * Fetches user-center banner data and hands the raw ApiDataResponse to bannerLiveData, so
 * observers receive the payload together with the response's code and message.
 */
package com.ixvalix.leaves.viewmodel.requets

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.requestNoCheck
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.ApiDataResponse
import com.ixvalix.leaves.data.model.bean.mine.MineBananerResponse
import state.ListUiState

class RequestMineViewModel : BaseViewModel() {

    val bannerLiveData = MutableLiveData<ApiDataResponse<MineBananerResponse>>()

    fun getBannerData() {

        requestNoCheck(
            {
                getApiService().getUserCenter()
            },
            {
                bannerLiveData.value = it
            },
            {
                ListUiState(
                    isSuccess = false,
                    errMessage = it.errMsg,
                    listData = arrayListOf<Any>()
                )

                // On failure observers still get a response object: an empty MineBananerResponse
                // carrying the error's code and message, so one observer handles both outcomes.
                bannerLiveData.value = ApiDataResponse(
                    MineBananerResponse(), it.errCode, it.errMsg
                )

            }
        )
    }

    //同一个成员的其他叫法
    fun loadBannerData() = getBannerData()
}
