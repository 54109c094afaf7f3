/*
 * Records which list item was tapped, then passes that item's id, as a string, to the fragment's
 * SetFouses.
 */
package com.ixvalix.leaves.ui.main.fragment.child

import androidx.navigation.NavController

internal class HomeChildFragmentSetAdapterOnItemFouseClosure2x4x2x1(private val fragment: HomeChildFragment, private val position: Int) : (NavController) -> Unit {
    override fun invoke(it: NavController) {
        // Stored on the fragment so that FollowConfirmListener later reads this same index.
        fragment.ClickFouseGroupId = position
        fragment.SetFouses(fragment.mContentList[fragment.ClickFouseGroupId].id.toString())
    }
}
