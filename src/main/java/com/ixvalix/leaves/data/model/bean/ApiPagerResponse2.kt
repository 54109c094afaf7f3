/*
 * Carries a list payload with code, message and a metas block of paging numbers, exposing the list
 * through BaseResponse's accessors and treating code 200 as success.
 */
package com.ixvalix.leaves.data.model.bean

import com.ixvalix.leaves.app.mvvmbase.network.BaseResponse

import java.io.Serializable
import java.util.ArrayList

data class ApiPagerResponse2<T>(var data: ArrayList<T>, var code: Int, var info: String, var meta: metas = metas()):Serializable,BaseResponse<ArrayList<T>>() {

    override fun getResponseCode(): Int = code

    override fun getResponseMsg(): String = info

    override fun getResponseData(): ArrayList<T>  = data

    /**
     * Paging metadata defaults to zeros and empty strings, so a reply without meta reports no
     * further pages.
     */
    class metas(
        var current_page: Int = 0,
        var from: String = "",
        var last_page: Int = 0,
        var path: String = "",
        var per_page: String = "",
        var to: String = "",
        var total: String = ""
    ): Serializable {
        fun hasMore(): Boolean {
            return last_page - current_page > 0
        }
    }

    /**
     * Checks only the current list, not the total held in meta.
     */
    fun isEmpty(): Boolean {
        return data.size == 0
    }

    override fun isSucces(): Boolean {
        return code == 200
    }

    override fun toString(): String {
        return "ApiPagerResponse2(data=$data, code=$code, info='$info', metas=$meta)"
    }


}
