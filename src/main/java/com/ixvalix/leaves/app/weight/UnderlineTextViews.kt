/*
 * TextView that underlines all of its text through the paint flag, or, after setUnderlineRange,
 * only one span of the current text.
 */
package com.ixvalix.leaves.app.weight

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** 带下划线的文字 */
class UnderlineTextViews @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /** 只给 [start, end) 这一段文字加下划线 */
    fun setUnderlineRange(start: Int, end: Int) {
        // The flag is cleared first, or the span would show no difference. start and end must lie
        // within the text, or setSpan throws, and a later setText drops the span.
        paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        text = SpannableString(text).apply { setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
}
