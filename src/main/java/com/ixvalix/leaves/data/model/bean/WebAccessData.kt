/*
 * Carries a url, title and class name through an Android Parcel, writing and reading the three
 * strings in the same order.
 */
package com.ixvalix.leaves.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class WebAccessData(var url: String = "", var title: String = "", var className: String = "") : Parcelable {
    override fun describeContents() = 0
    /**
     * Parcel fields are positional, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(title)
        out.writeString(className)
    }

    companion object {
        
        @JvmField val CREATOR: Parcelable.Creator<WebAccessData> = object : Parcelable.Creator<WebAccessData> {
            override fun createFromParcel(parcel: Parcel): WebAccessData =
                WebAccessData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<WebAccessData?> = arrayOfNulls(size)
        }
    }
}
