/*
 * Each invoke calls ownerProducer again, so the store belongs to whichever owner it returns at
 * that moment.
 */
package com.ixvalix.leaves.ui.main.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentSpecialInlinedViewModelsDefaultClosure4(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
