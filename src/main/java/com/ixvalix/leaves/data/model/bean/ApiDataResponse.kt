/*
 * Wraps an API reply's payload, numeric code and message and exposes them through BaseResponse's
 * accessors, counting only code 200 as success.
 */
package com.ixvalix.leaves.data.model.bean

import com.ixvalix.leaves.app.mvvmbase.network.BaseResponse

import java.io.Serializable

data class ApiDataResponse<T>(var data: T, var code: Int, var info: String):Serializable,BaseResponse<T>() {
    override fun getResponseCode(): Int  = code

    override fun getResponseData(): T  = data

    override fun getResponseMsg(): String  = info

    override fun isSucces(): Boolean  = code  == 200
}
