/*
 * Returns the ViewModelStore of whatever owner the producer yields. The producer is called again
 * on each invoke, so the owner is resolved late rather than captured.
 */
package com.ixvalix.leaves.ui.mine.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class MyUserInfoFragmentSpecialInlinedViewModelsDefaultClosure6(private val ownerProducer: () -> ViewModelStoreOwner) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
