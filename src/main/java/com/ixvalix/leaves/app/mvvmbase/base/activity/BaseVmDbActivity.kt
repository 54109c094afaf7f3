/*
 * Activity base that inflates the layout through data binding and creates the screen's view model
 * from the class's first generic argument. onCreate fixes the order: binding, then view model,
 * then the loading observer, then the hooks initStatusBar, initData and initListener, and last the
 * network-state observer that calls onNetworkChanged.
 */
package com.ixvalix.leaves.app.mvvmbase.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.network.manager.NetState
import com.ixvalix.leaves.app.mvvmbase.network.manager.NetworkStateManager
import java.lang.reflect.ParameterizedType

/**
 * 描述　: 包含ViewModel 和Databind ViewModelActivity基类，把ViewModel 和Databind注入进来了
 * 需要使用Databind的清继承它
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun getLayoutId(): Int

    abstract fun initData(savedInstanceState: Bundle?)

    /** 显示加载框（ViewModel 的 loadingChange 触发） */
    abstract fun showToast(message: String)

    open fun initListener() {}

    open fun initStatusBar() {}

    /**
     * 网络变化监听 子类重写
     */
    open fun onNetworkChanged(netState: NetState) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, getLayoutId())
        mDatabind.lifecycleOwner = this
        // Reflection reads the type arguments of the direct superclass. The concrete activity must
        // therefore extend this class directly with a concrete VM type, or the cast to
        // ParameterizedType or Class fails.
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get(
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        )
        // Registered before initData so that loading messages from requests started there reach
        // showToast; EventLiveData drops values set before registration.
        mViewModel.loadingChange.showDialog.observeInActivity(this) { showToast(it) }
        initStatusBar()
        initData(savedInstanceState)
        initListener()
        NetworkStateManager.instance.mNetworkStateCallback.observeInActivity(this) {
            onNetworkChanged(it)
        }
    }
}
