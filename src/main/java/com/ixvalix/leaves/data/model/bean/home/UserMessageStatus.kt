/*
 * Pairs a has_new flag with a count that is kept as a String, so any numeric use must parse it
 * first. Parcelable is implemented by hand.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class UserMessageStatus(
    var has_new: Boolean,
    var count: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nothing is written to the parcel
    override fun writeToParcel(parcel: Parcel?, flags: Int) {}
}
