/*
 * AppException carries an error code, a user-facing message, an optional log text and a cause.
 * ExceptionHandle converts anything thrown during a request into one, so callers handle a single
 * error type. The accessor pairs are alternate names for errCode and errorMsg.
 */
package com.ixvalix.leaves.app.mvvmbase.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 描述　:自定义错误信息异常
 */
class AppException(
    //错误码
    var errCode: Int,
    //错误信息
    var errorMsg: String,
    //错误日志
    var errorLog: String? = errorMsg,
    val throwable: Throwable? = null
) : Exception(errorMsg, throwable) {

    //同一个值的其他叫法
    val errorCode: Int get() = errCode
    fun errorCode(): Int = errCode
    val code: Int get() = errCode
    val errorMessage: String get() = errorMsg
    fun errorMessage(): String = errorMsg
    val errMsg: String get() = errorMsg
}

/**
 * 描述　: 把请求中抛出的异常统一转成 AppException（HTTP 错误保留其状态码，如 401/422 表示登录失效）
 */
object ExceptionHandle {

    /**
     * An AppException passes through unchanged, and an HttpException keeps its HTTP status. For
     * example, a SocketTimeoutException becomes code 1002 with its message in errorLog; anything
     * unlisted becomes 1000.
     */
    fun handleException(e: Throwable): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(e.code(), "网络连接错误，请稍后重试", e.message(), e)
        is JsonParseException, is JSONException -> AppException(1001, "解析错误，请稍后再试", e.message, e)
        is ConnectException, is UnknownHostException, is SocketTimeoutException ->
            AppException(1002, "网络连接错误，请稍后重试", e.message, e)
        else -> AppException(1000, "请求失败，请稍后再试", e.message, e)
    }
}
