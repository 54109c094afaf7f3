/*
 * OkHttp interceptor that sets the session token as a "token" header, replacing any existing one,
 * and leaves the request unchanged when the token is empty.
 */
package com.ixvalix.leaves.app.network

import app.support.UserSession
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求头拦截器：已登录时在请求头里带上 token
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val token = UserSession.getToken()
        if (token.isNotEmpty()) {
            builder.header("token", token)
        }
        return chain.proceed(builder.build())
    }
}
