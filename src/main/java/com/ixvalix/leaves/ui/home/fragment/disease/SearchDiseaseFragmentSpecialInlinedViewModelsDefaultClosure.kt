/*
 * Wraps a fragment in a parameterless function that hands back that same fragment on every call.
 */
package com.ixvalix.leaves.ui.home.fragment.disease

import androidx.fragment.app.Fragment

class SearchDiseaseFragmentSpecialInlinedViewModelsDefaultClosure(
	private val fragment: Fragment
) : Function0<Fragment> {
	public override operator fun invoke(): Fragment = fragment
}
