/*
 * Exposes one lazily created ApiService, built by NetworkApi.INSTANCE with the URL returned by
 * serverUrl. apiService, getApiService() and myApi all return that same instance.
 */
@file:JvmName("NetworkApiKt")

package com.ixvalix.leaves.app.network

import com.ixvalix.leaves.app.serverUrl
import kotlin.LazyThreadSafetyMode

private val apiServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.createService(
        ApiService::class.java,
        serverUrl("https://api.example/api/")
    )
}

val apiService: ApiService
    get() = apiServiceLazy.value

/**
 * The JVM name obtainApiService avoids a clash with the getApiService getter generated for the
 * apiService property.
 */
@JvmName("obtainApiService")
fun getApiService(): ApiService = apiService

val myApi: ApiService
    get() = apiService
