/*
 * Finds a ViewModelStore on demand: each call runs the owner producer again and reads that owner's
 * store.
 */
package com.ixvalix.leaves.ui.home.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VideoDetaiFragmentSpecialInlinedViewModelsDefaultClosure6(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
