/*
 * Returns the ViewModelStore of the owner that the producer yields, calling the producer again on
 * each invoke.
 */
package com.ixvalix.leaves.ui.team.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class TeamDetailStoreProvider(private val ownerProducer: () -> Any?) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    public override fun invoke(): ViewModelStore {
        // Throws if the producer returns null or an object that is not a ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
