/*
 * Runs the app's first cold start by building its activities one at a time: the launcher, the
 * advert/welcome activity and the main activity. Robolectric does not launch a started activity by
 * itself, so nextStarted advances the main looper and returns the Intent each activity asked to
 * start, which the next buildActivity uses. Along the way the test checks the privacy dialog, the
 * user-session flags and the welcome slides with their join button. It also checks each bottom
 * navigation item's page in the main pager and the process's default uncaught-exception handler.
 */
package com.ixvalix.leaves.ui.main

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.support.UserSession
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.ui.MainFragment
import com.ixvalix.leaves.ui.main.activity.AdvertActivity
import com.ixvalix.leaves.ui.main.activity.MainActivity
import com.ixvalix.leaves.ui.main.activity.SplashActivity
import com.ixvalix.leaves.ui.main.fragment.HomeFragment
import com.ixvalix.leaves.ui.main.fragment.LearnFragment
import com.ixvalix.leaves.ui.main.fragment.MineFragment
import com.ixvalix.leaves.ui.main.fragment.TeamFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start job: the launcher (SplashActivity) shows the privacy dialog on a first start; after agreeing, the start
 * page from the stand-in server sends the app to AdvertActivity, which on a first start shows the three welcome
 * slides; the last one's join button opens MainActivity, whose navigation host shows MainFragment with its bottom
 * navigation and the four pages; the crash recovery is installed.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    @Before
    fun startServer() {
        // The value is discarded; the access brings ScreenHost's server up before SplashActivity
        // is built and asks it for the start page.
        ScreenHost.server
    }

    /** Runs the main looper (and its clock) until [from] starts another activity. */
    private fun nextStarted(from: Activity): Intent {
        // Up to 100 rounds of 100 ms of looper time give about 10 s of simulated time, with at
        // least 5 s of real sleep before the error is thrown.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // nextStartedActivity removes the intent it returns, so each call yields a newly
            // started activity or null.
            shadowOf(from).nextStartedActivity?.let { return it }
            // The real sleep gives background work, such as server replies, time to post back to
            // the main looper.
            Thread.sleep(50)
        }
        throw AssertionError("${from.javaClass.simpleName} started no activity")
    }

    @Test
    fun firstStartAgreesToPrivacyAndReachesTheFourMainPages() {
        val app = RuntimeEnvironment.getApplication()
        // Resolving the launch intent through the package manager checks the manifest's launcher
        // entry instead of assuming which class it names.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Idling runs the work posted during setup, so the privacy dialog is already the latest
        // dialog when it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val privacy = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(privacy.isShowing)
        // The positive button agrees to the privacy terms, which dismisses the dialog and lets the
        // splash move on.
        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(privacy.isShowing)
        // Agreeing to privacy does not mark the welcome as shown.
        assertFalse(UserSession.isWelcomeShown())

        val toAdvert = nextStarted(splash)
        assertEquals(AdvertActivity::class.java.name, toAdvert.component!!.className)
        val advert = Robolectric.buildActivity(AdvertActivity::class.java, toAdvert).setup().get()
        // The ViewPager2 is the banner's first child, and its pages are switched directly through
        // currentItem.
        val slides = advert.findViewById<android.view.ViewGroup>(R.id.banner_view).getChildAt(0) as ViewPager2
        val join = advert.findViewById<android.view.View>(R.id.welcomeJoin)
        // Only page 2, the last of three, may show the join button, so pages 0 and 1 assert it
        // hidden.
        listOf("常见疾病", "药品信息", "热点专题").forEachIndexed { page, title ->
            slides.currentItem = page
            ScreenHost.waitUntil { ScreenHost.texts(slides).contains(title) }
            assertEquals(page == 2, join.isShown)
        }
        ScreenHost.tap(join)

        val toMain = nextStarted(advert)
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        // By the time MainActivity is requested, the first-launch flag has been cleared.
        assertFalse(UserSession.isFirstLaunch())
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = main.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        assertEquals(R.id.mainfragment, host.navController.currentDestination!!.id)
        val mainFragment = host.childFragmentManager.primaryNavigationFragment as MainFragment
        val bottom = mainFragment.requireView().findViewById<BottomNavigationViewEx>(R.id.mainBottom)
        assertEquals(4, bottom.menu.size())
        val pager = mainFragment.requireView().findViewById<ViewPager2>(R.id.mainViewpager)
        val pages = listOf(
            R.id.menu_home to HomeFragment::class.java,
            R.id.menu_wx to LearnFragment::class.java,
            R.id.menu_navi to TeamFragment::class.java,
            R.id.menu_knowledge to MineFragment::class.java
        )
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which by default is
        // the position, so f${currentItem} finds the page the selected item brought up.
        for ((item, page) in pages) {
            bottom.selectedItemId = item
            shadowOf(Looper.getMainLooper()).idle()
            val shown: Fragment? = mainFragment.childFragmentManager.findFragmentByTag("f${pager.currentItem}")
            assertNotNull("page of $item", shown)
            assertEquals(page, shown!!.javaClass)
            // Requiring isResumed checks that the page is the one in front, not merely created.
            assertTrue(shown.isResumed)
        }
        // crash recovery: CustomActivityOnCrash's init provider installed its handler (a crash itself ends the process)
        assertTrue(Thread.getDefaultUncaughtExceptionHandler()!!.javaClass.name.startsWith("cat.ereza.customactivityoncrash."))
    }
}
