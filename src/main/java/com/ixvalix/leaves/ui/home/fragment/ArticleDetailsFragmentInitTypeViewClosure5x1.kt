/*
 * Opens a comment dialog when invoked and ignores the NavController; text submitted in the dialog
 * goes to the fragment's view model.
 */
package com.ixvalix.leaves.ui.home.fragment

import androidx.navigation.NavController
import com.ixvalix.leaves.app.weight.diaLog.CommentDialog

private fun ArticleDetailsFragment.submitComment(content: String) {
    this.showLoading("")
    // Stores the comment together with the view model's current remark value.
    mViewModel.PommentStore(content, mViewModel.remark)
}

internal class ArticleDetailsFragmentInitTypeViewClosure5x1(private val fragment: ArticleDetailsFragment) : (NavController) -> Unit {
    override fun invoke(it: NavController) {
        CommentDialog("") {
            fragment.submitComment(it)
        }.show(fragment.childFragmentManager, "comment")
    }
}
