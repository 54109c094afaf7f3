/*
 * A text view whose GradientDrawable background takes a corner radius of half its height, which
 * gives pill-shaped ends; two properties set the fill color and the text color.
 */
package com.ixvalix.leaves.app.weight.textView

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 两端为半圆的文字按钮：背景色 ctvBackgroundColor，文字色 ctvmTitleTextColor
 */
class RoundTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val roundBackground = GradientDrawable()

    var ctvBackgroundColor: Int = 0
        set(value) {
            field = value
            roundBackground.setColor(value)
        }

    var ctvmTitleTextColor: Int = 0
        set(value) {
            field = value
            setTextColor(value)
        }

    init {
        background = roundBackground
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half the height makes each short side a full semicircle: a view 40 px high gets a radius
        // of 20 px.
        roundBackground.cornerRadius = h / 2f
    }
}
