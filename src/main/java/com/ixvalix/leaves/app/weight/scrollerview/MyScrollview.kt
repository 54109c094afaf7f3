/*
 * A NestedScrollView that passes every scroll change to a single registered listener and also
 * calls that listener's onLoadMore when a downward scroll reaches the bottom.
 */
package com.ixvalix.leaves.app.weight.scrollerview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * 通知滚动位置、滑到底部(加载更多评论)的 ScrollView
 */
class MyScrollview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    interface ScrollViewListener {
        fun onScrollChanged(scrollView: MyScrollview, x: Int, y: Int, oldX: Int, oldY: Int)
        /**
         * The default empty body lets listeners ignore the bottom event.
         */
        fun onLoadMore() {}
    }

    private var scrollViewListener: ScrollViewListener? = null

    fun setScrollViewListener(listener: ScrollViewListener) {
        scrollViewListener = listener
    }

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(x, y, oldX, oldY)
        scrollViewListener?.let {
            it.onScrollChanged(this, x, y, oldX, oldY)
            // Fires on the downward step that reaches the end, where canScrollVertically(1)
            // becomes false; upward scrolls never trigger it.
            if (y > oldY && !canScrollVertically(1)) it.onLoadMore()
        }
    }
}
