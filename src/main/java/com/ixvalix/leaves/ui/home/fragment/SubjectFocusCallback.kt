/*
 * Confirming the follow dialog clears the subject fragment's input text, then posts a follow for
 * the held string; dismiss and cancel do nothing.
 */
package com.ixvalix.leaves.ui.home.fragment

import listener.FollowDialogListener

class SubjectFocusCallback internal constructor(val fragment: SubjectFragment, val it: String) : FollowDialogListener {
    override fun onConfirm() {
        fragment.inputText = ""
        fragment.viewModel.postSubjectFollow(it)
    }

    override fun onDismiss() {
    }

    override fun onCancel() {
    }
}
