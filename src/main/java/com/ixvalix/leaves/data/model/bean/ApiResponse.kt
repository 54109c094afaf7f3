/*
 * Holds a reply's code, info text and payload, and exposes them through the BaseResponse
 * accessors.
 */
package com.ixvalix.leaves.data.model.bean

import com.ixvalix.leaves.app.mvvmbase.network.BaseResponse

data class ApiResponse<T>(val code: Int, val info: String, val data: T):BaseResponse<T>() {
    override fun getResponseCode(): Int  = code

    override fun getResponseData(): T  = data

    override fun getResponseMsg(): String  = info

    /**
     * Only code 200 counts as success; any other code, even another 2xx, does not.
     */
    override fun isSucces(): Boolean  = code  == 200
}
