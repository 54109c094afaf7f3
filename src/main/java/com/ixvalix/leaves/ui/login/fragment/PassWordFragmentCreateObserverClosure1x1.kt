/*
 * Receives a user info, saves its token to both the session and the app-level token, then requests
 * more info through the fragment's view model.
 */
package com.ixvalix.leaves.ui.login.fragment

import com.ixvalix.leaves.app.token
import com.ixvalix.leaves.data.model.bean.UserInfo
import app.support.UserSession

/**
 * 处理登录成功的逻辑
 */
internal class PassWordFragmentCreateObserverClosure1x1(private val fragment: PassWordFragment) : (UserInfo) -> Unit {
    override fun invoke(it: UserInfo) {
        UserSession.setToken(it.token)
        token = it.token
        fragment.requestViewModel.GetInfoMation()
    }
}
