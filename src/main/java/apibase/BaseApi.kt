package apibase

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 描述　: 网络请求构建器基类：子类配置 OkHttp（拦截器、缓存、超时）与 Retrofit（转换器）
 */
abstract class BaseApi {

    /**
     * 获取 Retrofit 服务
     * @param serviceClass 接口类
     * @param baseUrl 接口地址
     */
    fun <T> createService(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
        return configureRetrofit(retrofitBuilder).build().create(serviceClass)
    }

    private val okHttpClient: OkHttpClient
        get() = configureOkHttp(OkHttpClient.Builder()).build()

    /**
     * 实现重写父类的 configureOkHttp 方法，在这里可以添加拦截器，可以对 OkHttpClient.Builder 做任意操作
     */
    abstract fun configureOkHttp(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /**
     * 实现重写父类的 configureRetrofit 方法，在这里可以对 Retrofit.Builder 做任意操作，比如添加 GSON 解析器
     */
    abstract fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder
}
