/*
 * Response model holding like and record counts as strings, an integer code defaulting to 0, and
 * an optional banner list. @Parcelize generates the outer class's Parcelable code. The nested
 * banners class implements Parcelable by hand.
 */
package com.ixvalix.leaves.data.model.bean.mine

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The lint warning about a missing CREATOR is suppressed on both the outer class and the nested
 * class.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class MineBananerResponse(
    var like_count: String = "",
    var record_count: String = "",
    var center_banner: List<banners>? = null,
    var code: Int = 0,
) : Parcelable {

    // Parcelable without a CREATOR; writes no fields
    @SuppressLint("ParcelCreator")
    class banners(
        var id: String = "",
        var slide_id: String = "",
        var status: String = "",
        var list_order: String = "",
        var image: String = "",
        var url: String = "",
        var target: String = "",
        var content: String = "",
        var title: String = "",
        var description: String = ""
    ) : Parcelable {

        /**
         * Returns 0 because no file descriptors are declared among the contents.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * None of the ten string properties is written, so a parcel made from a banners instance
         * carries none of them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
        }
    }
}
