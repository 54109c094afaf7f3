/*
 * Base fragment that inflates a data-binding layout, builds a fragment-scoped ViewModel from its
 * first generic type argument, and runs a fixed chain of setup hooks once per fragment instance.
 * The binding and ViewModel are kept when the view is re-created, so a page coming back from the
 * back stack reuses its old view and skips setup. On the first resume a delayed block calls the
 * lazy-load hooks and then starts network-state observation, and onDestroyView cancels that block
 * if it has not run yet. Error codes 401 and 422 log the user out and open the login page.
 */
package com.ixvalix.leaves.app.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.support.UserSession
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.event.AppViewModel
import com.ixvalix.leaves.app.mvvmbase.base.BaseApp
import com.ixvalix.leaves.app.ext.dismissLoadingDialog
import com.ixvalix.leaves.app.ext.showLoadingDialog
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.mvvmbase.network.AppException
import com.ixvalix.leaves.app.mvvmbase.network.manager.NetState
import com.ixvalix.leaves.app.mvvmbase.network.manager.NetworkStateManager
import java.lang.reflect.ParameterizedType

/**
 * 描述　: ViewModelFragment基类，自动把ViewModel注入Fragment和Databind注入进来了，
 * 懒加载：第一次可见时调用 lazyLoadData
 * 视图、观察者只建一次：回到返回栈里的页面时沿用原来的视图（列表头、适配器都还在），观察者跟随 Fragment 的生命周期，不再重放旧结果
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    /**
     * Main-thread handler that only carries the delayed lazy-load block, so onDestroyView can drop
     * it wholesale.
     */
    private val handler = Handler(Looper.getMainLooper())

    //是否第一次加载
    private var isFirst: Boolean = true

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    lateinit var mActivity: AppCompatActivity

    /**
     * 当前Fragment绑定的视图布局（子类重写 getLayoutId 或 layoutId 之一）
     */
    open fun getLayoutId(): Int = layoutId()

    open fun layoutId(): Int = 0

    /**
     * 初始化view
     */
    open fun initView(savedInstanceState: Bundle?) {}

    /**
     * 创建观察者（子类用其中一个名字重写）
     */
    open fun createObserver() {}
    open fun observeData() {}
    open fun observeLiveData() {}
    open fun observeViewModel() {}
    open fun initObservers() {}
    open fun initViewObservable() {}
    open fun initObserver() {}
    open fun initEvent() {}

    /**
     * Fragment执行onCreate后触发的方法
     */
    open fun initData() {}

    open fun initListener() {}

    /**
     * 懒加载（第一次可见时，子类用其中一个名字重写）
     */
    open fun lazyLoadData() {}
    open fun lazyLoad() {}
    open fun onLazyLoad() {}
    open fun loadData() {}
    open fun loadDataOnResume() {}
    open fun onVisible() {}

    /**
     * 重新加载 子类重写（第一次可见时也调用：有的页面只在这里请求数据）
     */
    open fun onRetry() {}

    /**
     * 网络变化监听 子类重写
     */
    open fun onNetworkStateChanged(netState: NetState) {}

    /**
     * 延迟加载 防止 切换动画还没执行完毕时数据就已经加载好了，这时页面会有渲染卡顿
     */
    open fun lazyLoadTime(): Long = 300

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the host is an AppCompatActivity; the loading dialogs
        // and handleErrorCode go through it.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 没有容器的页面（ViewPager2 的页）视图留在页的位置上，由适配器摆放
        if (::mDatabind.isInitialized) return mDatabind.root.also { if (container != null) (it.parent as? ViewGroup)?.removeView(it) }
        mDatabind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The fragment itself, not a view lifecycle, owns the binding's observers, matching
        // getViewLifecycleOwner below.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    /** 观察者跟随 Fragment 本身：视图回到前台时只交付其间的新值 */
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs once per fragment instance: when the view is re-created the ViewModel is
        // already set and every hook is skipped.
        if (::mViewModel.isInitialized) return
        // Created before the hooks so initView and the observers can use mViewModel; the observers
        // are added before initData starts its work.
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        observeData()
        observeLiveData()
        observeViewModel()
        initObservers()
        initViewObservable()
        initObserver()
        initEvent()
        addLoadingObserve(mViewModel)
        initData()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Schedules only while isFirst is true; isFirst is cleared inside the delayed block, so it
        // stays true until that block has run.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            // 延迟加载 防止 切换动画还没执行完毕时数据就已经加载好了，这时页面会有渲染卡顿
            handler.postDelayed({
                // Every lazy-load name is called in this order, then onRetry; a subclass overrides
                // the one it uses and the rest do nothing.
                lazyLoadData()
                lazyLoad()
                onLazyLoad()
                loadData()
                loadDataOnResume()
                onVisible()
                onRetry()
                //在Fragment中，只有懒加载过了才能开启网络变化监听
                NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this) {
                    //不是首次订阅时调用方法，防止数据第一次监听错误
                    if (!isFirst) onNetworkStateChanged(it)
                }
                // Cleared after the observer is added, so a value delivered while registering
                // fails the !isFirst check and only later changes reach onNetworkStateChanged.
                isFirst = false
            }, lazyLoadTime())
        }
    }

    override fun onDestroyView() {
        // Drops a pending lazy-load block; isFirst is then still true, so the next resume
        // schedules it again.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * 创建viewModel
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        // Takes the first type argument of the direct superclass: a subclass declared as
        // BaseFragment<AViewModel, ABinding> yields AViewModel. A subclass that extends another
        // generic subclass, or passes a type variable, makes one of the casts fail.
        return ViewModelProvider(this).get(
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        )
    }

    /**
     * 将非该Fragment绑定的ViewModel的加载框事件 绑定给当前Fragment
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // onViewCreated passes only mViewModel; dialogs from any other ViewModel appear only if
        // the subclass passes it here.
        viewModels.forEach { viewModel ->
            //显示弹窗
            viewModel.loadingChange.showDialog.observeInFragment(this) { showLoading(it) }
            //关闭弹窗
            viewModel.loadingChange.dismissDialog.observeInFragment(this) { dismissLoading() }
        }
    }

    /**
     * 打开等待框
     */
    open fun showLoading(message: String = "请求网络中...") {
        mActivity.showLoadingDialog(message)
    }

    /**
     * 关闭等待框
     */
    open fun dismissLoading() {
        mActivity.dismissLoadingDialog()
    }

    /**
     * 返回上一页
     */
    fun goBack() {
        nav().navigateUp()
    }

    /**
     * 登录失效（401/422）：标记会话失效并去登录页，返回 true；其他错误码返回 false
     */
    fun handleErrorCode(code: Int): Boolean {
        // Only 401 and 422 count as an expired login; for example, 500 returns false and changes
        // nothing.
        if (code != 401 && code != 422) return false
        // The session flag, token and user are cleared first, then the app-wide userInfo is set to
        // null so its observers see the logout, and only then does the login page open.
        UserSession.setLoggedIn(false)
        UserSession.setToken("")
        UserSession.setUser(null)
        val appViewModel = (mActivity.application as BaseApp).getAppViewModelProvider()[AppViewModel::class.java]
        appViewModel.userInfo.value = null
        nav().navigateAction(R.id.action_to_loginFragment)
        return true
    }

    fun handleError(error: AppException): Boolean = handleErrorCode(error.errCode)

    //同一个成员的其他叫法
    val mBind: DB get() = mDatabind
    /**
     * These aliases return the same lateinit values, so they also throw before onCreateView or
     * onViewCreated.
     */
    val binding: DB get() = mDatabind
    val mBinding: DB get() = mDatabind
    val dataBinding: DB get() = mDatabind

    /**
     * JvmName avoids a JVM clash with getBinding(), the getter generated for the binding property
     * above.
     */
    @JvmName("bindingOf")
    fun getBinding(): DB = mDatabind
    val baseViewModel: VM get() = mViewModel
    fun getVM(): VM = mViewModel
    fun getViewModel(): VM = mViewModel
    /**
     * Renamed for the same reason: the baseViewModel property already generates
     * getBaseViewModel().
     */
    @JvmName("baseViewModelOf")
    fun getBaseViewModel(): VM = mViewModel
    open fun hideLoading() = dismissLoading()
    fun showLoadingTip(message: String) = showLoading(message)
    fun navigateBack() = goBack()
    fun onBackClick() = goBack()
    fun pop() = goBack()
    fun finish() = goBack()
    fun isTokenExpire(code: Int): Boolean = handleErrorCode(code)
}
