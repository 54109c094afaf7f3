/*
 * Zero-argument callback that yields a ViewModelStore by asking the supplied producer for its
 * owner when invoked.
 */
package com.ixvalix.leaves.ui.home.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

import callback.CallbackListener

class MyVideoListFragmentSpecialInlinedViewModelsDefaultClosure4(
	private val ownerProducer: CallbackListener<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), CallbackListener<ViewModelStore> {
	/**
	 * Nothing is cached: each call re-invokes ownerProducer and reads that owner's current store.
	 */
	override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
