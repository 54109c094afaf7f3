/*
 * Hands back the fragment given at construction each time it is invoked, so it can serve as a
 * fragment producer.
 */
package com.ixvalix.leaves.ui.home.fragment

import androidx.fragment.app.Fragment

class VideoDetaiFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
