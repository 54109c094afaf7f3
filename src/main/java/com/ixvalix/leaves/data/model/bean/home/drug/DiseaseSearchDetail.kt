/*
 * Holds one disease search result as seven nullable strings, each defaulting to empty, and
 * declares Parcelable without writing any fields.
 */
package com.ixvalix.leaves.data.model.bean.home.drug

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Turns off lint's check for a CREATOR field, which the class does not declare.
 */
@SuppressLint("ParcelCreator")
data class DiseaseSearchDetail(var id: String? = "",
                               var summary: String? = "",
                               var typeName: String? = "",
                               var subTypeName: String? = "",
                               var name: String? = "",
                               var subTypeId: String? = "",
                               var typeId: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        // Zero sets no CONTENTS_FILE_DESCRIPTOR bit.
        return 0
    }

    // Nothing is written; the class is not meant to cross a Parcel.
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
    }
}
