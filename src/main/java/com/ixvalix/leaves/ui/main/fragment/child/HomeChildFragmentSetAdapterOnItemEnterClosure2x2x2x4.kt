/*
 * When invoked, opens the post-article screen and passes an empty argument bundle.
 */
package com.ixvalix.leaves.ui.main.fragment.child

import android.os.Bundle
import androidx.navigation.NavController
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.mvvmbase.ext.findNav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateTo

internal class HomeChildFragmentSetAdapterOnItemEnterClosure2x2x2x4(private val fragment: HomeChildFragment) : (NavController) -> Unit {
    override fun invoke(it: NavController) {
        // The NavController given as the argument is not used; the controller comes from the
        // fragment's own findNav lookup instead.
        fragment.findNav().navigateTo(R.id.action_home_to_postArticle, Bundle())
    }
}
