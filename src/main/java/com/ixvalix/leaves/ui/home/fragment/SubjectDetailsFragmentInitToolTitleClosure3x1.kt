/*
 * Ignores the NavController and passes the share view model the activity, the fragment, its bottom
 * sheet dialog and three articleDetail fields.
 */
package com.ixvalix.leaves.ui.home.fragment

import androidx.navigation.NavController

internal class SubjectDetailsFragmentInitToolTitleClosure3x1(private val fragment: SubjectDetailsFragment) : (NavController) -> Unit {
    override fun invoke(value: NavController) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when this runs.
        fragment.shareViewModel.share(
            fragment.requireActivity(),
            fragment,
            fragment.bottomSheetDialog,
            fragment.articleDetail.authorName,
            fragment.articleDetail.author,
            fragment.articleDetail.subjectId
        )
    }
}
