/*
 * Holds process-wide state as top-level properties: accessors for the view models that App
 * publishes, the session token kept in UserSession, user profile fields, server and WebSocket
 * addresses, file path pieces and case draft text. Many names are aliases that return the same
 * underlying value, so changing the base value changes every alias. Only the token goes to
 * UserSession; everything else here resets when the process restarts.
 */
package com.ixvalix.leaves.app

import com.ixvalix.leaves.app.event.AppViewModel
import com.ixvalix.leaves.app.event.EventViewModel
import app.support.UserSession
import com.ixvalix.leaves.data.model.bean.ProvincesDetail

/**
 * Reads App's companion on every access, so it throws until App.onCreate has set the field.
 */
val appViewModel: AppViewModel get() = App.appViewModelInstance

//微信appId
val wxAppId:String="YOUR_WECHAT_APP_ID"

/**
 * No backing field: reads and writes go straight to UserSession.
 */
var token:String
    get() = UserSession.getToken()
    set(value) = UserSession.setToken(value)

//接口地址
val baseUrl:String get()=serverUrl("https://api.server.example/api/")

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
    // The lazy delegate captures the field on first read and never looks again; collectViewModel,
    // FouseTeamViewModel and BrowseRecord all resolve to eventViewModelInstance.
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

/**
 * Passed to NumberFormatter.init during App.onCreate, so changing it afterwards does not affect
 * that call.
 */
var fontPath = "fonts/Roboto-Regular.ttf"

//同一个值的其他叫法：token
@JvmName("saveToken")
fun setToken(value: String) {
    // Assigns through the token property, so the value lands in UserSession.
    token = value
}

//网页地址
fun baseUrl(): String = baseUrl
val baseWebUrl: String get() = baseUrl
val webBaseUrl: String get() = baseUrl

//省市
val provinceList: ArrayList<ProvincesDetail> get() = provinces
val cityList: ArrayList<List<String>> get() = provinceCities

@JvmName("putProvinces")
fun setProvinces(list: ArrayList<ProvincesDetail>) {
    // Replaces the list reference; provinceList reads provinces on each access and so follows the
    // new list.
    provinces = list
}

//下载文件目录 <externalFilesDir><手机号><clinicalPath>
val downloadRoot: String get() = externalFilesDir
val downloadSuffix: String get() = clinicalPath
val downloadBasePath: String get() = externalFilesDir
val downloadSubDir: String get() = clinicalPath
val fileRootPath: String get() = externalFilesDir
val fileDirSuffix: String get() = clinicalPath
fun prefix(): String = externalFilesDir
fun suffix(): String = clinicalPath
fun appDir(): String = externalFilesDir
fun appFileSuffix(): String = clinicalPath

//全局 ViewModel 的其他叫法
fun appViewModel(): AppViewModel = appViewModel

@JvmName("obtainAppViewModel")
fun getAppViewModel(): AppViewModel = appViewModel
fun appEventViewModel(): AppViewModel = appViewModel
val instenceRegisterViewModel: AppViewModel get() = appViewModel

val eventViewModel: EventViewModel get() = App.eventViewModelInstance
fun eventViewModel(): EventViewModel = eventViewModel
val appEventViewModel: EventViewModel get() = eventViewModel
fun appBusViewModel(): EventViewModel = eventViewModel
val articleEventViewModel: EventViewModel get() = eventViewModel
val collectEventViewModel: EventViewModel get() = eventViewModel
val followEventViewModel: EventViewModel get() = eventViewModel
val groupEventViewModel: EventViewModel get() = eventViewModel
val likeEventViewModel: EventViewModel get() = eventViewModel
val favoriteEvents: EventViewModel get() = eventViewModel
val likeEvents: EventViewModel get() = eventViewModel
fun likeEvents(): EventViewModel = eventViewModel
fun collectEvents(): EventViewModel = eventViewModel
fun globalViewModel(): EventViewModel = eventViewModel

//发布病例的四段内容（病例段落编辑页写回，发布时提交）
var caseContent = ""
var caseCollection = ""
var casePhysique = ""
var caseAuxiliary = ""
