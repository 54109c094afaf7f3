package app.support

import android.app.Application
import com.google.gson.Gson
import com.ixvalix.leaves.data.model.bean.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The session store the login, the requests and the search pages share: token, signed-in user, login flag and
 * the search history of each search page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserSessionTest {

    @Test
    fun tokenAndUserSurviveAsTheLoginLeftThem() {
        val user = UserInfo(id = "1", mobile = "13800000001", user_nickname = "李医生", is_set_password = "1", token = "t-1")
        UserSession.saveToken(user.token)
        UserSession.saveUserInfo(user)
        UserSession.setLoggedIn(true)

        assertEquals("t-1", UserSession.getToken())
        assertEquals(user, UserSession.getUser())
        assertTrue(UserSession.isLogin())
        assertTrue(UserSession.isPasswordSet())
    }

    @Test
    fun eachSearchPageKeepsItsOwnHistory() {
        UserSession.saveSearchHistory(Gson().toJson(arrayListOf("阿司匹林", "布洛芬")), "drug")
        UserSession.saveSearchHistory(Gson().toJson(arrayListOf("高血压")), "disease")

        assertEquals(arrayListOf("阿司匹林", "布洛芬"), UserSession.getSearchCache("drug"))
        assertEquals(arrayListOf("高血压"), UserSession.getSearchCache("disease"))
    }
}
