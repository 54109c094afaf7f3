/*
 * Shows a confirm popup with confirm and cancel buttons and an optional title. It is built through
 * chained setters or their aliases and shown with showDialog or show. When the framework asks for
 * the dialog, onCreateDialog inflates the layout. bindDialog then copies the stored texts,
 * animation and button visibility into the views and wires three clicks. Confirm and cancel notify
 * the optional listener and dismiss, while tapping the text only notifies it and leaves the dialog
 * open.
 */
package com.ixvalix.leaves.app.weight.diaLog.star_dialog.common

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ixvalix.leaves.R
import listener.FollowDialogListener

class StarDialog(private val fragmentActivity: FragmentActivity? = null) : DialogFragment() {

    private var title: String? = null
    /**
     * Must be set through setContent or an alias before the dialog is built, or bindDialog throws
     * on the read.
     */
    private lateinit var mContent: String
    private var confirmText: String? = null
    private var cancelText: String? = null
    private var animStyle: Int? = null
    /**
     * Only true hides the cancel button and the centre divider; null and false keep both, and
     * confirm always stays.
     */
    private var hideButtons: Boolean? = null
    private var clickListener: FollowDialogListener? = null
    //重建(转屏、进程恢复)后内容和监听都已不在：不再显示
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing showsDialog first stops the framework from building a dialog whose content and
        // listener were not restored.
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_follow)
        bindDialog(dialog)
        return dialog
    }

    private fun bindDialog(dialog: Dialog) {
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Null and 0 both select the default DetailDialogAnimation; any other value is used as
        // given.
        if (animStyle != null && animStyle != 0) {
            window.setWindowAnimations(animStyle!!)
        } else {
            window.setWindowAnimations(R.style.DetailDialogAnimation)
        }
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvContent = dialog.findViewById<TextView>(R.id.tvContent)
        val tvConfirm = dialog.findViewById<TextView>(R.id.tvConfirm)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val vLineCenter = dialog.findViewById<View>(R.id.vLineCenter)
        tvContent.text = mContent
        if (!TextUtils.isEmpty(title)) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
        }

        // Null or empty button texts keep whatever labels the layout defines.
        if (!TextUtils.isEmpty(confirmText)) {
            tvConfirm.text = confirmText
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.text = cancelText
        }
        // Only the cancel button and divider are hidden, so a single confirm button remains to
        // close the dialog.
        if (hideButtons == true) {
            vLineCenter.visibility = View.GONE
            tvCancel.visibility = View.GONE
        }
        tvConfirm.setOnClickListener(View.OnClickListener { v -> onConfirmClick(dialog, v) })
        tvCancel.setOnClickListener(View.OnClickListener { v -> onCancelClick(dialog, v) })
        tvContent.setOnClickListener(View.OnClickListener { v ->
            onContentClick(v)
        })
    }

    private fun onContentClick(v: View) {
        // Unlike the buttons, this does not dismiss, so the text can be tapped repeatedly while
        // the dialog stays up.
        clickListener?.onContentClick()
    }

    fun setContent(content: String, type: String): StarDialog {
        this.mContent = content
        return this
    }

    fun setClickListener(dialogClickListener: FollowDialogListener): StarDialog {
        this.clickListener = dialogClickListener
        return this
    }

    fun setTitle(title: String): StarDialog {
        this.title = title
        return this
    }

    fun showDialog() {
        show(fragmentActivity!!.supportFragmentManager, "")
    }

    //同一操作在页面里的其它叫法
    fun setTitleText(title: String) = setTitle(title)
    fun withTitle(title: String) = setTitle(title)
    fun setContentText(content: String, type: String) = setContent(content, type)
    fun setMessage(content: String, type: String) = setContent(content, type)
    fun withContent(content: String, type: String) = setContent(content, type)
    fun setDialogListener(listener: FollowDialogListener) = setClickListener(listener)
    fun setOnDialogListener(listener: FollowDialogListener) = setClickListener(listener)
    fun setListener(listener: FollowDialogListener) = setClickListener(listener)
    fun withListener(listener: FollowDialogListener) = setClickListener(listener)
    /**
     * Takes no arguments, so it sits beside DialogFragment's show(manager, tag) rather than
     * replacing it. It needs the constructor's activity, like showDialog.
     */
    fun show() = showDialog()

    private fun onConfirmClick(
        dialog: Dialog,
        v: View
    ) {
        // Notifies before dismissing, so the listener runs while the dialog is still showing.
        clickListener?.onConfirm()
        dialog.dismiss()
    }

    private fun onCancelClick(
        dialog: Dialog,
        v: View
    ) {
        // Same order as confirm: notify first, then dismiss.
        clickListener?.onCancel()
        dialog.dismiss()
    }
}
