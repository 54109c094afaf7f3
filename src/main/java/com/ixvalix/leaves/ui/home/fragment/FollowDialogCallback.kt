/*
 * Passes a follow dialog's confirm on to the fragment's view model for one id.
 */
package com.ixvalix.leaves.ui.home.fragment

import listener.FollowDialogListener

class FollowDialogCallback(private val fragment: ColumnChildFragment,private val id: String):FollowDialogListener {
    override fun onConfirm() {
        fragment.viewModel.changeFollow(id)
    }

    /**
     * Cancel and dismiss leave the follow state unchanged.
     */
    override fun onCancel() {

    }

    override fun onDismiss() {

    }


}
