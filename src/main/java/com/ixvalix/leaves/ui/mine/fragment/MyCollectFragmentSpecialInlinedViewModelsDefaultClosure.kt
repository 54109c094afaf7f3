/*
 * Returns the fragment passed at construction each time it is invoked.
 */
package com.ixvalix.leaves.ui.mine.fragment

import androidx.fragment.app.Fragment

class MyCollectFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
