/*
 * Registers a LoadSir state page whose view is inflated from layout_empty_download.
 */
package com.ixvalix.leaves.app.weight.loadcallback

import com.ixvalix.leaves.R
import com.kingja.loadsir.callback.Callback

/** LoadSir 状态页：无下载 */
class EmptyDownLoadCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_empty_download
}
