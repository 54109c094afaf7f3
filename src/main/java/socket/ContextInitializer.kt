/*
 * Sets the shared webSocketUrl and builds SocketOptions from it. The options use a 15000 ms
 * timeout, five retries, a 60-second heartbeat and auto-reconnect. It then connects through
 * SocketManager and passes the context to SocketManager.initialize.
 */
package socket

import android.content.Context
import com.ixvalix.leaves.app.serverUrl
import com.ixvalix.leaves.app.webSocketUrl
import websocket.SocketManager
import websocket.SocketOptions

object ContextInitializer {

    /**
     * This writes the top-level webSocketUrl, so other code that reads it later sees the value
     * chosen here.
     */
    fun initialize(context: Context) {
        val options = SocketOptions()
        if ("https://qt.service.example/api/" == "https://qt.service.example/api/"){
            //线上环境
            webSocketUrl = "wss://qt.service.example/ws"
        }else{
            webSocketUrl = "wss://testqt.service.example/ws"
        }
        options.url=serverUrl(webSocketUrl)
        options.timeoutMillis = 15000
        options.retryCount = 5
        options.heartbeatSeconds = 60
        options.isAutoReconnect = true

        SocketManager.getInstance(options).connect()
        SocketManager.initialize(context)
    }
}
