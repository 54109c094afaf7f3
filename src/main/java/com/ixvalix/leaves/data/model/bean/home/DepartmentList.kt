/*
 * Wraps a response with a status code defaulting to 200, an info message and an optional payload
 * of department and pro lists.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class DepartmentList(
    var code: Int = 200,
    var info: String = "",
    var data: mData? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    }

    /**
     * Both lists default to null.
     */
    class mData {
        var depart_list: ArrayList<DepartmentData>? = null
        var pro_list: ArrayList<ProlistData>? = null
    }

}
