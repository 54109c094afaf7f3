/*
 * Holds EventLiveData fields, most carrying CollectBus, that pages post to and observe for
 * collect, like, follow, refresh, favorites-editing and push events. The getters and functions at
 * the end return existing fields under other names, and notifiMessage reads a field owned by
 * AppViewModel.
 */
package com.ixvalix.leaves.app.event

import com.ixvalix.leaves.app.mvvmbase.base.BaseApp
import com.ixvalix.leaves.app.mvvmbase.base.getApp
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.livedata.event.EventLiveData
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import com.ixvalix.leaves.data.model.bean.home.CollectBus

/**
 * 描述　:APP全局的ViewModel，可以在这里发送全局通知替代EventBus，LiveDataBus等
 */
class EventViewModel : BaseViewModel() {

    //全局收藏，在任意一个地方收藏或取消收藏，监听该值的界面都会收到消息
    val collectEvent = EventLiveData<CollectBus>()

    //文章收藏、专题关注、登录后刷新
    val collectBus = EventLiveData<CollectBus>()

    //学习页关注的小组
    val collectBusLiveData = EventLiveData<CollectBus>()

    //点赞
    val likeEvent = EventLiveData<CollectBus>()
    /**
     * likeBus is a separate object from likeEvent, so observers of one do not see values posted to
     * the other.
     */
    val likeBus = EventLiveData<CollectBus>()

    //喜欢
    val favoriteEvent = EventLiveData<CollectBus>()

    //关注小组、关注专题、关注（视频）
    val followGroupBus = EventLiveData<CollectBus>()
    val subjectFollowBus = EventLiveData<CollectBus>()
    val followEvent = EventLiveData<CollectBus>()

    //刷新：栏目、关注列表
    val refreshEvent = EventLiveData<CollectBus>()
    val refreshFllowEvent = EventLiveData<CollectBus>()

    //发布文章/病例后刷新列表
    val listRefreshEvent = EventLiveData<Boolean>()

    //我的收藏：编辑、全选、选中的文章、标题、下载
    val editEvent = EventLiveData<CollectBus>()
    val checkAllEvent = EventLiveData<CollectBus>()
    val checkedArticles = EventLiveData<ArrayList<ArticleData>>()
    val downloadEvent = EventLiveData<CollectBus>()
    val downloadStateEvent = EventLiveData<CollectBus>()

    //栏目收藏状态、刷新
    val collectStatus = EventLiveData<CollectBus>()
    val collectRefresh = EventLiveData<CollectBus>()

    //线上拜访、满意度调查
    val visitingCollectEvent = EventLiveData<CollectBus>()
    val researchCollectEvent = EventLiveData<CollectBus>()

    //极光推送：通知到达、自定义指令
    val notifyArrivedEvent = EventLiveData<Boolean>()
    val commandMessageEvent = EventLiveData<String>()

    //同一个值的其他叫法
    fun collectBus() = collectBus
    fun collectChange() = collectEvent
    fun likeChange() = likeEvent
    /**
     * These getters map to fields named otherwise: collectListEvent is editEvent, collectEditEvent
     * is downloadEvent and collectTitleEvent is checkAllEvent, so a value posted to
     * collectEditEvent reaches downloadEvent's observers.
     */
    val collectListEvent get() = editEvent
    val followLiveData get() = subjectFollowBus
    val collectEditEvent get() = downloadEvent
    val collectTitleEvent get() = checkAllEvent
    fun collectAllEvent() = checkAllEvent
    val selectedArticles get() = checkedArticles
    /**
     * Looks up AppViewModel on every access and returns its notifyMessage, so this class holds no
     * copy; getApp() must return a BaseApp or the cast throws.
     */
    val notifiMessage
        get() = (getApp() as BaseApp).getAppViewModelProvider()[AppViewModel::class.java].notifyMessage
}
