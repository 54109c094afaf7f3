/*
 * Splits subjects into the user's followed list and a discover list, each null until set. Followed
 * entries carry counts and images plus an optional nested SubjectInfo, and every level is
 * Serializable, so the whole tree can be serialized in one pass.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint
import java.io.Serializable

@SuppressLint("ParcelCreator")
data class SubjectsData(
    var my_follow: ArrayList<my_follows>? = null,
    var discover: ArrayList<Discovers>? = null
): Serializable {
    /**
     * is_follow is an Int flag rather than a Boolean; its values are not interpreted here.
     */
    class my_follows(var id:Int = 0,
                    var subject_id:Int = 0,
                    var subject_name:String? = "",
                    var subject_introduce:String? = "",
                    var subject_img:String? = "",
                    var is_follow:Int = 0,
                    var subject_calc_user:Int? = 0,
                    var subject_calc_article:Int? = 0,
                    var subject_follow_img:String? = "",
                    var follow_img:String? = "",
                    var subject_info: SubjectInfo?=null
    ):Serializable{
        /**
         * Nested subject details, where cover and follow_img are non-null Strings while the rest
         * may be null.
         */
        class SubjectInfo(var id:Int = 0,
                          var cover:String = "",
                          var follow_img:String = "",
                          var follow_count:String? = "",
                          var introduce:String? = "",
                          var name:String? = ""):Serializable{

        }
    }
}
