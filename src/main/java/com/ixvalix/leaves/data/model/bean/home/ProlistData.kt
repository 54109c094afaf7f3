/*
 * Describes one item with string id, name, status and timestamps, all non-null and defaulting to
 * empty; as IPickerViewData it supplies its name as the text a picker shows, and it declares
 * Parcelable.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData

@SuppressLint("ParcelCreator")
class ProlistData(
    var id: String = "",
    var name: String = "",
    var create_time: String = "",
    var status: String = "",
    var update_time: String = "",
    var delete_time: String = ""
) : Parcelable, IPickerViewData {
    /**
     * Since name is non-null, the picker text is never null and is empty by default.
     */
    override fun getPickerViewText(): String {
        return name.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }
}
