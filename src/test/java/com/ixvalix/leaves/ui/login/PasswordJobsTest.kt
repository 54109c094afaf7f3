package com.ixvalix.leaves.ui.login

import android.widget.Button
import android.widget.EditText
import app.support.UserSession
import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.app.weight.loginphone.LoginSecurityCodeView
import com.ixvalix.leaves.data.model.bean.NotifiMessageData
import com.ixvalix.leaves.data.repository.local.getHttpRequestManger
import com.ixvalix.leaves.ui.login.fragment.LoginVerifiFragmentNew
import com.ixvalix.leaves.ui.login.fragment.PassWordFragment
import com.ixvalix.leaves.ui.login.fragment.SetPwdFragment
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Passwords: reset a forgotten one by SMS, set one after a first SMS login. */
@RunWith(RobolectricTestRunner::class)
class PasswordJobsTest {

    private fun register(phone: String) = runBlocking {
        // Login type "1" with the code that sendMessage returned registers the phone, so the
        // account exists before any reset.
        getHttpRequestManger().registerAndLogin(phone, getApiService().sendMessage(phone, "").data, "1")
    }

    /**
     * Type "2" is a password login; code 200 means the server accepted the password.
     */
    private fun passwordLogsIn(phone: String, password: String) =
        runBlocking { getHttpRequestManger().registerAndLogin(phone, password, "2").code } == 200

    /** The code screen takes the code handed to it; then the set-password screen takes the new password. */
    private fun enterCodeThenPassword(host: NavHostFragment, password: String) {
        ScreenHost.waitUntil { host.childFragmentManager.primaryNavigationFragment is LoginVerifiFragmentNew }
        val verifi = host.childFragmentManager.primaryNavigationFragment as LoginVerifiFragmentNew
        verifi.requireView().findViewById<LoginSecurityCodeView>(R.id.vsc_view)
            .setText(host.navController.currentBackStackEntry!!.arguments!!.getString("code"))
        ScreenHost.tap(verifi.mDatabind.includedBinding.submitButton)
        ScreenHost.waitUntil { host.childFragmentManager.primaryNavigationFragment is SetPwdFragment }
        val setPwd = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        setPwd.findViewById<EditText>(R.id.edt_loginpwd).setText(password)
        ScreenHost.tap(setPwd.findViewById<Button>(R.id.btn_setpwd))
    }

    @Test
    fun forgottenPasswordIsResetBySms() {
        // Read only so the server is up before the first API call.
        ScreenHost.server
        register("13900000007")
        appViewModel.notifyMessage.value = NotifiMessageData("0", "", "13900000007")
        val host = ScreenHost.open(R.id.AboutMeFragment)
        // Reached from AboutMeFragment, so a successful reset returns there.
        host.navController.navigate(R.id.PassWordFragment)
        ScreenHost.waitUntil { host.childFragmentManager.primaryNavigationFragment is PassWordFragment }
        ScreenHost.click(host.childFragmentManager.primaryNavigationFragment!!.requireView(), "忘记密码")
        // The destination changes before the fragment has a view, so both are waited for.
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.ForgetPassFragment && host.childFragmentManager.primaryNavigationFragment?.view != null }
        ScreenHost.tap(host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<Button>(R.id.btnLogin))
        enterCodeThenPassword(host, "newpass88")

        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.AboutMeFragment }
        assertTrue(UserSession.isLoggedIn())
        assertTrue(passwordLogsIn("13900000007", "newpass88"))
    }

    @Test
    fun firstSmsLoginSetsAPassword() {
        ScreenHost.server
        val code = runBlocking { getApiService().sendMessage("13900000008", "").data }
        val host = ScreenHost.open(R.id.loginverifiFragment, android.os.Bundle().apply {
            putString("phone", "13900000008"); putString("loginstate", "1"); putString("code", code)
        })
        enterCodeThenPassword(host, "firstpass8")

        // A first SMS login continues to the recommended columns once the password is set.
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.ColumnFragment }
        assertTrue(UserSession.isLoggedIn())
        // The user's is_set_password flag is the string "1" afterwards.
        assertEquals("1", UserSession.getUser()!!.is_set_password)
        assertTrue(passwordLogsIn("13900000008", "firstpass8"))

        // from Settings, a user without a password: 跳过 on 推荐关注 lands on Settings
        ScreenHost.signIn("13900000021")
        val settings = ScreenHost.open(R.id.SetFragment)
        ScreenHost.click(settings.requireView(), "设置密码")
        val form = ScreenHost.shown(settings, R.id.SetPassFragment).requireView()
        form.findViewById<EditText>(R.id.etPwSord).setText("setpass21")
        form.findViewById<EditText>(R.id.etPwconfirm).setText("setpass21")
        ScreenHost.click(form, "提交")
        // 跳过 here returns to Settings, where this flow started.
        ScreenHost.click(ScreenHost.shown(settings, R.id.ColumnFragment).requireView(), "跳过")
        ScreenHost.shown(settings, R.id.SetFragment)
    }
}
