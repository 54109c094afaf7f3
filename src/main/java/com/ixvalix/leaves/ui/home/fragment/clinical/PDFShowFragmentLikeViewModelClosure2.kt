/*
 * Each call returns the shared eventViewModel from com.ixvalix.leaves.app; the object holds no
 * state of its own.
 */
package com.ixvalix.leaves.ui.home.fragment.clinical

import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.event.EventViewModel

internal object PDFShowFragmentLikeViewModelClosure2 : () -> EventViewModel {
    override fun invoke(): EventViewModel {
        return eventViewModel
    }
}
