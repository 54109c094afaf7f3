/*
 * Only errors that HomeFragment.handleErrorCode does not claim are acted on: their message is
 * toasted, and a 422 also ends the session and rebuilds the tab lists that the indicator and pager
 * both read from.
 */
package com.ixvalix.leaves.ui.main.fragment

import androidx.viewpager2.widget.ViewPager2
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.mvvmbase.network.AppException
import com.ixvalix.leaves.ui.main.fragment.child.HomeChildFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import app.support.UserSession
import toast.ToastUtil

/**
 * Error callback of the home tab request: shows the error message and, on a 422 response,
 * resets the tabs to a single default page. Loading is dismissed in every case.
 */
internal class HomeFragmentCreateObserverClosure6x2(
    private val homeFragment: HomeFragment,
) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        // A true result skips the toast and reset entirely, but the dismissLoading after this
        // block still runs.
        if (!homeFragment.handleErrorCode(it.code)) {
            ToastUtil.show(it.errorMsg)
            if (it.code == 422) {
                UserSession.setLoggedIn(false)
                // Marks the session logged out, then pushes true into the app-wide loginState so
                // its observers can react.
                appViewModel().loginState.value = true

                homeFragment.titles.clear()
                homeFragment.fragments.clear()
                // Title and child are added in pairs so both lists stay the same size, here one
                // page.
                homeFragment.titles.add("")
                homeFragment.fragments.add(HomeChildFragment.newInstance(0, true))

                (homeFragment.view!!.findViewById<MagicIndicator>(R.id.magic_indicator).navigator).notifyDataSetChanged()
                homeFragment.view!!.findViewById<ViewPager2>(R.id.view_pager).adapter?.notifyDataSetChanged()
                // Equals fragments.size, so with the single page left it becomes 1.
                homeFragment.view!!.findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit =
                    homeFragment.fragments.size
                homeFragment.loadsir.showSuccess()
            } else {
                homeFragment.dismissLoading()
            }
        }

        homeFragment.dismissLoading()
    }
}
