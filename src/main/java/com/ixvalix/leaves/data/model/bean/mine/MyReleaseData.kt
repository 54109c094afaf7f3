/*
 * Holds a nullable list of ArticleData for one release listing and implements Parcelable.
 * describeContents reports no special contents. The nested ReleaseData keeps each article field as
 * a String that defaults to empty, including numeric-looking ones such as hit, favorite and like
 * counts.
 */
package com.ixvalix.leaves.data.model.bean.mine

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.ixvalix.leaves.data.model.bean.home.ArticleData

import java.util.ArrayList

/**
 * The ParcelCreator lint suppression is needed because this class declares no CREATOR field.
 */
@SuppressLint("ParcelCreator")
class MyReleaseData(
    //公用分页数据
    var data: ArrayList<ArticleData>? = null
) : Parcelable {
    /**
     * Every field is a String that defaults to "". Counts such as post_hits or post_like must be
     * parsed before arithmetic, and an absent value makes toInt() throw.
     */
    class ReleaseData(
        //文章ID
        var id: String = "",
        var parent_id: String = "",
        //文章标题
        var post_title: String = "",
        var post_type: String = "",
        var post_format: String = "",
        var user_id: String = "",
        var post_status: String = "",
        var comment_status: String = "",
        var is_top: String = "",
        //是否推荐
        var recommended: String = "",
         //浏览量
        var post_hits: String = "",
        //收藏量
        var post_favorites: String = "",
        //点赞量
        var post_like: String = "",
        //院系名字
        var admin_name: String = "",
        //封面
        var thumbnail: String = "",
        //文章内容
        var post_content: String = ""
    )

    /**
     * Returning 0 leaves the CONTENTS_FILE_DESCRIPTOR bit unset, so the parcel is not marked as
     * carrying file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }

}
