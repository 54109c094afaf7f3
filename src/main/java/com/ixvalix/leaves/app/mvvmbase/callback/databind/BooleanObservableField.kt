/*
 * ObservableField<Boolean> starting at false whose get() is non-null; a stored null makes get()
 * throw NullPointerException.
 */
package com.ixvalix.leaves.app.mvvmbase.callback.databind

import androidx.databinding.ObservableField

/**
 * 描述　:自定义的Boolean类型ObservableField  提供了默认值，避免取值的时候还要判空
 */
class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    override fun get(): Boolean {
        return super.get()!!
    }
}
