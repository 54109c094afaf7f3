package com.ixvalix.leaves.ui.mine.fragment

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

/**
 * Wraps a fixed fragment as a zero-argument producer, which returns that same instance on every
 * call.
 */
class MyUserInfoFragmentSpecialInlinedViewModelsDefaultClosure7(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment = this.fragment
}
