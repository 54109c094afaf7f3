/*
 * Supplies a ViewModelStore on demand: each call runs the stored producer and reads the store from
 * the owner it returns.
 */
package com.ixvalix.leaves.ui.home.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchArticleCaseFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any): () -> ViewModelStore {
    /**
     * The cast throws ClassCastException if the produced object is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
