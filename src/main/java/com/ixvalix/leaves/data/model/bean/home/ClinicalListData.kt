package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint

import java.io.Serializable

@SuppressLint("ParcelCreator")
//临床诊疗列表
class ClinicalListData(
    var id: String? = "",           //    案例ID
    var name: String? = "",         //    案例名称
    var desc: String? = "",       //     描述
    var url: String? = "",        //     推文
    var pathway: String? = "",   //     路径图
    var link: String? = "",       //     链接
    var year_id: String? = "",    //    字典ID
    var department_id: String? = "",       //    字典ID  科室|所属科室【动态获取】
    var range_id: String? = "",     // 字典ID  适用范围/分类
    var post_favorites: String? = "",  //    课程收藏量
    var published_time: String? = "",   //    发布时间(前端展示)
    var year_trans: String? = "",       //    年份
    var department_trans: String? = "",   //    科室
    var range_trans: String? = "",        //    分类
    var is_collect: String? = "",        //    课程是否被收藏
    var comment_count: String? = "",     // 评论数量
    var is_download: String? = "",
) : Serializable
