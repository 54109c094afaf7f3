package com.ixvalix.leaves.viewmodel.requets.login

import androidx.lifecycle.MutableLiveData

import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel

/**
 * 描述　:Splash页ViewModel
 */
class SplashViewModel : BaseViewModel() {
        //跳转回调
        private val splashResultUiState = MutableLiveData<Any>()

}
