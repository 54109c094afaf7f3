/*
 * Gives LoadSir the layout_empty_message layout to show as a state page.
 */
package com.ixvalix.leaves.app.weight.loadcallback

import com.ixvalix.leaves.R
import com.kingja.loadsir.callback.Callback

/** LoadSir 状态页：无消息 */
class EmptyMessageCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_empty_message
}
