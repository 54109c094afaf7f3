/*
 * Serializable model for a post to publish: private nullable title, content and group_id strings,
 * plus a nested MoreImageData image holder. All fields start as null.
 */
package com.ixvalix.leaves.data.model.bean.main

import java.io.Serializable

/**
 * 发布
 */
class ReleaseData : Serializable {

    private var post_title: String? = null
    private var post_content: String? = null
    private var more: MoreImageData? = null
    private var group_id: String? = null
}
