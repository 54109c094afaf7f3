package com.ixvalix.leaves.ui.login

import android.widget.Button
import android.widget.CheckBox
import app.support.UserSession
import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.app.weight.loginphone.LoginPhoneEdtView
import com.ixvalix.leaves.app.weight.loginphone.LoginSecurityCodeView
import com.ixvalix.leaves.ui.login.fragment.LoginVerifiFragmentNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Log in with an SMS code: the login screen sends the code, the code screen takes it, the app keeps the token and
 * the user and closes the login screens.
 */
@RunWith(RobolectricTestRunner::class)
class SmsLoginJobTest {

    @Test
    fun codeFromTheLoginScreenLogsIn() {
        val host = ScreenHost.open(R.id.AboutMeFragment)
        host.navController.navigate(R.id.action_to_loginFragment)
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.loginFragment }
        val login = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        login.findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setText("13800000001")
        login.findViewById<CheckBox>(R.id.chLogin).isChecked = true
        login.findViewById<Button>(R.id.btnLogin).performClick()

        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.loginverifiFragment }
        val code = host.navController.currentBackStackEntry!!.arguments!!.getString("code")!!
        ScreenHost.waitUntil { host.childFragmentManager.primaryNavigationFragment is LoginVerifiFragmentNew }
        val verifi = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        verifi.findViewById<LoginSecurityCodeView>(R.id.vsc_view).setText(code)
        (host.childFragmentManager.primaryNavigationFragment as LoginVerifiFragmentNew).mDatabind.includedBinding.submitButton.performClick()

        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.AboutMeFragment }
        assertTrue(UserSession.isLoggedIn())
        assertEquals("13800000001", UserSession.getUser()!!.mobile)
    }
}
