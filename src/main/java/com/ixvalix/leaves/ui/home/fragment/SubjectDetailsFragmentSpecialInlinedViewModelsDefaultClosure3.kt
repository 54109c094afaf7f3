/*
 * Returns the fragment it was built with each time it is invoked.
 */
package com.ixvalix.leaves.ui.home.fragment

import androidx.fragment.app.Fragment

class SubjectDetailsFragmentSpecialInlinedViewModelsDefaultClosure3(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
