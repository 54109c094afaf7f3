package com.ixvalix.leaves.app

import java.net.URI

/**
 * 服务器设置：系统属性 leaves.server（如 http://127.0.0.1:8765）设了就替换地址的协议和主机，路径不变；
 * 没设时用代码里的地址
 */
fun serverUrl(url: String): String {
    val server = System.getProperty("leaves.server") ?: return url
    val scheme = if (url.startsWith("ws")) server.replaceFirst("http", "ws") else server
    return scheme.trimEnd('/') + URI(url).path
}
