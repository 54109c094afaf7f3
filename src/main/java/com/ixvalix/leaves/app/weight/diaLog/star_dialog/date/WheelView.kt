/*
 * A RecyclerView used as a picker wheel that keeps all default behaviour except flinging, where
 * the vertical velocity is boosted.
 */
package com.ixvalix.leaves.app.weight.diaLog.star_dialog.date

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

/**
 * 描述 : 自定义滚轮,直接用了RecyclerView,只重写了Fling方法
 */
class WheelView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // A vertical fling of 1000 px/s becomes 1500, truncated toward zero. The horizontal
        // velocity passes through unchanged.
        val newVelocityY = (velocityY * 1.5).toInt()
        return super.fling(velocityX, newVelocityY)
    }
}
