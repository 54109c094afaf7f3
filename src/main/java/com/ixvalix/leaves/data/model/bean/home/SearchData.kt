/*
 * Holds one search result entry with an id, name, order, status, creation time and type, with
 * defaults for every field so it can be built without arguments.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class SearchData(var id: String = "",
                 var list_order: Int = 0,
                 var name: String? = "",
                 var status:Int = 0,
                 var create_time:String = "",
                 var type:String = "",
                 var type_trans:String = "" ):Parcelable{
    /**
     * Zero means the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel?, p1: Int) {
    }

}
