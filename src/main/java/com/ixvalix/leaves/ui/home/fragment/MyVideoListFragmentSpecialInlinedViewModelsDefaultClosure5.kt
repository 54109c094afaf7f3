/*
 * Zero-argument callback that returns the Fragment it was constructed with, fitting wherever a
 * CallbackListener of Fragment is expected.
 */
package com.ixvalix.leaves.ui.home.fragment

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

import callback.CallbackListener

class MyVideoListFragmentSpecialInlinedViewModelsDefaultClosure5(
	private val fragment: Fragment,
) : Lambda<Fragment>(0), CallbackListener<Fragment> {
	override fun invoke(): Fragment = fragment
}
