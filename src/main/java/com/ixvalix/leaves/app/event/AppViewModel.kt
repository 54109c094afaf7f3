/*
 * Holds app-wide EventLiveData fields for account, theme, login, push and list events;
 * BaseFragment.handleErrorCode reaches it through BaseApp's getAppViewModelProvider and sets
 * userInfo to null on logout.
 */
package com.ixvalix.leaves.app.event

import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.livedata.event.EventLiveData
import com.ixvalix.leaves.data.model.bean.NotifiMessageData
import com.ixvalix.leaves.data.model.bean.UserInfo
import com.ixvalix.leaves.data.model.bean.home.CollectBus

/**
 * 描述　:APP全局的ViewModel，可以存放公共数据，当他数据改变时，所有监听他的地方都会收到回调,也可以做发送消息
 * 比如 全局可使用的 地理位置信息，账户信息,App的基本配置等等，
 */
class AppViewModel : BaseViewModel() {

    //App的账户信息
    val userInfo = EventLiveData<UserInfo?>()

    //App主题颜色 中大型项目不推荐以这种方式改变主题颜色，比较繁琐耦合，且容易有遗漏某些控件没有设置主题色
    val appColor = EventLiveData<Int>()

    //App 列表动画
    val appAnimation = EventLiveData<Int>()

    //登录状态（登录成功 true，退出登录 false）
    val loginState = EventLiveData<Boolean>()

    //推送消息，以及登录/注册/找回密码页面之间传递的手机号
    val notifyMessage = EventLiveData<NotifiMessageData>()

    //极光推送注册id、消息推送开关
    val registrationId = EventLiveData<String>()
    val messageSwitch = EventLiveData<Boolean>()

    //消息已读后刷新首页的消息数、消息列表
    val refreshMessageStatus = EventLiveData<Boolean>()
    val refreshMessages = EventLiveData<Boolean>()

    //首页科室
    val refreshDepart = EventLiveData<Boolean>()
    val departList = EventLiveData<ArrayList<Any>>()

    //学习页关注列表
    val followList = EventLiveData<ArrayList<Any?>>()

    //我的发布列表
    val listData = EventLiveData<ArrayList<Any>>()

    //首页文字、关注提交、临床路径加载中
    val textEvent = EventLiveData<String?>()
    val commitCollectEvent = EventLiveData<CollectBus>()
    val loadingFlag = EventLiveData<Boolean>()

    //同一个值的其他叫法
    fun userInfo() = userInfo
    /**
     * loginStatus and loginLiveData both return loginState itself, so posting through any of these
     * names reaches the same observers.
     */
    fun loginStatus() = loginState
    val loginLiveData get() = loginState
    /**
     * phonedata returns notifyMessage, not a separate field.
     */
    val phonedata get() = notifyMessage
    /**
     * Returns the listData field; Kotlin allows a function and a property to share a name.
     */
    fun listData() = listData
}
