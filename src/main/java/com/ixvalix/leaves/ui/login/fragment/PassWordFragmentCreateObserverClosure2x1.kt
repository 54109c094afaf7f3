/*
 * Successful-login callback for PassWordFragment that hides loading and stores the user in
 * UserSession and the shared appViewModel before it picks the next step.
 */
package com.ixvalix.leaves.ui.login.fragment

import android.os.Bundle
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.navController
import com.ixvalix.leaves.app.mvvmbase.ext.navigateTo
import com.ixvalix.leaves.data.model.bean.UserInfo
import app.support.UserSession
import toast.ToastUtils
import com.ixvalix.leaves.R

/**
 * 处理登录成功的逻辑
 */
internal class PassWordFragmentCreateObserverClosure2x1(private val fragment: PassWordFragment) : (UserInfo) -> Unit {
    override fun invoke(it: UserInfo) {
        fragment.dismissLoading()
        UserSession.setUser(it)
        appViewModel.userInfo().value = it
        // A value of "0" opens password setup and "1" starts the fragment's countdown at 2, while
        // any other value only shows the success toast.
        if (it.is_set_password == "0") {
            fragment.navController().navigateTo(R.id.action_loginFragment_to_SetPassFragment, Bundle())
        } else if (it.is_set_password == "1") {
            fragment.countdownSeconds = 2
            fragment.countdownThread = fragment.CountdownThread()
            fragment.countdownThread?.start()
        }
        ToastUtils.show("登录成功")
    }
}
