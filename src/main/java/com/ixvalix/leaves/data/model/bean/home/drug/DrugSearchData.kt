/*
 * Holds one page of drug search results: paging and status values at the top level, plus a list of
 * drug records that each carry only nullable string fields.
 */
package com.ixvalix.leaves.data.model.bean.home.drug

/**
 * Every field, including counts such as limit, page and allResults, is a String, so callers must
 * parse numbers themselves; drugList defaults to null rather than an empty list, so callers must
 * check it before iterating.
 */
data class DrugSearchData(
    var limit : String? = "",
    var ret_code : String? = "",
    var flag : String? = "",
    var page : String? = "",
    var remark : String? = "",
    var showapi_fee_code : String? = "",
    var allResults : String? = "",
    var drugList : ArrayList<DrugSearchdrugList>? = null
) {
    /**
     * This is a plain nested class rather than a data class, so it has no generated equals, copy
     * or toString, and it holds no reference to the enclosing result.
     */
    class DrugSearchdrugList(
        var pro_area : String? = "",
        var tag : String? = "",
        var zzjb : String? = "",
        var lx : String? = "",
        var gnzz : String? = "",
        var id : String?  = "",
        var fl : String?  = "",
        var ggxh : String?  = "",
        var jx : String?  = "",
        var zysx : String?  = "",
        var etyy : String?  = "",
        var drugName : String?  = "",
        var pzwh : String?  = "",
        var ywdl : String?  = "",
        var type : String?  = "",
        var wyy : String?  = "",
        var syz : String?  = "",
        var yddlx : String?  = "",
        var ywgl : String?  = "",
        var blfy : String?  = "",
        var xgjb : String?  = "",
        var spmc : String?  = "",
        var yfyl : String?  = "",
        var yb : String?  = "",
        var lryy : String?  = "",
        var ywm : String?  = "",
        var yfyy : String?  = "",
        var imgUrl : String?  = "",
        var tymc : String?  = "",
        var price : String?  = "",
        var manu : String?  = "",
        var zxbz : String?  = "",
        var zycf : String?  = "",
        var ywxhzy : String?  = ""
    )
}
