package com.ixvalix.leaves.data.model.bean.login

import java.io.Serializable

//启动页数据
data class StartPageData(

    var boot_page:String="",

    var boot_page_duration:String="",

    var boot_page_url:String="",

    ):Serializable
