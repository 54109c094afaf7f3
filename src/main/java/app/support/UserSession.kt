/*
 * Keeps the login session in MMKV: the app store holds the token, login and first-run flags, the
 * installed version and the user as Gson JSON. The cache store holds search lists as JSON, one key
 * per type. Every call reopens its store by id and reads fresh, so nothing is held in memory. The
 * one-line functions near the end just forward to the main getters and setters.
 */
package app.support

import android.app.Application
import android.text.TextUtils
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvalix.leaves.data.model.bean.UserInfo
import com.tencent.mmkv.MMKV

object UserSession {

    private const val APP = "app"
    private const val CACHE = "cache"

    private const val TOKEN = "token"
    private const val FIRST = "first"
    private const val LOGIN = "login"
    private const val WELCOME = "Wel"
    private const val USER_INFO = "user"
    private const val VERSION = "version"
    private const val FIRST_HISTORY = "firstHistroy"

    fun getToken(): String {
        val token = MMKV.mmkvWithID(APP).decodeString(TOKEN, "")
        // Null and empty both come back as an empty string, so callers never see null.
        return if (token.isNullOrEmpty()) {
            ""
        } else token ?: ""
    }

    fun setToken(token: String) {
        MMKV.mmkvWithID(APP).encode(TOKEN, token)
    }

    fun initPush(context: Application) {
        JPushInterface.setDebugMode(false)
        JPushInterface.init(context)
        Log.i("Application", "PushServiceImpl init")
    }

    fun isFirstLaunch(): Boolean {
        return MMKV.mmkvWithID(APP).decodeBool(FIRST, true)
    }

    fun isWelcomeShown(): Boolean {
        // Also true whenever the saved version differs from the running version name, so an
        // upgrade shows the welcome again even after setWelcomeShown(false).
        return MMKV.mmkvWithID(APP).decodeBool(WELCOME, true) || isVersionChanged()
    }

    fun isVersionChanged(): Boolean {
        val version = MMKV.mmkvWithID(APP).decodeString(VERSION, "")
        // On a fresh install the saved version is empty, which differs from any non-empty version
        // name.
        return version != com.blankj.utilcode.util.AppUtils.getAppVersionName()
    }

    fun isLoggedIn(): Boolean {
        return MMKV.mmkvWithID(APP).decodeBool(LOGIN, false)
    }

    fun setLoggedIn(isLogin: Boolean) {
        MMKV.mmkvWithID(APP).encode(LOGIN, isLogin)
    }

    fun getUser(): UserInfo? {
        val userStr = MMKV.mmkvWithID(APP).decodeString(USER_INFO)
        // setUser(null) writes an empty string, which reads back here as null.
        return if (TextUtils.isEmpty(userStr)) {
            null
        } else Gson().fromJson<UserInfo>(userStr, UserInfo::class.java)

    }

    fun setUser(userInfo: UserInfo?) {
        val mmkv = MMKV.mmkvWithID(APP)
        if (userInfo == null) {
            mmkv.encode(USER_INFO, "")
        } else {
            mmkv.encode(USER_INFO, Gson().toJson(userInfo))
        }
    }

    fun getSearchCache(types:String): java.util.ArrayList<String> {
        var version:String

        val mmvk=MMKV.mmkvWithID(CACHE)
        when (types) {
            "history" -> {
                // The !! requires that saveSearchCache already stored this key; an absent key
                // throws.
                version= mmvk.decodeString("history")!!
            }
            "drug" -> {
                version=mmvk.decodeString("drug")!!
            }
            "disease" -> {
                version=mmvk.decodeString("disease")!!
            }
            "clinical_guides" -> {
                version=mmvk.decodeString("clinical_guides")!!
            }
            "clinical_paths" -> {
                version=mmvk.decodeString("clinical_paths")!!
            }
            "projecthistory" ->
                version=mmvk.decodeString("projecthistory")!!
            "searchvideo" -> {
                version=mmvk.decodeString("searchvideo")!!
            }
            else -> {
                // Unknown types read the history list, matching the fallback in saveSearchCache.
                version=mmvk.decodeString("history")!!
            }
        }

        return if (!TextUtils.isEmpty(version)) {
            // The token keeps the generic type for Gson, so ["a","b"] becomes a two-item list.
            Gson().fromJson<ArrayList<String>>(version, SearchListToken().type)
        } else {
            ArrayList<String>()
        }

    }

    fun setFirstLaunch(isFirstLaunch: Boolean, version: String): Boolean {
        val mmkv = MMKV.mmkvWithID(APP)
        // The version saved here is what isVersionChanged compares against; only the flag write's
        // result is returned.
        mmkv.encode(VERSION, version)
        return mmkv.encode(FIRST, isFirstLaunch)
    }

    fun setWelcomeShown(isWelcomeShown: Boolean, version: String): Boolean {
        val mmkv = MMKV.mmkvWithID(APP)
        mmkv.encode(VERSION, version)
        return mmkv.encode(WELCOME, isWelcomeShown)
    }

    fun isFirstHistoryLaunch(): Boolean {
        return MMKV.mmkvWithID(APP).decodeBool(FIRST_HISTORY, true)
    }

    fun setHistoryFlags(historyFlags: Boolean): Boolean {
        val kv = MMKV.mmkvWithID(APP)
        // These booleans share names with the cache-store search keys but live in the app store,
        // so they do not touch saved search lists.
        kv.encode("history", historyFlags)
        kv.encode("projecthistory", historyFlags)
        return kv.encode(FIRST_HISTORY, historyFlags)
    }

    fun saveSearchCache(searchResponseStr: String, types:String) {
        val mmvk = MMKV.mmkvWithID(CACHE)
        when (types) {
            "history" -> {
                mmvk.encode("history", searchResponseStr)
        }
            "drug" -> {
                mmvk.encode("drug", searchResponseStr)
            }
            "disease" -> {
                mmvk.encode("disease", searchResponseStr)
            }
            "clinical_guides" -> {
                mmvk.encode("clinical_guides", searchResponseStr)
            }
            "clinical_paths" -> {
                mmvk.encode("clinical_paths", searchResponseStr)
            }
            "projecthistory" -> mmvk.encode(
                "projecthistory",
                searchResponseStr
            )
            "searchvideo" -> {
                mmvk.encode("searchvideo", searchResponseStr)
            }
            else -> mmvk.encode("history", searchResponseStr)
        }

    }


    fun isPasswordSet(): Boolean = getUser()?.is_set_password == "1"

    fun setPasswordSet(isSet: Boolean) {
        // With no stored user, apply is skipped and setUser(null) writes an empty string, so the
        // flag is not saved.
        setUser(getUser()?.apply { is_set_password = if (isSet) "1" else "0" })
    }

    //同一个操作的其他叫法
    fun isLogin(): Boolean = isLoggedIn()

    fun saveToken(token: String) = setToken(token)

    /**
     * Each read parses the stored JSON again and returns a new object.
     */
    val userInfo: UserInfo? get() = getUser()

    /**
     * The JVM name avoids a clash with the getter generated for the userInfo property, which has
     * the same signature.
     */
    @JvmName("obtainUserInfo")
    fun getUserInfo(): UserInfo? = getUser()

    fun saveUser(userInfo: UserInfo?) = setUser(userInfo)

    fun saveUserInfo(userInfo: UserInfo?) = setUser(userInfo)

    fun saveSearchHistory(searchResponseStr: String, types: String) = saveSearchCache(searchResponseStr, types)

    private class SearchListToken : TypeToken<java.util.ArrayList<String>>()

}
