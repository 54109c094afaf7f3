package socket

import android.content.Context
import com.ixvalix.leaves.app.setSocketUrl
import com.ixvalix.leaves.app.socketUrl
import websocket.SocketManager
import websocket.SocketOptions

object ContextInitializer {

    fun initialize(context: Context) {
        val options = SocketOptions()
        if ("https://qt.service.example/api/" == "https://qt.service.example/api/"){
            //线上环境
            setSocketUrl("wss://qt.service.example/ws")
        }else{
            setSocketUrl("wss://testqt.service.example/ws")
        }
        options.url=socketUrl
        options.timeoutMillis = 15000
        options.retryCount = 5
        options.heartbeatSeconds = 60
        options.isAutoReconnect = true

        SocketManager.getInstance(options).connect()
        SocketManager.initialize(context)
    }
}
