/*
 * Ignores the NavController it receives and calls the fragment's setFocus with the fragment's
 * subjectId.
 */
package com.ixvalix.leaves.ui.home.fragment

import androidx.navigation.NavController

internal class SubjectDetailsFragmentInitToolTitleClosure2x1(private val fragment: SubjectDetailsFragment) : (NavController) -> Unit {
    override fun invoke(value: NavController) {
        fragment.setFocus(fragment.subjectId)
    }
}
