/*
 * Holds three observable lists, collect, popularSearch and columns, each of untyped items and with
 * no value at the start.
 */
package com.ixvalix.leaves.viewmodel.requets.team

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel

class RequestColumViewModel :BaseViewModel(){
    //接口列表
    val collect= MutableLiveData<List<Any>>()
    val popularSearch= MutableLiveData<List<Any>>()
    val columns= MutableLiveData<List<Any>>()

}
