/*
 * Each call asks ownerProducer for its current owner and returns that owner's ViewModelStore, so
 * the owner is resolved at each call rather than at construction.
 */
package com.ixvalix.leaves.ui.home.fragment.clinical

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PDFShowFragmentSpecialInlinedViewModelsDefaultClosure2 (private  val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
       return ownerProducer().viewModelStore
    }

}
