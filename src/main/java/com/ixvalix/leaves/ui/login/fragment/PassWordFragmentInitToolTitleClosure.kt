/*
 * Ignores the given view and sets a fixed CollectBus value on the shared event view model's
 * collectBus.
 */
package com.ixvalix.leaves.ui.login.fragment

import android.view.View
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.data.model.bean.home.CollectBus

internal object PassWordFragmentInitToolTitleClosure : (View) -> Unit {
    override fun invoke(it: View) {
        eventViewModel().collectBus.value = CollectBus(0, "1", "")
    }
}
