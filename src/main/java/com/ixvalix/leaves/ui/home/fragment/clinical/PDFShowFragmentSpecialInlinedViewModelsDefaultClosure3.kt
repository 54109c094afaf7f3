/*
 * Returns the captured fragment on every call; a Fragment is itself a ViewModelStoreOwner.
 */
package com.ixvalix.leaves.ui.home.fragment.clinical

import androidx.fragment.app.Fragment

class PDFShowFragmentSpecialInlinedViewModelsDefaultClosure3 (private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
