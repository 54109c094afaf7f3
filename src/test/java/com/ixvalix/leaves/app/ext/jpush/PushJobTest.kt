/*
 * Drives the push receiver end to end under Robolectric. MainActivity is built and set up, and the
 * test waits for the home list. It then fakes a running task whose top activity is MainActivity
 * and broadcasts opened-notification intents. For each payload it waits for the article detail
 * destination, checks the expected title on that screen, taps back and waits for the main
 * destination, so every payload starts from the home page.
 */
package com.ixvalix.leaves.app.ext.jpush

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.ui.main.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push notification opened while the app shows its home page: the receiver hands its target to the home list,
 * which opens the case the notification names; back on the home page, a pushed portal article opens the same way.
 */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {

    @Test
    fun openedNotificationShowsItsCase() {
        // The value is read only for the effect of its getter and then dropped; this happens
        // before the activity is built.
        ScreenHost.server
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        // More than three items counts as the home list having loaded; a missing RecyclerView or
        // adapter counts as zero, so the wait keeps polling.
        ScreenHost.waitUntil { (main.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 3 } // the home list
        // The shadow's task list is replaced with one task whose top activity is MainActivity, so
        // code that asks ActivityManager for running tasks sees the app in front.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            topActivity = ComponentName(app, MainActivity::class.java)
        }))

        // Each pair is the inner extra JSON and the title the detail screen must then show; one
        // names a case, the other a portal post, and both land on the same detail destination.
        for ((extra, title) in listOf("""{"id":"4","type":"cases"}""" to "难治性高血压一例", """{"id":"2","type":"portalposts"}""" to "慢阻肺稳定期的吸入治疗")) {
            // The explicit class delivers the broadcast straight to JPushMessageReceiver, with the
            // pair's JSON nested under an "extra" key inside EXTRA_EXTRA.
            app.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setClass(app, JPushMessageReceiver::class.java)
                .putExtra(JPushInterface.EXTRA_EXTRA, """{"extra":$extra}"""))
            ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.articledetailFragment }
            // The primary navigation fragment is now the detail screen; !! fails the test if no
            // fragment is primary.
            val detail = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            ScreenHost.waitUntil { ScreenHost.texts(detail).contains(title) }
            // Going back and waiting for mainfragment resets the screen, so the next payload is
            // opened from home like the first.
            ScreenHost.tap(detail.findViewById(R.id.ll_imgBack))
            ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.mainfragment }
        }
    }
}
