/*
 * Gates navigation behind the login state held by UserSession. jumpByLogin passes its own
 * NavController to the given action when the user is logged in, and otherwise navigates to the
 * login destination. Every other function here is another name that forwards to jumpByLogin
 * unchanged.
 */
package com.ixvalix.leaves.app.ext

import androidx.navigation.NavController
import app.support.UserSession
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction

/**
 * 需要登录的操作：已登录时执行 action，未登录时进入登录页
 */
fun NavController.jumpByLogin(action: (NavController) -> Unit) {
    if (UserSession.isLoggedIn()) {
        action(this)
    } else {
        // This goes through navigateAction, so the redirect shares its app-wide 500 ms throttle
        // and swallows navigation exceptions.
        navigateAction(R.id.action_to_loginFragment)
    }
}

fun NavController.checkLogin(action: (NavController) -> Unit) = jumpByLogin(action)
fun NavController.launchNavAction(action: (NavController) -> Unit) = jumpByLogin(action)
fun NavController.loginReq(action: (NavController) -> Unit) = jumpByLogin(action)
fun NavController.navigateWithCheck(action: (NavController) -> Unit) = jumpByLogin(action)
fun NavController.onCheckLogin(action: (NavController) -> Unit) = jumpByLogin(action)
fun NavController.withLogin(action: (NavController) -> Unit) = jumpByLogin(action)
fun NavController.withNavController(action: (NavController) -> Unit) = jumpByLogin(action)
fun NavController.navigateSafely(action: (NavController) -> Unit) = jumpByLogin(action)
fun navigateWith(navController: NavController, action: (NavController) -> Unit) = navController.jumpByLogin(action)
