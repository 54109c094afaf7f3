package com.ixvalix.leaves

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.ixvalix.leaves.standin.StandInServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test helpers for the screens: one stand-in server for the whole run (the app binds its API base on first use),
 * a bare activity whose navigation host starts the app's graph at a given destination, and a wait that runs the
 * main looper while the requests go out on their own threads.
 */
object ScreenHost {

    val server: StandInServer by lazy {
        StandInServer.launch(0).also { System.setProperty("leaves.server", "http://127.0.0.1:${it.listeningPort}") }
    }

    fun open(destination: Int, args: Bundle = Bundle()): NavHostFragment {
        server
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_navation)
        graph.setStartDestination(destination)
        host.navController.setGraph(graph, args)
        waitUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host
    }

    fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not reached")
    }
}
