/*
 * Models a department with optional child departments, where both levels act as pickerview entries
 * labelled by their name. Both levels also implement Parcelable, but their writeToParcel bodies
 * write nothing and no CREATOR is declared here.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData

@SuppressLint("ParcelCreator")
class DepartmentData(
    var id: String = "",
    var name: String = "",
    var create_time: String = "",
    var status: String = "",
    var update_time: String = "",
    var list_order: String = "",
    var parent_id: String = "",
    var path_old: String = "",
    var is_top: String = "",
    var children: ArrayList<Children>? = null
) : Parcelable, IPickerViewData {
    /**
     * name is non-null, so the picker shows it as is, an empty string by default.
     */
    override fun getPickerViewText(): String {
        return name.toString()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    }

    class Children : Parcelable, IPickerViewData {
        var id: String? = ""
        var name: String? = ""
        var create_time: String? = ""
        var status: String? = ""
        var update_time: String? = ""
        var list_order: String? = ""
        var parent_id: String? = ""
        var path_old: String? = null

        var is_top: String? = ""
        var is_follow: String? = ""
        override fun describeContents() = 0
        /**
         * name is nullable here, and calling toString on null yields the text "null", which the
         * picker would then display.
         */
        override fun getPickerViewText(): String {
            return name.toString()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        }
    }
}
