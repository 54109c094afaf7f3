/*
 * Holds one discoverable topic entry with its counts, follow and show flags, ordering and an
 * optional set of before/after colour strings, and declares itself Parcelable.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Discovers(
    var id: Int = 0,
    var introduce: String? = "",
    var name: String? = "",
    var cover: String? = "",
    var recommended: Int = 0,
    var create_time: String? = "",
    var is_follow: Int = 0,
    var is_show: Int = 0,
    var list_order: Int = 0,
    var subject_calc_user: Int? = 0,
    var subject_calc_article: Int? = 0,
    var follow_img: String? = "",
    var follow_count: String? = "",
    var color: ColorTxtBg? = null,
) : Parcelable {
    /**
     * Colour holder whose four nullable strings default to empty and come in before and after
     * pairs, one pair for button backgrounds and one for word backgrounds.
     */
    class ColorTxtBg(
        var button_background_color_before: String? = "",
        var button_background_color_after: String? = "",
        var words_background_color_before: String? = "",
        var words_background_color_after: String? = "",
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
