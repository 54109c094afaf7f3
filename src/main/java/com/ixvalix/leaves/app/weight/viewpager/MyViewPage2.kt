/*
 * A RecyclerView that turns off the overscroll edge effect as soon as it is constructed.
 */
package com.ixvalix.leaves.app.weight.viewpager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向滑动的卡片列表(布局里的 recy_view_bounce)，滑到两端时不显示边缘阴影
 */
class MyViewPage2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    init {
        overScrollMode = OVER_SCROLL_NEVER
    }
}
