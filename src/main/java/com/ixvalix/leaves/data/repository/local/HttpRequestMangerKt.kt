package com.ixvalix.leaves.data.repository.local

/**
 * Lazily builds one shared HttpRequestManger; synchronized, so concurrent first calls get the same
 * instance, which both accessors return.
 */
private val httpRequestManagerHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    HttpRequestManger()
}
val getHttpRequestManager
    get() = httpRequestManagerHolder.value

fun getHttpRequestManger(): HttpRequestManger = getHttpRequestManager
