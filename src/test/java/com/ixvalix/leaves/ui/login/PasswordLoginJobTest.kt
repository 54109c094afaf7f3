package com.ixvalix.leaves.ui.login

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.support.UserSession
import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.app.weight.loginphone.LoginPhoneEdtView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Log in with phone and password, reached from the login screen's top-right button: the app keeps the user, marks
 * the session logged in and closes the login screens, back on Home and nothing else.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordLoginJobTest {

    @Test
    fun phoneAndPasswordLogIn() {
        val host = ScreenHost.open(R.id.mainfragment) // Home under the login screens listens for pushes
        ScreenHost.waitUntil { host.requireView().findViewById<View>(R.id.recyclerView) != null }
        // Login is opened from Home, so Home stays below it on the back stack and a login returns
        // to it.
        host.navController.navigate(R.id.action_to_loginFragment)
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.loginFragment }
        val login = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        login.findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setText("13800000001")
        // tvSave switches the login screen to the password form.
        login.findViewById<TextView>(R.id.tvSave).performClick()
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.PassWordFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        screen.findViewById<EditText>(R.id.edt_loginpwd).setText("123456")
        ScreenHost.tap(screen.findViewById(R.id.llcheck))
        screen.findViewById<Button>(R.id.btnLogin).performClick()

        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.mainfragment }
        // For three seconds of wall time Home stays shown, so any late navigation would change the
        // destination checked below.
        val back = System.currentTimeMillis()
        ScreenHost.waitUntil { System.currentTimeMillis() - back > 3000 } // no article opens (and fails) on its own
        assertEquals(R.id.mainfragment, host.navController.currentDestination?.id)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(UserSession.isLoggedIn())
        assertEquals("13800000001", UserSession.getUser()!!.mobile)
    }
}
