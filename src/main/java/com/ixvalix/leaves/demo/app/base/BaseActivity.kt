/*
 * Base screen for activities that pair a view model with a data binding, adding a shared loading
 * dialog and a message handler. The dialog is created lazily on first request, and initStatusBar
 * requests it, so it exists once that hook has run; onDestroy dismisses it before the parent
 * teardown. Toast requests are turned into loading-dialog calls, and every message reaching the
 * handler is forwarded to processMessage.
 */
package com.ixvalix.leaves.demo.app.base

import android.content.Intent
import android.os.Handler
import android.os.Message
import androidx.databinding.ViewDataBinding
import com.ixvalix.leaves.app.ext.showLoadingDialog
import com.ixvalix.leaves.app.mvvmbase.base.activity.BaseVmDbActivity
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.weight.diaLog.view.LoadingDialog

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    companion object {
        private fun cancelPendingMessages(activity: BaseActivity<*, *>) {
            object : LoadingDialog.DismissCallback {
                override fun onDismiss() {
                    activity.handler.removeCallbacksAndMessages(null)
                }
            }
        }
    }

    fun processMessage(message: Message) {}

    /**
     * Built only on first access through getLoadingDialog and made non-cancelable with
     * cancelable(false).
     */
    private val dialogLazy = lazy { LoadingDialog(this).cancelable(false).setDismissAction { cancelPendingMessages(this) } }

    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            processMessage(msg)
        }
    }

    override fun showToast(message: String) {
        showLoadingDialog(message = message)
    }

    override fun initListener() {
    }

    override fun initStatusBar() {
        getLoadingDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog is closed while its activity is still
        // alive.
        dismissLoadingDialog()
        super.onDestroy()
    }

    protected fun getHandler(): Handler {
        return handler
    }

    fun getLoadingDialog(): LoadingDialog {
        return dialogLazy.value
    }

    fun dismissLoadingDialog() {
        getLoadingDialog().dismissDialog()
    }
}
