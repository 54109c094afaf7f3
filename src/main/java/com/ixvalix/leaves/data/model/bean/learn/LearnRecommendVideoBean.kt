/*
 * Holds one recommended video record and the records nested in it, as mutable properties that are
 * all nullable or default to zero. The outer class points to one Admin_info, one Editer_info and
 * one Group_info, plus a list of Comment_info. Every class implements Serializable, so a whole
 * record, nested objects included, can go through Java serialization in one piece.
 */
package com.ixvalix.leaves.data.model.bean.learn

import java.io.Serializable

/**
 * Every constructor parameter has a default, so callers can omit any of them, and on the JVM
 * Kotlin also generates a no-argument constructor.
 */
class  LearnRecommendVideoBean(
    var id:Int=0,
    var title:String?=null,
    var excerpt:String?=null,
    var video_id:String?=null,
    var group_id:Int=0,
    var create_time:String?=null,
    var thumbnail:String?=null,
    var video_time:String?=null,
    var post_hits:Int=0,
    var post_like:Int=0,
    var user_id:Int =0,
    var is_like:Int=0,
    var is_favorite:Int=0,
    var admin_name:String?=null,
    var group_name:String?=null,
    var comment_count:Int=0,
    var admin_info: Admin_info?=null,
    var editer_info: Editer_info?=null,
    var group_info: Group_info?=null,
    var comment_info: List<Comment_info>?=null
) : Serializable {


    /**
     * The nested types must be Serializable because serializing the outer object also writes the
     * objects it references; a non-serializable one would throw NotSerializableException. The List
     * given to comment_info must also be a serializable implementation at runtime.
     */
    class Comment_info : Serializable {
        var id = 0
        var parent_id = 0
        var object_id = 0
        var table_name: String? = null
        var status = 0
        var create_time: String? = null
        var content: String? = null
        var path: String? = null
        var floor = 0
        var type = 0
        var user_id = 0
        var to_user_id = 0
        var like_count = 0
        var dislike_count = 0
        var delete_time = 0
        var full_name: String? = null
        var email: String? = null
        var url: String? = null
    }

    /**
     * Has no constructor parameters, so every property starts at null or zero and is set after
     * construction.
     */
    class Group_info : Serializable {
        var id = 0
        var name: String? = null
        var parent_id = 0
        var cover: String? = null
        var post_content: String? = null
        var is_show = 0
        var list_order = 0
        var path_old: String? = null
        var department_id = 0
        var delete_time = 0
        var recommended = 0
    }

    /**
     * Here create_time is an Int, while the outer class and Comment_info hold it as a String, so
     * the values need converting before being moved between them.
     */
    class Editer_info : Serializable {
        var id = 0
        var check_status = 0
        var user_type = 0
        var create_time = 0
        var birthday = 0
        var qualifications_two = 0
        var qualification_type = 0
        var id_card: String? = null
        var hospital: String? = null
        var mobile: String? = null
        var sex = 0
        var last_login_time = 0
        var department_id = 0
        var user_email: String? = null
        var qualifications = 0
        var user_login: String? = null
        var user_pass: String? = null
        var user_nickname: String? = null
        var balance: String? = null
        var professional_id = 0
        var user_status = 0
        var user_realname: String? = null
        var last_login_ip: String? = null
        var reasons: String? = null
        var update_time = 0
    }

    /**
     * Serialized only when admin_info is non-null; a null reference is written as null.
     */
    class Admin_info : Serializable {
        var id = 0
        var role_id_ele = 0
        var name: String? = null
        var username: String? = null
        var email: String? = null
        var avatar: String? = null
    }
}
