/*
 * Supplies a fixed fragment on demand, taking no arguments and returning the instance given at
 * construction.
 */
package com.ixvalix.leaves.ui.main.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class MineFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
