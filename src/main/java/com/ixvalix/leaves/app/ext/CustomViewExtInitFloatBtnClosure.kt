/*
 * Scroll listener that hides the floating button once the list cannot scroll further up, meaning
 * it sits at its top; it never shows the button again itself.
 */
package com.ixvalix.leaves.app.ext

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * FloatButton 的列表滚动监听
 */
class CustomViewExtInitFloatBtnClosure : RecyclerView.OnScrollListener() {
    /**
     * Both fields must be assigned before the first scroll; onScrolled checks this field, not its
     * recyclerView parameter.
     */
    lateinit var recyclerView:RecyclerView
    lateinit var floatingButton: FloatingActionButton

    @SuppressLint("RestrictedApi")
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 列表已滚动到顶部时隐藏悬浮按钮
        if (!this.recyclerView.canScrollVertically(-1)) {
            floatingButton.visibility = View.INVISIBLE
            return
        }
    }
}
