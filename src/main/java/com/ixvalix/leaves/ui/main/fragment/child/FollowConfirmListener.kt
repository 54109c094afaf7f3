/*
 * Answers the follow dialog: only confirming does anything, while dismissing or cancelling leaves
 * all state unchanged.
 */
package com.ixvalix.leaves.ui.main.fragment.child

import dialog.FollowDialogListener

class FollowConfirmListener(private val fragment: HomeChildFragment) : FollowDialogListener {
    override fun onConfirm() {
        // The index must already be stored in ClickFouseGroupId before the user confirms.
        fragment.teamVm.follow(fragment.mContentList[fragment.ClickFouseGroupId].id.toString())
    }

    override fun onDismiss() {
        // Do nothing
    }

    override fun onCancel() {
        // Do nothing
    }
}
