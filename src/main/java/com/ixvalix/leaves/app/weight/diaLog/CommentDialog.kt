package com.ixvalix.leaves.app.weight.diaLog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixvalix.leaves.R

/**
 * 底部的评论输入框，点发送时把输入的内容交给 onSubmit
 */
class CommentDialog(private val hint: String = "", private val onSubmit: (String) -> Unit = {}) : DialogFragment() {

    //重建(转屏、进程恢复)后内容和监听都已不在：不再显示
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_comment)
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        val content = dialog.findViewById<EditText>(R.id.dialog_comment_content)
        content.hint = hint
        dialog.findViewById<TextView>(R.id.dialog_comment_send).setOnClickListener {
            val text = content.text.toString().trim()
            if (text.isNotEmpty()) {
                onSubmit(text)
                dismiss()
            }
        }
        return dialog
    }
}
