package com.ixvalix.leaves.data.model.bean.login

import java.io.Serializable

//app版本信息
data class VersionData(
               //id
    var id :String="",
    var app_id :String="",
    var app_name :String ="",
    var version_code  :String="",
    var version_name  :String="",
    var download_url   :String="",
   // 更新日志
    var update_log  :String="",
    var update_title   :String="",
    var update_install  :String="",
    var update_id    :String="",
   var useragent  :String="",
    //添加时间
    var created_at  :String="",

   var need_update  :String="",


):Serializable
