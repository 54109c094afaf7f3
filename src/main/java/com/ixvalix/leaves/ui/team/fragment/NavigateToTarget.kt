/*
 * Function object that navigates from the team detail screen to the article release destination,
 * passing an empty Bundle as arguments.
 */
package com.ixvalix.leaves.ui.team.fragment

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ixvalix.leaves.app.mvvmbase.ext.navigate
import kotlin.jvm.internal.Lambda
import com.ixvalix.leaves.R

internal class NavigateToTarget(private val teamDetailFragment: TeamDetailFragment) : Lambda<Unit>(1), (NavController) -> Unit {
    override fun invoke(it: NavController) {
        // The controller is looked up from the wrapped fragment, not taken from the argument.
        navigate(teamDetailFragment.findNavController(), R.id.fragment_page_team_fragment_article_reslease, Bundle());
    }
}
