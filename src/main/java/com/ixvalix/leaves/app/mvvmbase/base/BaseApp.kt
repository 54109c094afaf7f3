/*
 * Application base that owns one ViewModelStore for the whole process, so view models taken from
 * getAppViewModelProvider are shared by every screen and live as long as the process. onCreate
 * must run before the store, appContext or the provider is used. It also registers the receiver
 * that feeds connectivity changes into NetworkStateManager.
 */
package com.ixvalix.leaves.app.mvvmbase.base

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.ixvalix.leaves.app.mvvmbase.network.manager.NetworkStateReceive

/**
 * 描述　: 对于写BaseApp，其实我觉得没必要，只是需要一个全局的 ViewModelStore：
 * 整个应用共享的 ViewModel（AppViewModel、EventViewModel）都从 getAppViewModelProvider() 取
 */
open class BaseApp : Application(), ViewModelStoreOwner {

    /**
     * This is lateinit, so reading it through getViewModelStore before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAppViewModelStore: ViewModelStore

    private var mFactory: ViewModelProvider.Factory? = null

    override fun getViewModelStore(): ViewModelStore = mAppViewModelStore

    override fun onCreate() {
        super.onCreate()
        mAppViewModelStore = ViewModelStore()
        appContext = this
        @Suppress("DEPRECATION")
        registerReceiver(NetworkStateReceive(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * 获取一个全局的ViewModel
     */
    fun getAppViewModelProvider(): ViewModelProvider = ViewModelProvider(this, getAppFactory())

    /**
     * The AndroidViewModelFactory is created once and cached, so every provider built here shares
     * it.
     */
    private fun getAppFactory(): ViewModelProvider.Factory {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return mFactory as ViewModelProvider.Factory
    }
}
