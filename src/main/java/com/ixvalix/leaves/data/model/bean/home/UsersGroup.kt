/*
 * Describes a user's group with nullable string ids, a name, a post count and a cover URL. As a
 * data class, it gets value equality and copy over all six constructor fields.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class UsersGroup(
    var id: Int = 0,// 1,
    var user_id: String? = "",//‘1’,
    var group_id: String? = "",//‘1’,
    var group_name: String? = "",//‘灵溪’, 群组名称
    var group_post_content: String? = "",//‘51364’ 群组下的文章/问题数量
    var group_cover: String? = "",//群组封面URL
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nothing is written to the parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    /**
     * A nested class, not an inner one, so it is built without a UsersGroup instance, and unlike
     * its outer class it is not Parcelable.
     */
    class GroupInfo(
        var name: Int = 0,//‘1’,
        var id: String? = "",//‘1’,
        var post_content: String? = "",//‘51364’
        var cover: String? = "",
        var content_url: String? = "",//‘233’
    )
}
