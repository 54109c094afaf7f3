/*
 * Resolves a ViewModelStore through a wrapped producer of its owner.
 */
package com.ixvalix.leaves.ui.home.fragment.disease

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchDiseaseFragmentSpecialInlinedViewModelsDefaultClosure2(
	private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
	/**
	 * Calls the producer again on every invocation, then returns that owner's store.
	 */
	public override operator fun invoke(): ViewModelStore = ownerProducer.invoke().getViewModelStore()
}
