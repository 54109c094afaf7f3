/*
 * Confirming the follow dialog clears the details fragment's input text, then posts a follow for
 * the held string; dismiss and cancel do nothing.
 */
package com.ixvalix.leaves.ui.home.fragment

import listener.FollowDialogListener

class SubjectDetailsFocusCallback internal constructor(val fragment: SubjectDetailsFragment, val it: String) :
    FollowDialogListener {

    override fun onConfirm() {
        fragment.inputText = ""
        fragment.subjectViewModel.postSubjectFollow(it)
    }

    override fun onDismiss() {
    }

    override fun onCancel() {
    }
}
