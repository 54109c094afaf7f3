/*
 * A LinearLayoutManager that always reports it cannot scroll horizontally, so the list only
 * scrolls vertically.
 */
package com.ixvalix.leaves.app.weight.diaLog.star_dialog.date

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 描述 : 自定义LayoutManager,禁止横向滚动
 */
class StarDatePickerInitYearListDataClosure(context: Context?) : LinearLayoutManager(context) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
