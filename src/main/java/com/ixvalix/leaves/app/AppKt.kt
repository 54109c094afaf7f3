package com.ixvalix.leaves.app

import com.ixvalix.leaves.app.event.AppViewModel
import com.ixvalix.leaves.app.event.EventViewModel
import com.ixvalix.leaves.data.model.bean.ProvincesDetail

val appViewModel: AppViewModel by lazy {
    App.appViewModelInstance
}

//微信appId
val wxAppId:String="YOUR_WECHAT_APP_ID"

var token:String=""

//接口地址
val baseUrl:String="https://api.server.example/api/"

var userId:String=""

var userAvatar:String=""

var userName:String=""

var userPhone:String=""

var userTitle:String=""

var userIntro:String=""

var lifecycleMillis:Long=5000L

//WebSocket地址
var webSocketUrl:String="wss://api.server.example/ws"

//外部文件目录路径
var externalFilesDir:String=""

var clinicalPath:String="/clinical/"

var isFirstEnter:Boolean=true

/**
 * 双击事件view
 * @return EventViewModel
 */
val likeViewModel:EventViewModel by lazy {
    App.eventLikeViewModel
}
/**
 * 收藏
 * @return EventViewModel
 */
val collectViewModel:EventViewModel by lazy {
    App.eventViewModelInstance
}
/**
 * 关注
 * @return EventViewModel
 */
val FouseTeamViewModel:EventViewModel by lazy {
    App.eventViewModelInstance
}
/**
 * 浏览记录
 * @return EventViewModel
 */
val BrowseRecord:EventViewModel by lazy {
    App.eventViewModelInstance
}
/**
 * 病例
 * @return EventViewModel
 */
val mArticleCases:EventViewModel by lazy {
    App.mArticleCasesViewModel
}

//省市区
var provinces: java.util.ArrayList<ProvincesDetail> = java.util.ArrayList()
//各省城市数据
var provinceCities: java.util.ArrayList<List<String>> = java.util.ArrayList()

var fontPath = "fonts/Roboto-Regular.ttf"
