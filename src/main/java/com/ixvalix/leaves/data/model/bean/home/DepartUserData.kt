/*
 * Holds one user's department and group membership as nullable id and name strings and carries
 * them through an Android Parcel. writeToParcel and CREATOR work as a pair: fields are written and
 * read back by position, so both must list them in the same order.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DepartUserData(
    var id: String? = "",
    var user_id: String? = "",
    var department_id: String? = "",
    var department_name: String? = "",
    var group_id: String? = "",
    var group_name: String? = ""
) :
    Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(user_id)
        writeString(department_id)
        writeString(department_name)
        writeString(group_id)
        writeString(group_name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepartUserData> = object : Parcelable.Creator<DepartUserData> {
            // Each readString fills the next constructor parameter, so this order mirrors
            // writeToParcel exactly.
            override fun createFromParcel(source: Parcel): DepartUserData = DepartUserData(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<DepartUserData?> = arrayOfNulls(size)
        }
    }
}
