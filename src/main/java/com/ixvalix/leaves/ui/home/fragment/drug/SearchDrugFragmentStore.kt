/*
 * Produces a ViewModelStore by calling ownerProducer on every invocation and returning that
 * owner's store, so the owner is resolved lazily.
 */
package com.ixvalix.leaves.ui.home.fragment.drug

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchDrugFragmentStore(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
