/*
 * Holds a team record's id, user id, group id and group name as mutable strings that default to
 * empty.
 */
package com.ixvalix.leaves.data.model.bean.team

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class TeamFouseData(
    var id: String = "",
    var user_id: String = "",
    var group_id: String = "",
    var group_name: String = ""
) : Parcelable{

    override fun describeContents(): Int {

        // Zero means the contents hold no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }


}
