/*
 * Serializable, so Java serialization writes all seven private fields, including the nullable
 * strings and the integer counters and flags.
 */
package com.ixvalix.leaves.data.model.bean.team

import java.io.Serializable

class TeamInfoData : Serializable {
    private var id: Int = 0
    private var name: String? = null
    private var cover: String? = null
    private var share_url: String? = null
    private var published_count: Int = 0
    private var is_collect: Int = 0
    private var post_content: String? = null
}
