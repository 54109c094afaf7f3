/*
 * Shows a dialog with a main image and a cancel icon over a transparent window background with a
 * custom window animation. setupDialog reads imageBinder only once, while the dialog is built, so
 * callers set it and listener first. Tapping the image reports onConfirm and leaves the dialog
 * open; the cancel icon dismisses the dialog, then reports onCancel.
 */
package com.ixvalix.leaves.app.weight.diaLog.star_dialog.other

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.ixvalix.leaves.R

class StarImgDialog : DialogFragment() {

    interface ImageBinder {
        fun bind(imageView: ImageView)
    }

    var imageBinder: ImageBinder? = null

    interface ImgDialogListener {
        fun onConfirm()
        fun onCancel()
    }

    var listener: ImgDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!)
        dialog.setContentView(R.layout.widget_layout_imag_dialog)

        setupDialog(dialog)

        return dialog
    }

    private fun setupDialog(dialog: Dialog) {
        val window = dialog.window!!

        // ColorDrawable(0) is fully transparent, so only the layout's own content shows.
        window.setBackgroundDrawable(ColorDrawable(0))
        window.setWindowAnimations(R.style.ImgDialogAnimation)

        val imageView = dialog.findViewById<ImageView>(R.id.imageView)
        val cancel = dialog.findViewById<ImageView>(R.id.cancel)

        imageBinder?.bind(imageView)

        imageView.setOnClickListener {
            onConfirmClick(it)
        }
        cancel.setOnClickListener {
            onCancelClick(it)
        }
    }

    private fun onConfirmClick(view: View) {
        listener?.onConfirm()
    }

    private fun onCancelClick(view: View) {
        dismiss()

        listener?.onCancel()
    }
}
