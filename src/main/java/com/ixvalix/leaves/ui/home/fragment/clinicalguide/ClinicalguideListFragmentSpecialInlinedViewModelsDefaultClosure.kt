/*
 * Returns the captured fragment on every call; a Fragment is itself a ViewModelStoreOwner.
 */
package com.ixvalix.leaves.ui.home.fragment.clinicalguide

import androidx.fragment.app.Fragment

class ClinicalguideListFragmentSpecialInlinedViewModelsDefaultClosure (private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
