/*
 * Holds one case record sent to the app, with every field but id and title as a non-null string,
 * even counts such as hits and comments. As a data class it gets equals, hashCode, copy and
 * toString from these constructor fields.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Silences Android lint's check for a CREATOR field, which this Parcelable class does not declare.
 */
@SuppressLint("ParcelCreator")
data class ClassicalCases(
    var id: Int = 0,                    //案例ID
    var title: String? = "",                 //案例标题
    var content: String = "",                 //内容
    var user_id: String = "",                 //用户ID
    var group_id: String = "",                 //分组ID  对应字典类型ID  字典类型(Group)
    var post_hits: String = "",                 //点击量
    var admin_name: String = "",                //作者
    var group_name: String = "",                //类型名称
    var comment_count: String = "",             //评论数
    var content_url: String = "",               //案例图文
    var content_detail: String = "",            //案例详情
    var content_url_backend: String = ""        //案例图文(后台)
) : Parcelable {
    /**
     * Returns 0 because no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    // 不写入任何字段
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
