/*
 * Function object that ignores the NavController it is given and opens the share dialog of the
 * held fragment.
 */
package com.ixvalix.leaves.ui.home.fragment

import androidx.navigation.NavController

internal class ArticleDetailsFragmentInitToolTitleClosure2x1(private val fragment: ArticleDetailsFragment) : (NavController) -> Unit {
    override fun invoke(it: NavController) {
        fragment.showShareDialog()
    }
}
