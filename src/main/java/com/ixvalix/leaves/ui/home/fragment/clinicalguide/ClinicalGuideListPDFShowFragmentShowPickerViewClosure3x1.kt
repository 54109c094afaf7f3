/*
 * Ignores the NavController it receives. It shows a CommentDialog tagged "comment" on the
 * fragment's child fragment manager and routes the dialog's text callback to submitComment.
 */
package com.ixvalix.leaves.ui.home.fragment.clinicalguide

import androidx.navigation.NavController
import com.ixvalix.leaves.app.weight.diaLog.CommentDialog

internal class ClinicalGuideListPDFShowFragmentShowPickerViewClosure3x1(private val fragment: ClinicalGuideListPDFShowFragment) :(NavController) -> Unit {
    override fun invoke(navController: NavController) {
        val dialogFragment = CommentDialog(
            "",
            { submitComment(fragment,it) }
        )
        dialogFragment.show(fragment.childFragmentManager, "comment")
    }
}

 /**
  * Clears the fragment's inputText, then passes the text and the view model's category to
  * PommentStore. The text must be non-null, because the !! throws otherwise.
  */
 private fun submitComment(fragment: ClinicalGuideListPDFShowFragment, inputText: String?) {
     fragment.inputText = ""
    fragment.articleDetailModel.PommentStore(inputText!!,fragment.getViewModel().category)
}
