/*
 * Places an invisible 16 dp strip along the left edge of the activity's content frame. The strip
 * tracks each touch from down to up and calls the callback when the finger has moved far enough to
 * the right. unregisterSlideBack finds the strip by its tag and removes it.
 */
package com.ixvalix.leaves.app.weight.slideback

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 侧滑返回：从屏幕左边缘向右滑过三分之一屏宽时回调 onSlideBack
 */
@SuppressLint("ClickableViewAccessibility")
fun Activity.registerSlideBack(onSlideBack: () -> Unit) {
    // Removes any earlier strip first, so repeated registration leaves only one.
    unregisterSlideBack()
    val content = findViewById<ViewGroup>(android.R.id.content)
    val edge = View(this)
    edge.tag = SLIDE_BACK_TAG
    var startX = 0f
    edge.setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> startX = event.rawX
            // On a 1080-px-wide screen, a release more than 360 px to the right of the press
            // triggers the callback.
            MotionEvent.ACTION_UP -> if (event.rawX - startX > resources.displayMetrics.widthPixels / 3) onSlideBack()
        }
        // Consuming every event keeps touches on the strip from reaching the views beneath it.
        true
    }
    val width = (EDGE_WIDTH_DP * resources.displayMetrics.density).toInt()
    content.addView(edge, FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT))
}

fun Activity.unregisterSlideBack() {
    val content = findViewById<ViewGroup>(android.R.id.content) ?: return
    content.findViewWithTag<View>(SLIDE_BACK_TAG)?.let { content.removeView(it) }
}

private const val SLIDE_BACK_TAG = "slideBack"
private const val EDGE_WIDTH_DP = 16
