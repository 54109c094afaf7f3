/*
 * Declares an AppCompatButton subclass whose three constructors pass their arguments straight to
 * the superclass, so it inflates and styles like AppCompatButton.
 */
package com.ixvalix.leaves.app.weight.diaLog.star_btn

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class StarButton : AppCompatButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
