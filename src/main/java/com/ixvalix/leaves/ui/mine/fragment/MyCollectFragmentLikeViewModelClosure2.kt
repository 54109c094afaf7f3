/*
 * Returns the top-level eventViewModel from the app package on each call and creates nothing
 * itself.
 */
package com.ixvalix.leaves.ui.mine.fragment

import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.event.EventViewModel

internal object MyCollectFragmentLikeViewModelClosure2 : () -> EventViewModel {
    override fun invoke(): EventViewModel = eventViewModel
}
