/*
 * View model base whose only state is a lazily built pair of EventLiveData channels.
 * UiLoadingChange is an inner class, so each instance has its own pair, and the request helpers
 * use it to ask the screen to show or hide loading.
 */
package com.ixvalix.leaves.app.mvvmbase.base.viewmodel

import androidx.lifecycle.ViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.livedata.event.EventLiveData

/**
 * 描述　: ViewModel的基类 使用ViewModel类，放弃AndroidViewModel，原因：用处不大 完全有其他方式获取Application上下文
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 内置封装好的可通知Activity/fragment 显示隐藏加载框
     */
    inner class UiLoadingChange {
        //显示加载框
        val showDialog by lazy { EventLiveData<String>() }
        //隐藏
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
