/*
 * Calls the producer on every invocation and returns the resulting owner's view model store, so
 * the owner is looked up lazily.
 */
package com.ixvalix.leaves.ui.login.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PassWordFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
