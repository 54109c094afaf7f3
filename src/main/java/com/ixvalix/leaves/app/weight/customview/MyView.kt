/*
 * Declares a bare View subclass whose attribute-set constructor delegates to the context-only
 * constructor.
 */
package com.ixvalix.leaves.app.weight.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MyView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : this(context)
}
