/*
 * Wraps navigation to the user info screen as a one-argument function that can be passed wherever
 * a NavController callback is expected.
 */
package com.ixvalix.leaves.ui.main.fragment

import androidx.navigation.NavController
import com.ixvalix.leaves.R
import androidx.navigation.fragment.findNavController
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import kotlin.jvm.internal.Lambda

internal class MineFragmentProxyClickMyUserInfoClosure(
    private val fragment: MineFragment
) : Lambda<Unit>(1), (NavController) -> Unit{
    /**
     * The NavController argument goes unused; the route is resolved through the fragment's own
     * controller.
     */
    fun navigate(it: NavController) = fragment.findNavController().navigateAction(R.id.userInfoFragment)

    override fun invoke(p1: NavController) = navigate(p1)
}
