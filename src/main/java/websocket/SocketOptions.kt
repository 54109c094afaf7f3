/*
 * Settings for one long-lived connection, with the defaults used when callers set nothing.
 */
package websocket

/**
 * 长连接配置
 */
class SocketOptions {
    var url: String = ""
    var timeoutMillis: Int = 15000
    /** 断开后自动重连的次数 */
    var retryCount: Int = 5
    /** 心跳(ping)间隔 */
    var heartbeatSeconds: Int = 60
    var isAutoReconnect: Boolean = true
}
