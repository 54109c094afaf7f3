/*
 * Works like the other fragment provider: each call returns the fragment passed to the
 * constructor.
 */
package com.ixvalix.leaves.ui.team.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class TeamDetailFragmentProvider2(private val thisViewModels: Fragment) : Lambda<Fragment>(0), () -> Fragment {

    public override fun invoke(): Fragment {
        return thisViewModels
    }
}
