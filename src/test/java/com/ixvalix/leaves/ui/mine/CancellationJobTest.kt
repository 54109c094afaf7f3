/*
 * Registers a fresh account straight through the API, opens the cancellation screen from the about
 * screen and confirms the deletion. It then checks that the app is back on the main screen and
 * that UserSession holds no login and an empty token.
 */
package com.ixvalix.leaves.ui.mine

import android.view.View
import android.widget.Button
import app.support.UserSession
import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.repository.local.getHttpRequestManger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Delete the account from the settings: confirm, the server drops the user, the app forgets the session. */
@RunWith(RobolectricTestRunner::class)
class CancellationJobTest {

    @Test
    fun confirmedWriteOffLogsOut() {
        // ScreenHost.server is read before any API call, for the effect of that access alone; its
        // value is not kept.
        ScreenHost.server
        val phone = "13900000009"
        runBlocking {
            // The code that sendMessage returns is used at once to register and sign in this
            // phone. The returned token is then put into UserSession.
            val code = getApiService().sendMessage(phone, "").data
            UserSession.setToken(getHttpRequestManger().registerAndLogin(phone, code, "1").data.token)
        }
        // The login flag is set by hand because the direct API sign-in above only stored the
        // token.
        UserSession.setLoggedIn(true)
        val host = ScreenHost.open(R.id.AboutMeFragment)
        host.navController.navigate(R.id.action_to_CancellationFragment)
        // The test waits until the cancellation screen, as the nav host's primary fragment, has a
        // view holding btnOut.
        ScreenHost.waitUntil { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.btnOut) != null }
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<Button>(R.id.btnOut).performClick()
        // The confirmation appears as a dialog; tvConfirm in the latest dialog accepts the
        // deletion.
        ScreenHost.waitUntil { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()

        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.mainfragment }
        assertFalse(UserSession.isLoggedIn())
        assertEquals("", UserSession.getToken())
    }
}
