package com.ixvalix.leaves.data.model.bean.home

//收藏和评论传递
class CollectBus(
    var id: Int,
    var collect: String,
    var collectNum: String
)
