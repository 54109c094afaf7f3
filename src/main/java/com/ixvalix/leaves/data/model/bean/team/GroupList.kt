/*
 * Models a group with department details, follow and content counts, and a nullable list of
 * Children subgroups. Depart_info nests the department record. GroupList, Children and Depart_info
 * are each Parcelable, and each describeContents returns 0. Identifier types are mixed:
 * GroupList.id is an Int while Children.id is a String, so comparing the two requires converting
 * one side.
 */
package com.ixvalix.leaves.data.model.bean.team

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * Every constructor parameter has a default, so GroupList() builds an empty group.
 * is_show_group_products is the only String field that starts at "0"; the other String flags and
 * counts start at "". depart_name is nullable but still defaults to "".
 */
@SuppressLint("ParcelCreator")
class GroupList(
    var id: Int = 0,
    var name: String? = null,
    var department_id: Int = 0,
    var post_content: String? = null,
    var cover: String? = null,
    var list_order: Int = 0,
    var recommended: Int = 0,
    var parent_id: Int = 0,
    var path_old: String? = null,
    var is_show: Int = 0,
    var delete_time: Int = 0,
    //院系名字
    var depart_name: String? = "",
    //子类数据
    var children: ArrayList<Children>? = null,
    //是否关注
    var is_follow: String = "",
    var depart_info: Depart_info? = null,
    //关注数
    var follow_number: String = "",
    //帖子个数
    var content_count: String = "",
    //案例个数
    var cases_count: String = "",
    // 是否关闭小组商品
    var is_show_group_products: String = "0",
) : Parcelable {
    /**
     * In Children, id, group_id and the counts are Strings, while department_id, parent_id,
     * is_show and delete_time are Ints that default to 0.
     */
    class Children(
        var id: String = "",
        var name: String? = null,
        var department_id: Int = 0,
        var post_content: String? = null,
        var cover: String? = null,
        var list_order: Int = 0,
        var recommended: Int = 0,
        var parent_id: Int = 0,
        var path_old: String? = null,
        var is_show: Int = 0,
        var delete_time: Int = 0,
        //是否关注
        var is_follow: String = "",
        //小组关注数
        var follow_number: String = "",
        //小组帖子数
        var content_count: String = "",
        // 小组ID
        var group_id: String = ""
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {

        }
    }

    /**
     * All numeric fields here are Ints that default to 0, so an absent value cannot be told apart
     * from a real zero.
     */
    class Depart_info(
        var id: Int = 0,
        var name: String? = null,
        var create_time: Int = 0,
        var status: Int = 0,
        var update_time: Int = 0,
        var list_order: Int = 0,
        var parent_id: Int = 0,
        var path_old: String? = null,
        var is_top:Int = 0,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {

        }
    }

    /**
     * Returns 0, as the nested classes do.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }
}
