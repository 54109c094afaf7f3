/*
 * Answers follow-dialog callbacks: confirming shows loading, then posts a subject-follow request
 * for the held id.
 */
package com.ixvalix.leaves.ui.home.fragment

import dialog.FollowDialogListener

class UnfollowConfirm(
    private val fragment: SubjectListFragment,
    private val id: String,
) : FollowDialogListener {
    override fun onConfirm() {
        fragment.showLoading("")
        fragment.requestViewModel.postSubjectFollow(id)
    }

    /**
     * Dismissing or cancelling sends no request.
     */
    override fun onDismiss() {}
    override fun onCancel() {
    }

}
