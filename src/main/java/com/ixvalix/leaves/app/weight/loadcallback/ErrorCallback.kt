/*
 * Gives LoadSir the layout_error layout to show as the failure page.
 */
package com.ixvalix.leaves.app.weight.loadcallback

import com.ixvalix.leaves.R
import com.kingja.loadsir.callback.Callback

/** LoadSir 状态页：加载失败(点击重试) */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_error
}
