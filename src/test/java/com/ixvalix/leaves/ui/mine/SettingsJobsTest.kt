/*
 * Reaches the settings screen the way a person does: sign in, open the main screen, tap the Mine
 * tab, then tap its 设置. From there it covers changing the bound phone, logging out and switching
 * off recommendations. openSettings returns the nav host once SetFragment has a view, and
 * confirmDialog waits for a showing dialog before tapping its tvConfirm. Each test checks the
 * outcome in the session, on the server, or in the activity the screen starts.
 */
package com.ixvalix.leaves.ui.mine

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.support.UserSession
import com.blankj.utilcode.util.SPUtils
import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.ui.main.activity.MainActivity
import com.ixvalix.leaves.ui.main.fragment.MineFragment
import com.ixvalix.leaves.ui.mine.fragment.SetFragment
import com.ixvalix.leaves.ui.mine.fragment.SetPhoneFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings screen, signed in: change the bound phone, log out, switch off recommendations. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    /** Settings as a person reaches them: the Mine tab's 设置. */
    private fun openSettings(phone: String): NavHostFragment {
        ScreenHost.signIn(phone)
        val host = ScreenHost.open(R.id.mainfragment)
        ScreenHost.tap(host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(R.id.menu_knowledge))
        val main = host.childFragmentManager.primaryNavigationFragment!!
        ScreenHost.waitUntil { main.childFragmentManager.fragments.any { it is MineFragment && it.view != null } }
        // MineFragment is taken from the main fragment's children, because the tab pages live
        // there rather than in the nav host.
        ScreenHost.click(main.childFragmentManager.fragments.first { it is MineFragment }.requireView(), "设置")
        ScreenHost.waitUntil { (host.childFragmentManager.primaryNavigationFragment as? SetFragment)?.view != null }
        return host
    }

    private fun confirmDialog() {
        ScreenHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
    }

    @Test
    fun boundPhoneIsChangedByCode() {
        val host = openSettings("13900000014")
        // 设置手机号 opens SetPhoneFragment in the same nav host.
        ScreenHost.click(host.childFragmentManager.primaryNavigationFragment!!.requireView(), "设置手机号")
        ScreenHost.waitUntil { (host.childFragmentManager.primaryNavigationFragment as? SetPhoneFragment)?.view != null }
        val screen = (host.childFragmentManager.primaryNavigationFragment as SetPhoneFragment).mDatabind
        screen.codeInput.setText("13900000015") // the binding's field names are swapped: codeInput holds the phone
        // cutDownView asks for an SMS code, and the toast confirms that it was sent.
        ScreenHost.tap(screen.cutDownView)
        ScreenHost.waitUntil { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        // sendMessage's data for the same phone is used as the code the person would type.
        val code = runBlocking { getApiService().sendMessage("13900000015", "").data }
        // phoneInput takes the code, since the binding's names are swapped.
        screen.phoneInput.setText(code)
        ScreenHost.tap(screen.submitButton)

        // After the change the host returns to SetFragment. The new number must be in the session
        // user and on the server alike.
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.SetFragment }
        assertEquals("13900000015", UserSession.getUser()!!.mobile)
        assertEquals("13900000015", runBlocking { getApiService().getUserInfo().data.mobile })
        // Going back from settings must land on the main screen.
        ScreenHost.tap(host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(R.id.ll_imgBack))
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.mainfragment }
    }

    @Test
    fun confirmedLogoutForgetsTheSession() {
        val host = openSettings("13900000016")
        ScreenHost.tap(host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(R.id.btnOut))
        confirmDialog()

        // Logging out starts an activity instead of navigating, so the wait ends once the shadow
        // records a started activity.
        ScreenHost.waitUntil { shadowOf(host.requireActivity()).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(host.requireActivity()).nextStartedActivity.component!!.className)
        assertFalse(UserSession.isLoggedIn())
        assertEquals("", UserSession.getToken())
    }

    @Test
    fun switchingOffRecommendationRestartsTheApp() {
        val host = openSettings("13900000017")
        // The switch is clicked directly, and the setting only changes once the dialog is
        // confirmed.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.switch_button).performClick()
        confirmDialog()

        // The stored value is read before the reset on the next line, so the assertion checks what
        // the screen wrote.
        val recommend = SPUtils.getInstance().getBoolean("SPRECOMMENDKEY", true)
        SPUtils.getInstance().put("SPRECOMMENDKEY", true) // SPUtils keeps its preferences for the later tests of the run
        assertFalse(recommend)
        // The restart must target the same component as the package's launch intent.
        val restart = shadowOf(host.requireActivity()).nextStartedActivity
        assertEquals(host.requireActivity().packageManager.getLaunchIntentForPackage("com.ixvalix.leaves")!!.component, restart.component)
    }
}
