/*
 * Requests the start-page data for the splash screen and posts its data part to splashLiveData.
 */
package com.ixvalix.leaves.viewmodel.requets

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.requestNoCheck
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.login.StartPageData

class RequestSplashViewModel : BaseViewModel(){

    val splashLiveData= MutableLiveData<StartPageData>()

    fun getSplashPic(){
        // The error branch also emits a value, a StartPageData built from three empty strings, so
        // the observer is notified on failure too.
        requestNoCheck(
            block = { getApiService().getStartPage() },
            success = {
                splashLiveData.value=it.data
             },
            error = {
                splashLiveData.value= StartPageData("","","")
            })
    }
}
