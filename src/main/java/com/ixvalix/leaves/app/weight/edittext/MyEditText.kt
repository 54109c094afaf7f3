/*
 * EditText that, when its text can scroll vertically, asks its parent not to intercept touches
 * until the finger lifts, so a surrounding scroll view does not take the drag.
 */
package com.ixvalix.leaves.app.weight.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * 放在滚动布局里的多行输入框：内容可滚动时由自己处理滑动
 */
class MyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            parent.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
        }
        return super.onTouchEvent(event)
    }
}
