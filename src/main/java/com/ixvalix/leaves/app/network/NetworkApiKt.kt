@file:JvmName("NetworkApiKt")

package com.ixvalix.leaves.app.network

import kotlin.LazyThreadSafetyMode

private val apiServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.createService(
        ApiService::class.java,
        "https://api.example/api/"
    )
}

val apiService: ApiService
    get() = apiServiceLazy.value
