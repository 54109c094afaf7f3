/*
 * Serializable record whose fields are all mutable; the string fields start as null and the
 * numeric fields start at zero.
 */
package com.ixvalix.leaves.data.model.bean.login

import java.io.Serializable

class CollectData : Serializable {

    var table_name: String? = null
    var create_time: Int = 0
    var user_id: Int = 0
    var is_like: Int = 0
    var object_id: Int = 0
    var id: Int = 0
    var title: String? = null
    var description: String? = null
    var url: String? = null
    var thumbnail: String? = null
}
