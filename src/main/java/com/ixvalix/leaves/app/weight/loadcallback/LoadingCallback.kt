/*
 * Gives LoadSir the layout_loading layout to show while content loads.
 */
package com.ixvalix.leaves.app.weight.loadcallback

import com.ixvalix.leaves.R
import com.kingja.loadsir.callback.Callback

/** LoadSir 状态页：加载中 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading
}
