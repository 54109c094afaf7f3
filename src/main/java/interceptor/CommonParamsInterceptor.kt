/*
 * An OkHttp interceptor that appends device=android to every request URL.
 */
package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 公共参数拦截器：每个请求带上客户端平台参数 device=android
 */
class CommonParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends, so a URL that already has a device parameter ends up with two
        // of them.
        val url = request.url().newBuilder()
            .addQueryParameter("device", "android")
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
