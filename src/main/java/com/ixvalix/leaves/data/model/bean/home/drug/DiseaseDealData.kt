/*
 * Models a disease detail response: a return code plus an optional item whose tag list pairs each
 * name with its content.
 */
package com.ixvalix.leaves.data.model.bean.home.drug

//疾病详情
data class DiseaseDealData(
    var ret_code:String = "",
    var item: DiseaseDealitem?= null
){
    /**
     * Fields default to empty strings; only tagList may be null.
     */
    class DiseaseDealitem(
        var id: String = "",
        var summary: String = "",
        var typeName: String = "",
        var subTypeName:String = "",
        var name: String = "",
        var subTypeId: String = "",
        var typeId: String = "",
        var ct: String = "",
        var tagList: ArrayList<DiseaseDealitemTagList>? = null
    ){
        class DiseaseDealitemTagList(
            var content:String = "",
            var name:String = ""
        )
    }
}
