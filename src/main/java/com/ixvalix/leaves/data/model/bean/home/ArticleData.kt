/*
 * Holds one article record parsed from JSON. Gson fills each property whose name matches a
 * response key, and fills the nested Admin_info, Editer_info, Group_info, subject_infos and
 * ClinicalInfo objects from the matching sub-objects. Every constructor parameter has a default,
 * so Kotlin also emits a no-argument constructor. Keys missing from a response keep those
 * defaults: for example, post_hits stays "0" and table_name stays "portal_postNew". Counts, flags
 * and times are all held as strings, so callers must convert them before doing arithmetic or
 * numeric comparisons.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * This suppresses the lint check that a Parcelable declares a CREATOR field; no CREATOR is
 * declared in this class.
 */
@SuppressLint("ParcelCreator")
class ArticleData(
    var current_page: String? = "",
    var first_page_url: String? = "",
    var post_title: String? = "",
    var id: String = "",
    var title: String? = "",
    var video_time: String? = "",
    var video_id: String? = "",
    var content_detail: String? = "",//富文本内容，html格式
    var is_favorite: String? = "",//是否收藏  0未收藏，1已收藏
    @SerializedName("url_type")
    var  UrlType: UrlType?=null,
    var user_id: String? = "",//文章作者ID
    var post_excerpt: String? = "",//文章副标题
    var group_id: String? = "",//所属分类
    var thumbnail: String? = "",//缩略图
    var create_time: String? = "",//创建时间
    var published_time: String? = "",//发布时间
    var post_hits: String? = "0",//点击次数
    var post_favorites: String? = "0",//收藏量
    var post_like: String? = "0",//点赞量
    var table_name: String? = "portal_postNew",//表名
    var is_top: String? = "",//置顶
    var admin_name: String? ="",// 文章发布者名称
    var group_name: String? ="",// 文章所属分类名称
    var group_cover: String? ="",// 文章所属分类封面
    var content_url: String? ="",//获取文章内容链接地址
    var subject_name: String? ="", //所属专题名称
    var is_collect: String? ="", //是否收藏
    var is_like: String? ="", //是否点赞
    var is_follow: String? = "0", //是否关注
    var subject_id: String? ="", //所属专题ID
    var digest //文章摘要
            : String? = "",
    var admin_info: Admin_info? = null,
    var editer_info: Editer_info? =null,
    var group_info: Group_info? = null,
    var subject_info: subject_infos? = null,
    var content :String="",
   var  created_at    :String="",
     var img :ArrayList<String>?=null,
    var post_content:String? = "",
    var subject_follow_img :String = "",
    var clinical_path_id:String?= "",
    var clinical_guide_id :String = "",
    var clinical_info: ClinicalInfo? =null,
    var url :String = "",
    var local_isLoad :String = "",
    var isCheck :Boolean = false,
    var isVisity :Boolean = false
) : Parcelable {

    // Filled from the clinical_info object. Its name, url, link, department_id, range_id and
    // published_time are non-null strings defaulting to empty; the other fields are nullable.
    class ClinicalInfo(
        var id :String?="",
        var  name:String="",
        var  desc:String?="",
        var  url :String="",
        var  pathway:String?="",
        var  link:String="",
        var  year_id   :String?="",
        var  department_id  :String="",
        var  range_id :String="",
        var  post_favorites:String?="",
        var  published_time :String="",
        var  year_trans:String?="",
        var  department_trans:String="",
        var  range_trans :String?=""
    )
    // Filled from the admin_info object; each field is nullable and starts as an empty string
    // until the response supplies a value.
    class Admin_info(
        var id //文章发布者ID
                : String? = "",
        var username //	文章发布者用户名
                : String? = "",
        var name //文章发布者昵称
                : String? = "",
        var avatar //发布者头像
                : String? = ""
    )

    // Filled from the subject_info object. Gson maps by the property name subject_info, not by
    // this class name, so renaming the class does not change parsing.
    class subject_infos(
        var id: String? = "",
        var name: String? = "",
        var follow_img: String? = "",
        var follow_count : String? = "",
        var introduce: String? = "",
        var cover: String? = "",
        var recommended : String? = "",
        var list_order: String? = "",
        var is_show : String? = "",
        var create_time: String? = ""
    )
 // Filled from the editer_info object; all fields are nullable strings defaulting to empty, so
 // absent keys read back as "".
 class Editer_info(
         var id: String?="",
         var user_type: String? ="",
        var sex: String? ="",
         var birthday: String? ="",
         var last_login_time: String?  = "",
        var balance: String? = "",
        var  create_time: String? = "",
         var  user_status : String? = "",
         var  user_login: String? ="",
         var  user_pass: String? ="",
         var  user_nickname :String? ="",
         var  user_email : String? ="",
         var  avatar : String? ="",
         var  last_login_ip: String?  ="",
         var  mobile: String? ="",
         var  user_realname: String? ="",
         var  hospital: String? ="",
         var  department_id : String? ="",
         var  professional_id : String? ="",
         var  qualification_type: String? ="",
         var  qualifications: String? ="",
         var  qualifications_two: String? = "",
         var  id_card: String? = "",
         var  check_status : String? ="",
         var  reasons: String? ="",
         var  update_time: String?  =""
     )

    // Filled from the group_info object. The sample payload below sends delete_time as JSON null,
    // which is why that field and the others are nullable.
    class Group_info(
        var id: String?  = "",
        var name: String? = "",
        var department_id : String? = "",
        var post_content: String? = "",
        var cover : String? = "",
        var list_order: String? = "",
        var recommended: String? = "",
        var parent_id: String? = "",
        var path_old : String? = "",
        var is_show : String? = "",
        var delete_time : String? = ""
    ) {
        // "id": "9", 	//分类ID
        //"name": "免疫",  //分类名称
        //"department_id": "", 	//学科ID(学科分类下分类的顶级文章分类存在)
        //"post_content": "", 	//所属于该分类的内容
        //"cover": "",	//所属于该分类的封面
        //"list_order": "",	//排序
        //"recommended": "",	//是否推荐
        //"parent_id": "0",	//父层级名称
        //"path_old": "免疫",	//层级名称
        //"is_show": "1",	//是否显示
        //"delete_time": null,	//删除时间
    }

    // Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR flag is
    // never reported.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

}
