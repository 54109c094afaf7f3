package com.ixvalix.leaves.ui.main.activity

import android.os.Handler
import java.lang.ref.WeakReference

/**
 * Handler that keeps only a weak reference to its owner.
 */
open class WeakHandler<T>(t: T) : Handler() {
    private val reference: WeakReference<T> = WeakReference(t)
    protected fun getReference(): WeakReference<T> {
        return reference
    }
}
