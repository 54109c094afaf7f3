/*
 * OkHttp interceptor that logs each request's method and URL before proceeding, then the response
 * code and the elapsed time.
 */
package com.ixvalix.leaves.app.mvvmbase.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 描述　: 网络请求日志：请求方法、地址，响应码与耗时
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        Log.d(TAG, "--> ${request.method()} ${request.url()}")
        val response = chain.proceed(request)
        // Dividing nanoseconds by 1_000_000 truncates to whole milliseconds, so 2_700_000 ns logs
        // 2ms. If proceed throws, no response line is logged.
        Log.d(TAG, "<-- ${response.code()} ${request.url()} (${(System.nanoTime() - start) / 1_000_000}ms)")
        return response
    }

    companion object {
        private const val TAG = "LogInterceptor"
    }
}
