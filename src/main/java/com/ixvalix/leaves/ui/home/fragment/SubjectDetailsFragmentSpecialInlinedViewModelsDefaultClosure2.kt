/*
 * Each call invokes the owner producer and returns that owner's viewModelStore, so the owner is
 * resolved only when asked.
 */
package com.ixvalix.leaves.ui.home.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SubjectDetailsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
