package interceptor

import com.blankj.utilcode.util.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 每个请求附带的公共参数：平台、版本号
 */
class CommonParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().newBuilder()
            .addQueryParameter("platform", "android")
            .addQueryParameter("version", AppUtils.getAppVersionName())
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
