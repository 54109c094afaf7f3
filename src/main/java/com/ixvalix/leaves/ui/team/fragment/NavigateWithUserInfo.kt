/*
 * Function object that gives the session's user info to the team detail fragment and then
 * navigates to the people search screen with an empty Bundle.
 */
package com.ixvalix.leaves.ui.team.fragment

import android.os.Bundle
import androidx.navigation.NavController
import com.ixvalix.leaves.R
import androidx.navigation.fragment.findNavController
import com.ixvalix.leaves.app.mvvmbase.ext.navigate
import kotlin.jvm.internal.Lambda
import app.support.UserSession

internal class NavigateWithUserInfo(private val teamDetailFragment: TeamDetailFragment) : Lambda<Unit>(1), (NavController) -> Unit {
    override fun invoke(it: NavController) {
        // Throws when the session holds no user info, before any navigation happens.
        teamDetailFragment.setUserInfo(UserSession.userInfo!!);
        navigate(teamDetailFragment.findNavController(), R.id.action_teamDetailFragment_to_teamSearchPeopleFragment, Bundle());
    }
}
