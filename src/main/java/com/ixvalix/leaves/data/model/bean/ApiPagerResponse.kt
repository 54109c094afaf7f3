/*
 * Holds one page of a paged reply: data uses the page-number fields, while drugList uses its own
 * page and allResults counts. It answers whether more pages remain or a list is empty, and T must
 * be a List for the size checks.
 */
package com.ixvalix.leaves.data.model.bean

import java.io.Serializable

data class ApiPagerResponse<T>(
    var data: T,
    var current_page: Int,
    var first_page_url: String,
    var from: Int,
    var last_page: Int,
    var last_page_url: String,
    var next_page_url: String,
    var per_page: Int,
    var to: Int,
    var total: Int,

    var page: Int,
    var prev_page_url: String?,
    var drugList: T,
    var allResults: Int,
    var hasNewMsg: Boolean,

    ) : Serializable {

    /**
     * Returns true while pages remain; for example, current_page 3 with last_page 5 gives 2 > 0.
     */
    fun hasMore(): Boolean {
        return last_page - current_page > 0
    }

    fun hasNews() : Boolean{
        return hasNewMsg
    }

    fun hasdrugMore(): Boolean {
        // Treats every page as holding drugList's size; for example, allResults 45, 20 items and
        // page 2 give 45 - 40 = 5, so more remain.
        return allResults - (drugList as List<*>).size * page > 0
    }


    fun isDrupEmpty() : Boolean {
        return (drugList as List<*>).size == 0

    }

    fun isEmpty() : Boolean {
        return (data as List<*>).size == 0

    }

    override fun toString(): String {
        return "ApiPagerResponse(data:${data}, current_page:${current_page}, first_page_url:'${first_page_url}', from:${from}, last_page:${last_page}, last_page_url:'${last_page_url}', next_page_url:'${next_page_url}', per_page:${per_page}, to:${to}, total:${total}, prev_page_url:${prev_page_url})"
    }

}
