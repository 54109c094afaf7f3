/*
 * Shows a dialog built from the dialog_login layout inside a DialogFragment that is created with
 * no arguments. The caller shows it through the standard DialogFragment show methods.
 * onCreateDialog sets the layout and hands the Dialog to bindDialog, which fills the text views
 * from the fields and wires the clicks. Confirm and cancel notify the optional listener and then
 * dismiss, while a tap on the content only notifies.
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
import com.ixvalix.leaves.R
import dialog.FollowDialogListener

class StarLoginDialog : DialogFragment() {

    private var title: String? = null
    /**
     * Starts as an empty string, so binding always has non-null text to place in the content view.
     */
    private var mContent: String = ""
    private var confirmText: String? = null
    private var cancelText: String? = null
    private var animStyle: Int? = null
    private var hideButtons: Boolean? = null
    private var clickListener: FollowDialogListener? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_login)
        bindDialog(dialog)
        return dialog
    }

    private fun bindDialog(dialog: Dialog) {
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A null or zero style falls back to DetailDialogAnimation.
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
        // The title view is only made visible when the title is non-empty; otherwise it keeps the
        // layout's own visibility.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
        }

        if (!TextUtils.isEmpty(confirmText)) {
            tvConfirm.text = confirmText
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.text = cancelText
        }
        // Only an explicit true hides the cancel button and its divider, which leaves confirm as
        // the sole action.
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

    /**
     * A content tap reports to the listener without dismissing the dialog.
     */
    private fun onContentClick(v: View) {
        clickListener?.onContentClick()
    }

    private fun onConfirmClick(
        dialog: Dialog,
        v: View
    ) {
        // The listener runs before dismiss, and with no listener the button still closes the
        // dialog.
        clickListener?.onConfirm()
        dialog.dismiss()
    }

    private fun onCancelClick(
        dialog: Dialog,
        v: View
    ) {
        clickListener?.onCancel()
        dialog.dismiss()
    }
}
