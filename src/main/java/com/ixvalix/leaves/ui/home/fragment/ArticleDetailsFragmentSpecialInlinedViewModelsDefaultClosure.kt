/*
 * Function object that returns, on each call, the same Fragment instance passed to its
 * constructor.
 */
package com.ixvalix.leaves.ui.home.fragment

import androidx.fragment.app.Fragment

class ArticleDetailsFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
