/*
 * Gives LoadSir the layout_empty_fouse layout to show as a state page.
 */
package com.ixvalix.leaves.app.weight.loadcallback

import com.ixvalix.leaves.R
import com.kingja.loadsir.callback.Callback

/** LoadSir 状态页：无关注 */
class EmptyFouseCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_empty_fouse
}
