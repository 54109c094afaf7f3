/*
 * Groups a list of DiseaseSearchDetail entries under a sub-id, which defaults to "0", and a
 * sub-name, and is marked both Serializable and Parcelable.
 */
package com.ixvalix.leaves.data.model.bean.home.drug

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

@SuppressLint("ParcelCreator")
data class DiseaseDepartData(
    var subId:String? = "0",
    var subName: String? = null,
    var data:List<DiseaseSearchDetail>?=null):Serializable,Parcelable{
    /**
     * Returning 0 declares no file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

}
