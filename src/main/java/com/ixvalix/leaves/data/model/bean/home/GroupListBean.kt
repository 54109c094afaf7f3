/*
 * Serializable group record with cover, id, name, post content and an integer collect flag, all
 * private.
 */
package com.ixvalix.leaves.data.model.bean.home

import java.io.Serializable

class GroupListBean : Serializable {
    private var cover: String? = null
    private var id: Int = 0
    private var is_collect: Int = 0
    private var name: String? = null
    private var post_content: String? = null
}
