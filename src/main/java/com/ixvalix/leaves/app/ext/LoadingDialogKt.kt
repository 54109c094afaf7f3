/*
 * Holds at most one loading dialog in a file-level variable shared by all activities.
 * showLoadingDialog builds it once with the message and tinted spinner, then shows it;
 * dismissLoadingDialog or the dialog's own dismiss callback clears the reference so the next call
 * builds a fresh one.
 */
package com.ixvalix.leaves.app.ext

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.ixvalix.leaves.R
import app.support.AdapterLayoutStyles

/**
 * 通用loading动画
 */

private var dialog: MaterialDialog? = null

/** 正在显示的 loading 对话框 */
fun dialog(): MaterialDialog? = dialog

fun Activity.dismissLoadingDialog() {
    dialog?.dismiss()
    // Cleared here as well as in onDismiss, so the reference is gone even before that callback
    // runs.
    dialog = null
}

fun AppCompatActivity.showLoadingDialog(message: String) {
    if (!isFinishing) {
        // A held dialog is reused as is, so a different message is ignored until it is dismissed.
        if (dialog == null) {
            // onDismiss clears the reference only if it still points at this dialog, so a stale
            // dialog cannot drop a newer one.
            dialog = MaterialDialog(this)
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .cornerRadius(12f)
                .customView(R.layout.loading_layout)
                .lifecycleOwner(this)
                .onDismiss { d -> if (dialog === d) dialog = null }

            dialog?.getCustomView()?.let {
                val tvMessage = it.findViewById<TextView>(R.id.tv_loading)
                tvMessage.text = message
                val pvLoading = it.findViewById<ProgressBar>(R.id.pv_loading)
                pvLoading.indeterminateTintList = AdapterLayoutStyles.getTintList(this)
            }
        }
        dialog?.show()
    }
}
