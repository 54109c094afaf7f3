/*
 * A GrantCallback that holds a ClinicalFragment and an index; its onGrant hides the soft keyboard
 * for the fragment's activity, then navigates to exerciseArrangeFragment with a Bundle carrying
 * the id of that index's clinicalList entry.
 */
package com.ixvalix.leaves.ui.home.fragment.clinical

import android.os.Bundle
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.ext.hideSoftKeyboard
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.util.permission.GrantResult
import permission.GrantCallback

/**
 * Navigates with the id of the item at [index] once the permission request returns.
 */
class ClinicalFragmentPermissionCallback internal constructor(
    private val fragment: ClinicalFragment,
    private val index: Int
) : GrantCallback() {
    override fun onGrant(permissionResult: MutableMap<String, GrantResult>) {
        hideSoftKeyboard(fragment.activity)
        fragment.nav().navigateAction(
            R.id.exerciseArrangeFragment,
            Bundle().apply {
                // The entry is looked up only when onGrant runs, so clinicalList must still have
                // an item at index then, or this lookup throws.
                putString("id", fragment.clinicalList[index].id)
            }
        )
    }
}
