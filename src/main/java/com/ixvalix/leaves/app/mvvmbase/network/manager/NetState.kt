/*
 * Connectivity events. NetworkStateReceive reads the active network on each CONNECTIVITY_ACTION
 * broadcast and publishes a NetState into the single NetworkStateManager's EventLiveData, which
 * activities observe.
 */
package com.ixvalix.leaves.app.mvvmbase.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.ixvalix.leaves.app.mvvmbase.callback.livedata.event.EventLiveData

/**
 * 描述　: 网络变化实体类
 */
class NetState(var isSuccess: Boolean = true)

/**
 * 描述　: 网络变化管理者：BaseVmDbActivity 观察 mNetworkStateCallback，调用 onNetworkChanged
 */
class NetworkStateManager private constructor() {

    val mNetworkStateCallback = EventLiveData<NetState>()

    companion object {
        val instance: NetworkStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NetworkStateManager() }
    }
}

/**
 * 描述　: 网络变化接收器（BaseApp 注册），连接状态变了才通知
 */
class NetworkStateReceive : BroadcastReceiver() {

    /**
     * The first broadcast after registration only clears this flag. Android delivers the sticky
     * connectivity broadcast on registration, so startup is not reported as a change.
     */
    private var isInit = true

    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val connected = manager.activeNetworkInfo?.isConnected == true
            if (!isInit) {
                val last = NetworkStateManager.instance.mNetworkStateCallback.value
                // Publishes only on a change. For example, if the last isSuccess is true and
                // connected is true, nothing is sent; if connected is false, NetState(false) is
                // sent. A missing last value always publishes.
                if (last == null || last.isSuccess != connected) {
                    NetworkStateManager.instance.mNetworkStateCallback.value = NetState(isSuccess = connected)
                }
            }
            isInit = false
        }
    }
}
