/*
 * Models drug detail data as eighteen nullable String fields that default to empty strings, plus a
 * nested class of three non-null String fields.
 */
package com.ixvalix.leaves.data.model.bean.home.drug

data class DrugDetailData (
    @JvmField var zycf: String? = "",
    @JvmField var xz: String? = "",
    @JvmField var jx: String? = "",
    @JvmField var syz: String? = "",
    @JvmField var ggxh: String? = "",
    @JvmField var yfyl: String? = "",
    @JvmField var blfy: String? = "",
    @JvmField var jj: String? = "",
    @JvmField var zysx: String? = "",
    @JvmField var ywxhzy: String? = "",
    @JvmField var zc: String? = "",
    @JvmField var yxq: String? = "",
    @JvmField var zxbz: String? = "",
    @JvmField var pzwh: String? = "",
    @JvmField var manu: String? = "",
    @JvmField var drugName: String? = "",
    @JvmField var tymc: String? = "",
    @JvmField var price: String? = ""
) {

    /**
     * Nested, not inner, so it can be built without any DrugDetailData instance.
     */
    class DrugDetailType(
        var type1: String = "",
        var type2: String = "",
        var typeCode: String = "",
    )
}
