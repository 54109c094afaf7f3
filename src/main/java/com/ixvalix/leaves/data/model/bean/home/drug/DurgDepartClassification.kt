/*
 * Holds one page of drug records for a classification: paging values are kept as strings, and the
 * data list stays null unless it is set.
 */
package com.ixvalix.leaves.data.model.bean.home.drug

data class DurgDepartClassification(
    var ret_code : String? = "",
    var count : String?  = "",
    var page : String?  = "",
    var showapi_fee_code : String?  = "",
    var pageSize : String?  = "",
    var data : ArrayList<DurgDepartClass>? = null
) {
    /**
     * Each entry links a drug through drugId to a classifyId; this is a plain class, so it has no
     * generated equality.
     */
    class DurgDepartClass(
        var manu : String? = "",
        var pzwh : String? = "",
        var drugName : String? = "",
        var drugId : String? = "",
        var classifyId : String? = "",
    )
}
