/*
 * Describes one article within a subject, carrying its text, links, counts and nested subject and
 * author summaries. Every scalar field is a nullable String defaulting to empty, including counts
 * such as view_count and post_hits, so numeric use needs parsing. The nested subject_infos and
 * admin_infos objects default to null and must be assigned separately.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class SubjectsArticlesData(var  id:String?= "",
                           var title:String?= "",
                           var user_id:String?= "",
                           var subject_id:String?= "",
                           var thumbnail:String?= "",
                           var content:String?= "",
                           var subject_name:String?= "",
                           var admin_name:String?= "",
                           var content_url:String?= "",
                           var content_url_backend:String?= "",
                           var content_detail:String?= "",
                           var view_count:String?= "",
                           var subject_info:subject_infos?= null,
                           var admin_info:admin_infos?= null,
                           var post_hits:String ?= "",
                           var digest:String ?= ""):Parcelable{
    /**
     * Zero means the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel?, p1: Int) {
    }

    /**
     * Minimal subject reference with id and name, both starting empty.
     */
    class subject_infos() {
        var id: String? = ""
        var name: String? = ""
    }
    /**
     * Author summary with id, name, username and avatar, all nullable and starting empty.
     */
    class admin_infos() {
        var id: String? = ""
        var name: String? = ""
        var username: String? = ""
        var avatar: String? = ""
    }
}
