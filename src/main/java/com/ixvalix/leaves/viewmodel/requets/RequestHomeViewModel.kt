/*
 * View model that holds home page data and its list of case dynamics as LiveData, neither of which
 * has a value until one is set.
 */
package com.ixvalix.leaves.viewmodel.requets

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.data.model.bean.HomeData

class RequestHomeViewModel : BaseViewModel() {

    public final val homeData: MutableLiveData<HomeData> = MutableLiveData()

    public final val dynamicData: MutableLiveData<List<HomeData.CaseDynamic>> = MutableLiveData()
}
