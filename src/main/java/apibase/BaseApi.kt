package apibase

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 描述　: 网络请求构建器基类：子类配置 OkHttp 与 Retrofit，createService 生成接口实例
 */
abstract class BaseApi {

    fun <T> createService(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
        return configureRetrofit(retrofitBuilder).build().create(serviceClass)
    }

    /** 实现重写父类的 configureOkHttp 方法，在这里配置拦截器、超时、缓存等 */
    abstract fun configureOkHttp(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /** 实现重写父类的 configureRetrofit 方法，在这里配置解析器等 */
    abstract fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder

    private val okHttpClient: OkHttpClient
        get() = configureOkHttp(OkHttpClient.Builder()).build()
}
