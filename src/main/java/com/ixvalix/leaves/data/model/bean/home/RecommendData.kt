/*
 * Wraps a paged response: two article lists, a status code, an info message and the current page.
 */
package com.ixvalix.leaves.data.model.bean.home

import java.io.Serializable

class RecommendData(
    var article_list: MutableList<ArticleData>,
    var data: MutableList<ArticleData>,
    var code: Int,
    var info: String,
    var current_page: Int,
) : Serializable {
    /**
     * Only data decides emptiness; article_list is not consulted.
     */
    fun isEmpty(): Boolean {
        return data!!.size == 0
    }
}
