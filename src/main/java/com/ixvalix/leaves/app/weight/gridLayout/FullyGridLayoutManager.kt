/*
 * GridLayoutManager that reports it cannot scroll vertically, so the RecyclerView never scrolls
 * vertically itself.
 */
package com.ixvalix.leaves.app.weight.gridLayout

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 放在滚动布局里的网格：按全部内容测量高度，自身不滚动
 */
class FullyGridLayoutManager(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = false
}
