package com.ixvalix.leaves.app.network

import com.ixvalix.leaves.standin.StandInServer

/**
 * One stand-in server for all the tests of a run: the app builds its ApiService once, with the leaves.server
 * setting it finds then, so every test that talks to the server must talk to this one.
 */
object StandIn {
    val server: StandInServer by lazy {
        StandInServer.launch(0).also { System.setProperty("leaves.server", "http://127.0.0.1:${it.listeningPort}") }
    }
}
