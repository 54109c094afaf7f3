/*
 * Returns the fragment given at construction, unchanged, each time it is invoked.
 */
package com.ixvalix.leaves.ui.login.fragment

import androidx.fragment.app.Fragment

class PassWordFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
