/*
 * Ignores the NavController and shows a CommentDialog, started with an empty string, in the child
 * fragment manager under the tag "comment".
 */
package com.ixvalix.leaves.ui.home.fragment

import androidx.navigation.NavController
import com.ixvalix.leaves.app.weight.diaLog.CommentDialog

internal class SubjectDetailsFragmentInitTypeViewClosure5x1(private val fragment: SubjectDetailsFragment) : (NavController) -> Unit {
    override fun invoke(value: NavController) {
        // On submit, input text is cleared first, then the dialog's value goes to PommentStore
        // with articleDetail.remark.
        CommentDialog("") {
            fragment.inputText = ""
            fragment.articleDetailModel.PommentStore(it, fragment.articleDetail.remark)
        }.show(fragment.childFragmentManager, "comment")
    }
}
