/*
 * Adds fixed pixel gaps around the items of a LinearLayoutManager list, choosing the edges by
 * orientation; lists with any other layout manager get no offsets.
 */
package com.ixvalix.leaves.app.weight.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项间距：竖向列表在项之间(可选首项之上)留 topBottom，左右留 leftRight；横向列表相反
 */
class SpaceItemDecoration(
    private val leftRight: Int,
    private val topBottom: Int,
    private val firstNeedTop: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        // Uses the adapter position, so the test refers to data item 0 and not to whichever child
        // happens to be first on screen.
        val first = parent.getChildAdapterPosition(view) == 0
        if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
            // Only the leading edge gets the gap, so two neighbors are separated by one topBottom;
            // with firstNeedTop false, item 0 sits flush with the list's top.
            if (!first || firstNeedTop) outRect.top = topBottom
            outRect.left = leftRight
            outRect.right = leftRight
        } else {
            if (!first || firstNeedTop) outRect.left = leftRight
            outRect.top = topBottom
            outRect.bottom = topBottom
        }
    }
}
