package com.ixvalix.leaves.data.model.bean

import f4.b

import java.io.Serializable

data class ApiDataResponse<T>(var data: T, var code: Int, var info: String):Serializable,b<T>() {
    override fun getResponseCode(): Int  = code

    override fun getResponseData(): T  = data

    override fun getResponseMsg(): String  = info

    override fun isSucces(): Boolean  = code  == 200
}
