package com.ixvalix.leaves.ui.main.fragment.child

import androidx.navigation.NavController

internal class HomeChildFragmentSetAdapterOnItemFouseClosure2x4x2x1(private val fragment: HomeChildFragment, private val position: Int) : (NavController) -> Unit {
    override fun invoke(it: NavController) {
        fragment.clickFollowPosition = position
        fragment.toggleGroupFollow(fragment.groupList[fragment.clickFollowPosition].id.toString())
    }
}
