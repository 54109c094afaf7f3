/*
 * Generic data class holding an Int code, an info string and a nullable T payload; equals,
 * hashCode and copy use all three.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PostData<T>(
    var code: Int = 0,
    var info: String = "",
    var data: T? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }
}
