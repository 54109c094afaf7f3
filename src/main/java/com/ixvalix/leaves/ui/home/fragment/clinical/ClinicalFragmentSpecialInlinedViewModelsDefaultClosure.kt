package com.ixvalix.leaves.ui.home.fragment.clinical

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class ClinicalFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
