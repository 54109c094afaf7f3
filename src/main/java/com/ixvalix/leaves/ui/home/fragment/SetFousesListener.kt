/*
 * Handles the follow dialog's three buttons; only confirm does anything, and it works on the
 * owning fragment's state.
 */
package com.ixvalix.leaves.ui.home.fragment

import listener.FollowExtDialogListener

/**
 * @description 关注对话框回调：确认后清空输入并重新请求数据
 */
class SetFousesListener internal constructor(private val fragment: VideoDetaiFragment): FollowExtDialogListener{
    override fun onConfirm() {
        fragment.commentText = ""
        // Follows the group named by the current article tag.
        fragment.teamViewModel.followGroup(fragment.mViewModel.articleTag)
    }

    override fun onCancel() {
    }

    override fun onAlternate() {
    }
}
