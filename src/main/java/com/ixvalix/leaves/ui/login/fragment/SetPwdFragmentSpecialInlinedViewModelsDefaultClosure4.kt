/*
 * Returns the ViewModelStore of whatever owner the supplied producer yields, resolving the owner
 * anew on each invoke call.
 */
package com.ixvalix.leaves.ui.login.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SetPwdFragmentSpecialInlinedViewModelsDefaultClosure4(
        private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val store = ownerProducer().viewModelStore
        return store
    }
}
