package com.ixvalix.leaves

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.support.UserSession
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.repository.local.getHttpRequestManger
import kotlinx.coroutines.runBlocking
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.ixvalix.leaves.standin.StandInServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Test helpers for the screens: one stand-in server for the whole run (the app binds its API base on first use),
 * a bare activity whose navigation host starts the app's graph at a given destination, and a wait that runs the
 * main looper while the requests go out on their own threads.
 */
object ScreenHost {

    /** Also starts the app's process as Android does: the content providers the manifest declares (CustomActivityOnCrash's
     *  installs its crash handler), which Robolectric 4.18 does not create. */
    val server: StandInServer by lazy {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        StandInServer.launch(0).also { System.setProperty("leaves.server", "http://127.0.0.1:${it.listeningPort}") }
    }

    private var opened: ActivityController<AppCompatActivity>? = null

    /**
     * Opens the graph at [destination] (the screens the last call opened are closed first: a search screen left open
     * would go on listening on the app's one websocket); as with a person, the first tap comes after the click guard's half second.
     */
    fun open(destination: Int, args: Bundle = Bundle()): NavHostFragment {
        server
        opened?.pause()?.stop()?.destroy()
        Thread.sleep(500)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { opened = it }.get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_navation)
        graph.setStartDestination(destination)
        host.navController.setGraph(graph, args)
        waitUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host
    }

    /** Waits until [host] shows [destination] with its view, and returns that fragment. */
    fun shown(host: NavHostFragment, destination: Int): Fragment {
        waitUntil { host.navController.currentDestination?.id == destination }
        waitUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** The page [index] of [parent]'s pager (R.id.view_pager) with its view: the pager's adapter tags a page "f" + its item id. */
    fun page(parent: Fragment, index: Int): Fragment {
        val pager = parent.requireView().findViewById<ViewPager2>(R.id.view_pager)
        fun find() = pager.adapter!!.let { if (it.itemCount > index) parent.childFragmentManager.findFragmentByTag("f" + it.getItemId(index)) else null }
        waitUntil { find()?.view != null }
        return find()!!
    }

    /** Runs [call], then the main looper until [live] holds a value (requests end on the main thread). */
    fun <T> await(live: MutableLiveData<T>, call: () -> Unit): T {
        live.value = null
        call()
        waitUntil { live.value != null }
        return live.value!!
    }

    /** Signs [phone] in through the stand-in's SMS code, as the login screens leave the session. */
    fun signIn(phone: String) = runBlocking {
        server
        val code = getApiService().sendMessage(phone, "").data
        val user = getHttpRequestManger().registerAndLogin(phone, code, "1").data
        UserSession.setToken(user.token)
        UserSession.setUser(user)
        UserSession.setLoggedIn(true)
    }

    /** The texts the person sees under [view] (every shown TextView, the pages of view pagers included). */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps [view] as a person does: once it is on the screen with a size (a dialog or popup just opened is laid out
     *  first), not within the half second in which the app's click guard drops a second tap. */
    fun tap(view: View): Boolean {
        Thread.sleep(500)
        val tappable = { view.isShown && view.width > 0 && view.height > 0 }
        if (!tappable()) runCatching { waitUntil(tappable) }.onFailure { throw AssertionError("nothing to tap: $view") }
        return view.performClick()
    }

    /** Taps the shown view whose text is [text] (where the tap lands: on it or the nearest parent that takes taps). */
    fun click(view: View, text: String): Boolean = when {
        !view.isShown -> false
        view is TextView && view.text.toString() == text -> tap(generateSequence<View>(view) { it.parent as? View }.first { it.hasOnClickListeners() })
        view is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), text) }
        else -> false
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
