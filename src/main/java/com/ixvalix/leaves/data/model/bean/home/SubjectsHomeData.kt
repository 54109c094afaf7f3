/*
 * Holds two nullable lists, one of my_follows entries and one of Discovers entries. Serializing a
 * non-null discover list only succeeds if its Discovers elements are serializable too.
 */
package com.ixvalix.leaves.data.model.bean.home

import java.io.Serializable

data class SubjectsHomeData(
    var my_follow:ArrayList<my_follows>? = null,
    var discover:ArrayList<Discovers>? = null,
):Serializable{
    class my_follows(
        var id: Int = 0,// 1,
        var subjectId: Int = 0,// 1,
        var subject_name: String = "",//未来以太人类会带来强大的蝴蝶效应!
        var subject_img: String = ""
    ):Serializable

}
