/*
 * A constant supplier that returns the same fragment it was constructed with on every call.
 */
package com.ixvalix.leaves.ui.main.fragment.child

import androidx.fragment.app.Fragment

// OwnerFragmentProvider
class HomeChildFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
