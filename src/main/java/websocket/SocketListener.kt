/*
 * Socket events with empty default bodies. SocketCallback is an abstract base, so subclasses
 * override only what they need.
 */
package websocket

import response.ErrorResponse
import java.nio.ByteBuffer

/**
 * 长连接事件，均在主线程回调
 */
interface SocketListener {
    fun onOpen() {}
    fun onConnected() {}
    fun onDisconnected() {}
    fun onFailure(throwable: Throwable) {}
    fun onError(errorResponse: ErrorResponse) {}
    fun <T> onMessage(message: String, data: T) {}
    fun <T> onBinaryMessage(bytes: ByteBuffer, data: T) {}
}

/** 只覆写需要的事件 */
abstract class SocketCallback : SocketListener
