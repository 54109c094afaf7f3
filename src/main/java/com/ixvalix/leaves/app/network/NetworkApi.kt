/*
 * Sets up the network layer for a single shared NetworkApi through two BaseApi hooks.
 * configureOkHttp adds a 10 MiB (10,485,760-byte) disk cache in the app cache directory, a
 * persistent cookie jar, three interceptors and 15-second timeouts. configureRetrofit registers a
 * Gson converter. NetworkApiKt takes INSTANCE and calls createService on it.
 */
package com.ixvalix.leaves.app.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.ixvalix.leaves.app.mvvmbase.base.getApp
import com.ixvalix.leaves.app.mvvmbase.network.interceptor.logging.LogInterceptor

import apibase.BaseApi
import interceptor.CommonParamsInterceptor

import com.google.gson.GsonBuilder

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseApi() {
    companion object {
        /**
         * SYNCHRONIZED lazy means the first caller builds the instance while concurrent first
         * callers wait, so all of them get the same object.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }

    /**
     * The jar is built on first access, which configureOkHttp triggers. SetCookieCache holds
     * cookies in memory and SharedPrefsCookiePersistor stores them through the context from
     * getApp().
     */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(getApp())
        )
    }

    override fun configureOkHttp(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder.apply {
            // 缓存目录的文件
            cache(Cache(File(getApp().cacheDir, "cxk_cache"), 10 * 1024 * 1024L))
            // The qualified reference picks the property above, because an unqualified cookieJar
            // inside apply would resolve to the builder's own cookieJar method.
            cookieJar(this@NetworkApi.cookieJar)
            // Application interceptors run in the order added, so LogInterceptor sees the request
            // after HeaderInterceptor and CommonParamsInterceptor have passed it on.
            addInterceptor(HeaderInterceptor())
            addInterceptor(CommonParamsInterceptor())
            addInterceptor(LogInterceptor())
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)
        }
    }


    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        // A GsonBuilder with no options gives Gson's defaults, for example null fields are left
        // out when serializing.
        val gson = GsonBuilder()
            .create()
        return builder.addConverterFactory(GsonConverterFactory.create(gson))
    }
}
