/*
 * Covers the SMS-code login reached from the Mine page, where 个人资料 opens the login screen when no
 * one is signed in. The first test records every navigation destination through a listener and
 * walks the phone, code, password and column screens. It then waits three seconds past the return
 * to main, so any late navigation from a countdown would show in the route or the back stack. The
 * second test asks for a code, leaves the login screen while its countdown runs, and checks three
 * seconds later that main is still current.
 */
package com.ixvalix.leaves.ui.login

import app.support.UserSession
import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.app.weight.loginphone.LoginPhoneEdtView
import com.ixvalix.leaves.app.weight.loginphone.LoginSecurityCodeView
import com.ixvalix.leaves.ui.home.fragment.ColumnFragment
import com.ixvalix.leaves.ui.login.fragment.LoginFragment
import com.ixvalix.leaves.ui.login.fragment.LoginVerifiFragmentNew
import com.ixvalix.leaves.ui.main.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Log in with an SMS code, from a tap on Mine that needs a login: the login screen sends the code, the code screen
 * takes it; a new user skips the password (立即完成) and the recommended columns (跳过), and is back on the main screen
 * straight away: no login screen is shown again or left behind (their 2 s countdowns navigate nothing later).
 */
@RunWith(RobolectricTestRunner::class)
class SmsLoginJobTest {

    @Test
    fun codeFromTheLoginScreenLogsInANewUserBackToMain() {
        val host = ScreenHost.open(R.id.mainfragment)
        val route = mutableListOf<Int>()
        // The listener is registered before any tap, and Navigation calls it at once with the
        // current destination, which is why the route starts with mainfragment.
        host.navController.addOnDestinationChangedListener { _, destination, _ -> route += destination.id }
        // menu_knowledge is the bottom item for the Mine page, so tapping it makes the main
        // fragment create MineFragment.
        ScreenHost.tap(host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(R.id.menu_knowledge))
        val main = host.childFragmentManager.primaryNavigationFragment!!
        ScreenHost.waitUntil { main.childFragmentManager.fragments.any { it is MineFragment && it.view != null } }
        // Clicking 个人资料 with no user signed in opens the login screen.
        ScreenHost.click(main.childFragmentManager.fragments.first { it is MineFragment }.requireView(), "个人资料")

        val login = ScreenHost.shown(host, R.id.loginFragment).requireView()
        login.findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setText("13900000005")
        ScreenHost.tap(login.findViewById(R.id.llcheck))
        ScreenHost.tap(login.findViewById(R.id.btnLogin))

        val verifi = ScreenHost.shown(host, R.id.loginverifiFragment) as LoginVerifiFragmentNew
        // The code is read from the code screen's navigation arguments, so no SMS is needed; it is
        // whatever the login screen passed on.
        verifi.requireView().findViewById<LoginSecurityCodeView>(R.id.vsc_view)
            .setText(host.navController.currentBackStackEntry!!.arguments!!.getString("code"))
        ScreenHost.tap(verifi.mDatabind.includedBinding.submitButton)

        // click returns whether it found and clicked the text, so this fails if the password
        // screen has no 立即完成.
        assertTrue(ScreenHost.click(ScreenHost.shown(host, R.id.passwordFragment).requireView(), "立即完成"))
        val column = ScreenHost.shown(host, R.id.ColumnFragment) as ColumnFragment
        assertTrue(ScreenHost.texts(column.requireView()).contains("推荐关注"))
        assertTrue(ScreenHost.click(column.requireView(), "跳过"))

        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.mainfragment }
        // Three seconds outlasts the 2 s countdowns, so any navigation they start late would land
        // in route before the assertions.
        val later = System.currentTimeMillis() + 3000
        ScreenHost.waitUntil { System.currentTimeMillis() > later }
        // Comparing the exact route means that any extra login screen or repeated destination
        // makes the list differ.
        assertEquals(listOf(R.id.mainfragment, R.id.loginFragment, R.id.loginverifiFragment, R.id.passwordFragment,
            R.id.ColumnFragment, R.id.mainfragment), route)
        // Having no previous entry shows that the login screens were popped and not left under
        // main.
        assertNull(host.navController.previousBackStackEntry)
        assertTrue(UserSession.isLoggedIn())
        assertEquals("13900000005", UserSession.getUser()!!.mobile)
    }

    /** A person who asks for a code and goes back before the login screen's 2 s countdown ends stays on Mine. */
    @Test
    fun goingBackWhileTheCodeCountsDownStaysOnMain() {
        val host = ScreenHost.open(R.id.mainfragment)
        ScreenHost.tap(host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(R.id.menu_knowledge))
        val main = host.childFragmentManager.primaryNavigationFragment!!
        ScreenHost.waitUntil { main.childFragmentManager.fragments.any { it is MineFragment && it.view != null } }
        ScreenHost.click(main.childFragmentManager.fragments.first { it is MineFragment }.requireView(), "个人资料")
        val login = ScreenHost.shown(host, R.id.loginFragment) as LoginFragment
        login.requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setText("13900000006")
        ScreenHost.tap(login.requireView().findViewById(R.id.llcheck))
        ScreenHost.tap(login.requireView().findViewById(R.id.btnLogin))
        // Waiting until the countdown thread exists makes sure the back tap lands while it runs.
        ScreenHost.waitUntil { login.countdownThread != null }
        ScreenHost.tap(login.requireView().findViewById(R.id.ll_imgBack))

        // Three seconds lets the 2 s countdown end, so main still being current shows that the
        // countdown navigated nowhere.
        val later = System.currentTimeMillis() + 3000
        ScreenHost.waitUntil { System.currentTimeMillis() > later }
        assertEquals(R.id.mainfragment, host.navController.currentDestination?.id)
    }
}
