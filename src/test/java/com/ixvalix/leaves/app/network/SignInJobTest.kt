package com.ixvalix.leaves.app.network

import app.support.UserSession
import com.ixvalix.leaves.app.mvvmbase.base.appContext
import com.ixvalix.leaves.data.repository.local.getHttpRequestManger
import com.ixvalix.leaves.ScreenHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The sign-in job against the stand-in server (the run's shared one, reached through the leaves.server setting): send a code, log in with it, read the signed-in user with the token the app keeps.
 */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {

    @Before
    fun startServer() {
        ScreenHost.server
        appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun codeSignInThenUserInfo() = runBlocking {
        val phone = "13800000001"
        val code = getApiService().sendMessage(phone, "").data

        val login = getHttpRequestManger().registerAndLogin(phone, code, "1")
        assertEquals(200, login.code)
        UserSession.saveToken(login.data.token)

        val info = getApiService().getUserInfo()
        assertEquals(200, info.code)
        assertEquals(phone, info.data.mobile)
        assertEquals("心血管内科", info.data.department_name)
    }
}
