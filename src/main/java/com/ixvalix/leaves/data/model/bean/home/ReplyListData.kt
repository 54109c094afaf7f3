/*
 * Serializable reply record: its own id, target object, author, parent and addressed user ids,
 * content, like and dislike counts, floor, path, table name, integer create and delete times, and
 * nested author and addressee holders.
 */
package com.ixvalix.leaves.data.model.bean.home

import java.io.Serializable

class ReplyListData  : Serializable{
    /**
     * Author details; ToUserBean below has the same five private fields for the user being replied
     * to.
     */
    class UserBean{
        private var id:Int = 0
        private var user_login:String? = null
        private var user_nickname:String? = null
        private var avatar_url:String?= null
        private var avatar:String? = null
    }
    class ToUserBean{
        private var id:Int = 0
        private var user_login:String? = null
        private var user_nickname:String? = null
        private var avatar_url:String?= null
        private var avatar:String? = null
    }
    private var id:Int = 0
    private var object_id:Int = 0
    private var user_id:Int = 0
    private var parent_id:Int = 0
    private var content:String? = null
    private var full_name:String? = null
    private var email:String? = null
    private var like_count:Int = 0
    private var dislike_count:Int = 0
    private var floor:Int = 0
    private var path:String? = null
    /**
     * url and more are typed Any?, so they accept a value of any shape.
     */
    private var url:Any? = null
    private var table_name:String? = null
    private var create_time:Int = 0
    private var status:Int = 0
    private var type:Int = 0
    private var delete_time:Int = 0
    private var user:UserBean? = null
    private var more:Any? = null
    private var to_user_id:Int = 0
    private var to_user:ToUserBean? = null
}
