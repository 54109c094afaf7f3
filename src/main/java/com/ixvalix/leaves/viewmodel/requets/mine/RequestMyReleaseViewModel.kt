/*
 * Loads the current user's releases from myApi and stores each successful result in myReleaseData
 * for observers.
 */
package com.ixvalix.leaves.viewmodel.requets.mine

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.request
import com.ixvalix.leaves.app.network.myApi
import com.ixvalix.leaves.data.model.bean.mine.MyReleaseDataInfo

/**
 * Describe:我的发布
 */
class RequestMyReleaseViewModel : BaseViewModel() {
    /**
     * Holds the latest release data and has no value until the first successful load.
     */
    val myReleaseData = MutableLiveData<MyReleaseDataInfo>()
    var keyword = ""


    fun getCollectData(refresh:Boolean) {
       request({ myApi.getMyReleases()},{
                // LiveData only allows setting value directly on the main thread.
                myReleaseData.value=it
            },{})
      }


}
