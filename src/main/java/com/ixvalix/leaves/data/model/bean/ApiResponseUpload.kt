/*
 * Describes an upload reply whose data, when present, holds the stored item's id and url; code
 * defaults to 200 and data to null.
 */
package com.ixvalix.leaves.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class ApiResponseUpload(var code: Int = 200, var info: String = "", var data: Upload? = null): Parcelable {

    class Upload {
        var id: Int = 0
        var url: String = ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
