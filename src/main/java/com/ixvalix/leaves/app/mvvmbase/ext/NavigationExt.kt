/*
 * Navigation helpers: several names that obtain the NavController of a fragment or view, plus
 * navigateAction, which throttles navigation and swallows its exceptions. Every navigate alias
 * ends in navigateAction.
 */
package com.ixvalix.leaves.app.mvvmbase.ext

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

/**
 * 描述　: 获取 NavController
 */
fun Fragment.nav(): NavController {
    return NavHostFragment.findNavController(this)
}

fun nav(view: View): NavController {
    return Navigation.findNavController(view)
}

/**
 * Top-level, so one throttle is shared by every NavController and every caller in the process.
 */
var lastNavTime = 0L

/**
 * 防止短时间内多次快速跳转Fragment出现的bug
 * @param resId 跳转的action Id
 * @param bundle 传递的参数
 * @param interval 多少毫秒内不可重复点击 默认0.5秒
 */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val currentTime = System.currentTimeMillis()
    // For example, after a jump at 1000 ms with interval 500, a call at 1300 is dropped and one at
    // 1500 passes. lastNavTime is set before navigate, so a failed jump still blocks the next 500
    // ms.
    if (currentTime >= lastNavTime + interval) {
        lastNavTime = currentTime
        try {
            navigate(resId, bundle)
        } catch (ignore: Exception) {
            //防止出现 当 fragment 中 action 的 duration设置为 0 时，连续点击两个不同的跳转会导致如下崩溃
        }
    }
}

/**
 * 同一个操作的其他叫法（获取 NavController、跳转）
 */
@JvmName("navOf")
fun nav(fragment: Fragment): NavController = fragment.nav()

fun Fragment.navController(): NavController = nav()

/**
 * The JvmName annotations are required because a top-level function taking a Fragment or
 * NavController compiles to the same static signature as the matching extension, such as
 * nav(Fragment) and Fragment.nav().
 */
@JvmName("navControllerFor")
fun navController(fragment: Fragment): NavController = fragment.nav()

fun Fragment.findNav(): NavController = nav()

fun Fragment.navControllerOf(): NavController = nav()

fun navigateAction(navController: NavController, resId: Int, bundle: Bundle? = null) =
    navController.navigateAction(resId, bundle)

fun Fragment.navigateAction(resId: Int, bundle: Bundle? = null) = nav().navigateAction(resId, bundle)

fun NavController.navigateTo(resId: Int, bundle: Bundle? = null) = navigateAction(resId, bundle)

@JvmName("navigateToWith")
fun navigateTo(navController: NavController, resId: Int, bundle: Bundle? = null) =
    navController.navigateAction(resId, bundle)

fun navigate(navController: NavController, resId: Int, bundle: Bundle? = null) =
    navController.navigateAction(resId, bundle)
