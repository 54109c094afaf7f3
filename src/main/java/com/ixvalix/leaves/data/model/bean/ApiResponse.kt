package com.ixvalix.leaves.data.model.bean

import f4.b

data class ApiResponse<T>(val code: Int, val info: String, val data: T):b<T>() {
    override fun getResponseCode(): Int  = code

    override fun getResponseData(): T  = data

    override fun getResponseMsg(): String  = info

    override fun isSucces(): Boolean  = code  == 200
}
