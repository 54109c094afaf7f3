/*
 * Each invoke hands back the same fragment captured at construction, without any lookup.
 */
package com.ixvalix.leaves.ui.main.fragment

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelsDefaultClosure3(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
