/*
 * View model exposing two Boolean LiveData flags, loadInit and notifyInit, which hold no value
 * until one is set.
 */
package com.ixvalix.leaves.viewmodel.mainmodel

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel

class MainModel : BaseViewModel() {

    public final val loadInit: MutableLiveData<Boolean> = MutableLiveData()

    public final val notifyInit: MutableLiveData<Boolean> = MutableLiveData()
}
