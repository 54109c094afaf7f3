/*
 * Carries one token string through Android Parcels: writeToParcel writes only the token, and
 * CREATOR reads that single string back to rebuild the object, so both sides must keep the same
 * field order.
 */
package com.ixvalix.leaves.data.model.bean.login

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class tokenData(
    var token:String="",
):Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(token) // 写入 String 属性

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<tokenData> = object : Parcelable.Creator<tokenData> {
            override fun createFromParcel(parcel: Parcel): tokenData {
                // The !! throws if the parcel holds a null string here, which writeToParcel never
                // writes because token is non-null.
                return tokenData(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<tokenData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
