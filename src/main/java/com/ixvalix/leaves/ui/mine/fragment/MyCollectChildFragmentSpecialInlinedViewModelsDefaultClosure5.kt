/*
 * Function object that returns the same Fragment, given at construction, every time it is invoked.
 */
package com.ixvalix.leaves.ui.mine.fragment

import androidx.fragment.app.Fragment

class MyCollectChildFragmentSpecialInlinedViewModelsDefaultClosure5(private val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke() = thisViewModels
}
