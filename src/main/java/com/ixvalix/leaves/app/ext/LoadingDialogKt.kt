package com.ixvalix.leaves.app.ext

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.b
import com.afollestad.materialdialogs.customview.c
import com.afollestad.materialdialogs.lifecycle.a
import com.ixvalix.leaves.R
import utils.AdapterLayoutStyles

/**
 * 通用loading动画
 */

private var dialog: MaterialDialog? = null

fun Activity.dismissLoadingDialog() {
    dialog?.dismiss()
    dialog = null
}

fun AppCompatActivity.showLoadingDialog(message: String) {
    if (!isFinishing) {
        if (dialog == null) {
            dialog = MaterialDialog(this)
                .b(true)
                .a(false)
                .e(12f)
                .b(R.layout.loading_layout)
                .a(this)

            dialog?.c()?.let {
                val tvMessage = it.findViewById<TextView>(R.id.tv_loading)
                tvMessage.text = message
                val pvLoading = it.findViewById<ProgressBar>(R.id.pv_loading)
                pvLoading.indeterminateTintList = AdapterLayoutStyles.getTintList(this)
            }
        }
        dialog?.show()
    }
}
