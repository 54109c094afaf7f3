/*
 * Reacts to a permission request's results for one row of the clinical guide list. Unless the view
 * model reports a denied permission, it hides loading and navigates to the PDF screen, passing
 * that row's id.
 */
package com.ixvalix.leaves.ui.home.fragment.clinicalguide

import android.os.Bundle
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.util.permission.GrantResult
import com.ixvalix.leaves.data.model.bean.home.ClinicalListData
import permission.GrantCallback

class ClinicalListGrantCallback internal constructor(private val fragment: ClinicalguideListFragment, private val position: Int) :
    GrantCallback() {
    override fun onGrant(data: MutableMap<String, GrantResult>) {
        // Any denied result stops here, so neither dismissLoading nor navigation runs.
        if (fragment.mViewModel.hasDeniedPermission(data)) return
        fragment.dismissLoading()
        fragment.nav().navigateAction(
            R.id.action_clinicalguideListFragment_to_pdfShowFragment,
            Bundle().apply {
                // The id comes from searchList at the position captured when this callback was
                // built, read only when permissions are granted.
                putString(
                    "id",
                    fragment.searchList[position].id
                )
            }
        )
    }
}
