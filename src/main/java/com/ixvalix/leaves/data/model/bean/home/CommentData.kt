package com.ixvalix.leaves.data.model.bean.home

import java.io.Serializable

//评论列表数据结构
class CommentData(
    var object_id: String = "",         //  分类ID
    var table_name: String = "",       //  分类类型
    var content: String = "",          // 评论内容
    var to_user_id: String = "",        // 被回复的人ID
    var user_id: String = "",          //    用户ID
    var full_name: String = "",        //    用户名
    var create_time: String = "",      // 回复时间
    var id: String = "",               //  回复ID
) : Serializable
