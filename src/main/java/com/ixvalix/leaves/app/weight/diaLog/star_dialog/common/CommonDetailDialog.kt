/*
 * Shows a closable detail popup with optional title. The caller chains the setters and then calls
 * showDialog. The framework then calls onCreateDialog, which inflates the layout, and bindDialog
 * copies the stored text, title and animation into the views. Closing goes through onCloseClick,
 * which tells the optional listener before dismissing. Setters must run before the dialog is
 * built, because the fields are only read then.
 */
package com.ixvalix.leaves.app.weight.diaLog.star_dialog.common

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ixvalix.leaves.R
import listener.DetailDialogListener

class CommonDetailDialog(private val fragmentActivity: FragmentActivity? = null) : DialogFragment() {

    private var title: String? = null
    /**
     * Has no default value, so setContent must be called before the dialog is built; otherwise
     * reading it in bindDialog throws.
     */
    private lateinit var mContent: String
    /**
     * No setter is shown. Null and 0 both fall back to DetailDialogAnimation in bindDialog.
     */
    private var animStyle: Int? = null
    private var clickListener: DetailDialogListener? = null
    //重建(转屏、进程恢复)后内容和监听都已不在：不再显示
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // showsDialog is cleared before dismiss, so the framework never calls onCreateDialog with
        // the unset content.
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_friend_detail)
        bindDialog(dialog)
        return dialog
    }

    private fun bindDialog(dialog: Dialog) {
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (animStyle != null && animStyle != 0) {
            window.setWindowAnimations(animStyle!!)
        } else {
            window.setWindowAnimations(R.style.DetailDialogAnimation)
        }

        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val closeIgv = dialog.findViewById<ImageView>(R.id.closeIgv)

        val tvContent = dialog.findViewById<TextView>(com.ixvalix.leaves.R.id.tv_content)
        tvContent.setText(mContent)
        // A null or empty title leaves the title view as the layout declares it; only a non-empty
        // one makes it visible.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
        }
        closeIgv.setOnClickListener { v -> onCloseClick(dialog, v) }
    }

    fun setTitle(title: String): CommonDetailDialog {
        this.title = title
        return this
    }

    fun setContent(content: String): CommonDetailDialog {
        this.mContent = content
        return this
    }


    fun setClickListener(dialogClickListener: DetailDialogListener): CommonDetailDialog {
        this.clickListener = dialogClickListener
        return this
    }

    fun showDialog() {
        // Needs the activity passed to the constructor; with the default null this throws.
        show(fragmentActivity!!.supportFragmentManager, "")
    }

    private fun onCloseClick(dialog: Dialog, v: View) {
        // The listener hears about the close before the dialog goes away. With no listener set,
        // the dialog still dismisses.
        clickListener?.onCancel()
        dialog.dismiss()

    }
}
