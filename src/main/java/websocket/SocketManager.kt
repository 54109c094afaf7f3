/*
 * Keeps one shared WebSocket built from SocketOptions and relays its events to listeners on the
 * main thread. connect opens a socket only when none exists and a URL is set. The close and
 * failure callbacks clear webSocket, and failures schedule delayed reconnects up to the retry
 * count. initialize also reconnects when the network comes back.
 */
package websocket

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.ixvalix.leaves.app.mvvmbase.network.manager.NetworkStateManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import response.ErrorResponse
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * 搜索页的长连接(OkHttp WebSocket)：连接、断线重连、发送，并把消息分发给各监听
 */
class SocketManager private constructor() {

    private var options = SocketOptions()
    private var webSocket: WebSocket? = null
    /**
     * Reconnect attempts since the last successful open; it is reset on open and when the network
     * comes back.
     */
    private var retries = 0
    private val listeners = CopyOnWriteArrayList<SocketListener>()
    private val handler = Handler(Looper.getMainLooper())

    fun connect() {
        // The non-null check stops a second call from opening a duplicate connection. Options set
        // later apply only to the next connect.
        if (webSocket != null || options.url.isEmpty()) return
        // A new client is built on each connect from the current options; a heartbeatSeconds of 0
        // turns off OkHttp's pings.
        val client = OkHttpClient.Builder()
            .connectTimeout(options.timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            .pingInterval(options.heartbeatSeconds.toLong(), TimeUnit.SECONDS)
            .build()
        webSocket = client.newWebSocket(Request.Builder().url(options.url).build(), socketListener)
    }

    fun addListener(listener: SocketListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: SocketListener) {
        listeners.remove(listener)
    }

    /** 字符串原样发送，其它对象转成 json */
    fun send(data: Any) {
        val text = data as? String ?: Gson().toJson(data)
        val socket = webSocket
        if (socket == null) {
            // With no socket, the text is reported as ERROR_NO_CONNECT and a connection is
            // started. The text itself is not kept for later sending.
            dispatch { it.onError(ErrorResponse(ErrorResponse.ERROR_NO_CONNECT, null, text)) }
            connect()
        } else if (!socket.send(text)) {
            dispatch { it.onError(ErrorResponse(ErrorResponse.ERROR_SEND_FAILED, null, text)) }
        }
    }

    fun sendMessage(data: Any) = send(data)

    private fun dispatch(event: (SocketListener) -> Unit) {
        // Posting keeps every listener callback on the main thread, even when the event comes from
        // an OkHttp thread.
        handler.post { listeners.forEach(event) }
    }

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            retries = 0
            dispatch {
                it.onOpen()
                it.onConnected()
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            dispatch { it.onMessage(text, text) }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            dispatch { it.onBinaryMessage(bytes.asByteBuffer(), bytes) }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the server's close with code 1000, the normal-closure code, which leads on
            // to onClosed.
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            this@SocketManager.webSocket = null
            dispatch { it.onDisconnected() }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            this@SocketManager.webSocket = null
            dispatch { it.onFailure(t) }
            // Example: with retryCount 3, each of the first three failures schedules a connect 3 s
            // later and the fourth does not. A clean close never reconnects.
            if (options.isAutoReconnect && retries < options.retryCount) {
                retries++
                handler.postDelayed({ connect() }, RECONNECT_DELAY)
            }
        }
    }

    companion object {
        private const val RECONNECT_DELAY = 3000L

        @JvmField
        val instance = SocketManager()

        fun getInstance(): SocketManager = instance

        fun getInstance(options: SocketOptions): SocketManager = instance.apply { this.options = options }

        private var initialized = false

        /** 网络恢复时重新连接(只注册一次) */
        fun initialize(context: Context) {
            if (initialized) return
            initialized = true
            NetworkStateManager.instance.mNetworkStateCallback.observeForever {
                if (it.isSuccess) {
                    instance.retries = 0
                    instance.connect()
                }
            }
        }
    }
}
