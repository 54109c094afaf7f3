package com.ixvalix.leaves.app.weight

import android.content.Context
import android.graphics.Paint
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
}
