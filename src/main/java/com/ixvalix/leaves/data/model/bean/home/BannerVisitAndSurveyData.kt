/*
 * Holds image, id, title, url and tag as nullable strings defaulting to empty, and implements the
 * Parcelable interface methods.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class BannerVisitAndSurveyData(var image: String? = "", var id: String? = "", var title: String? = "",  var url: String? = "", var tag: String? = "") : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit
}
