/*
 * Groups a named list of drug classes; a null data list means none were given.
 */
package com.ixvalix.leaves.data.model.bean.home.drug

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class DrugDepartData(
    var name: String? = "",
    var data: ArrayList<DrugClass>? = null
) {
    class DrugClass(
        var classify: String = "",
        @SerializedName("class") var className: String = "",
        var classifyId: String = ""
    )
}
