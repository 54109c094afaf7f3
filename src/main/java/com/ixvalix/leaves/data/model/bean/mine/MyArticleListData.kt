/*
 * Hand-written Parcelable with no fields. describeContents returns 0 and writeToParcel writes
 * nothing, so its parcels carry no data.
 */
package com.ixvalix.leaves.data.model.bean.mine

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class MyArticleListData : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }
}
