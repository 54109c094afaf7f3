/*
 * A vertical linear layout manager that logs any IndexOutOfBoundsException thrown while laying out
 * children, instead of letting it propagate.
 */
package com.ixvalix.leaves.app.weight.recyler

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 数据刷新与布局交错时 RecyclerView 会抛 "Inconsistency detected"，这里记录后跳过这一次布局
 */
class MyLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("MyLayoutManager", "onLayoutChildren", e)
        }
    }
}
