/*
 * Function object that turns a function producing a ViewModelStoreOwner into a function producing
 * that owner's ViewModelStore.
 */
package com.ixvalix.leaves.ui.mine.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MyCollectChildFragmentSpecialInlinedViewModelsDefaultClosure8(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    /**
     * The producer runs again on every call, and nothing is cached here.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
