/*
 * Holds the filter choices for a clinical list, each a list of the same FilterArr entries, grouped
 * by year, department and category, and is Serializable so it can be passed whole.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint

import java.io.Serializable

//分类条件
@SuppressLint("ParcelCreator")
class ClinicalFilterData(
    var year_arr: MutableList<FilterArr>? = arrayListOf(), //年份
    var depart_arr: MutableList<FilterArr>? = arrayListOf(),  //科室
    var range_arr: MutableList<FilterArr>? = arrayListOf()  //分类
) : Serializable {

    /**
     * One choice within a filter group; every field is a nullable string that defaults to empty.
     */
    class FilterArr(
        var id: String? = "",
        var type_detail: String? = "",
        var type: String? = "",
        var list_order: String? = "",
        var name: String? = "",
        var status: String? = "",
        var create_time: String? = "",
        var type_trans: String? = "",
        var type_detail_trans: String? = "",
    ) : Serializable
}
