/*
 * Wraps one Fragment as a producer function that always returns that same instance.
 */
package com.ixvalix.leaves.ui.home.fragment.drug

import androidx.fragment.app.Fragment

class SearchDrugFragmentHost(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
