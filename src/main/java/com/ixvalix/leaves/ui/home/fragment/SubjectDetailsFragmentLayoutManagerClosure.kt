/*
 * Linear layout manager that reports vertical scrolling as allowed every time, whatever the
 * content.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class SubjectDetailsFragmentLayoutManagerClosure internal constructor(context: Context?) : LinearLayoutManager(context) {
    override fun canScrollVertically() = true
}
