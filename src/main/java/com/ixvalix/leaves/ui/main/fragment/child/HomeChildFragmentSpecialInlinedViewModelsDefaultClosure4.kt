/*
 * Returns the view model store of whatever owner the producer yields, calling the producer again
 * on every invocation, so no owner is cached.
 */
package com.ixvalix.leaves.ui.main.fragment.child

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// ViewModelStoreProvider
class HomeChildFragmentSpecialInlinedViewModelsDefaultClosure4(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
