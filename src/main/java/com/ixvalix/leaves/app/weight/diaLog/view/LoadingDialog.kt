/*
 * Loading dialog with a transparent background and chainable setters for cancelability and a
 * dismiss action.
 */
package com.ixvalix.leaves.app.weight.diaLog.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.ixvalix.leaves.R

/**
 * 加载中对话框，消失时执行 setDismissAction 设置的操作
 */
class LoadingDialog(context: Context) : Dialog(context) {

    interface DismissCallback {
        fun onDismiss()
    }

    private var dismissAction: (() -> Unit)? = null

    init {
        setContentView(R.layout.loading_layout)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The listener is installed once here, so an action set later through setDismissAction
        // runs on every dismissal, including cancel and a touch outside.
        setOnDismissListener { dismissAction?.invoke() }
    }

    fun cancelable(cancelable: Boolean): LoadingDialog {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        return this
    }

    fun setDismissAction(action: () -> Unit): LoadingDialog {
        dismissAction = action
        return this
    }

    fun dismissDialog() {
        if (isShowing) dismiss()
    }
}
