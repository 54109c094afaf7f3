/*
 * Describes a message with text fields, an optional ArticleData and UrlType, and a read flag. Gson
 * maps each field by its own name, except UrlType, which is read from the url_type key.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class UserMessage(
    var id: String,
    var title: String,
    var content: String,
    var sender: String,
    var publish_time: String,
    var create_time: String,
    var format_publish_time: String,
    var content_url: String,
    var content_detail: String,
    var info: ArticleData? = null,
    var type: String = "",
    var user_is_read: Boolean? = false, //0未读 1已读
    @SerializedName("url_type")
    var UrlType: UrlType? = null,
) : Parcelable {
    /**
     * Returns 0 because no field needs special parcel handling, such as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nothing is written to the parcel
    override fun writeToParcel(parcel: Parcel?, flags: Int) {}
}
