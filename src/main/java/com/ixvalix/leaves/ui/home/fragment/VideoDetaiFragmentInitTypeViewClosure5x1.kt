/*
 * When invoked, shows a comment dialog tagged comment in the fragment's child fragment manager and
 * passes the submitted text to the fragment's view model.
 */
package com.ixvalix.leaves.ui.home.fragment

import androidx.navigation.NavController
import com.ixvalix.leaves.app.weight.diaLog.CommentDialog

internal class VideoDetaiFragmentInitTypeViewClosure5x1(private val fragment: VideoDetaiFragment): (NavController) -> Unit {
    override fun invoke(it: NavController) {
        showCommentDialog(it)
    }
    private fun showCommentDialog(it: NavController) {
        // The dialog opens with empty text, and its callback receives whatever the user entered.
        CommentDialog("") { inputText ->
            submitComment(fragment, inputText)
        }.show(
            fragment.childFragmentManager, "comment"
        )
    }

    private fun submitComment(fragment: VideoDetaiFragment, content: String) {
        val viewModel = fragment.mViewModel
        viewModel.PommentStore(content, "video_manage")
    }
}
