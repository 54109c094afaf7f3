/*
 * A DialogFragment that shows a single text field with confirm and cancel buttons and reports the
 * result to a StarInputListener. Callers chain the setters and then call showDialog;
 * onCreateDialog hands the dialog to initViews, which reads the stored fields once to fill and
 * style the views, so later setter calls do not reach a dialog already shown. While the user
 * types, InputTextWatcher runs every edit through filterInput. Confirm passes the trimmed,
 * non-blank text to the listener and closes the dialog; cancel calls onCancel and closes it.
 */
package com.ixvalix.leaves.app.weight.diaLog.star_dialog.input

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.ixvalix.leaves.R

import toast.ToastUtil

import option.StarInputOption
import option.StarInputListener

/**
 * The activity is used only by showDialog, for its fragment manager, so showing requires it to be
 * passed here; none of the fields below are written to the saved state.
 */
class StarInputDialog(private var activity: FragmentActivity? = null): DialogFragment() {

    // 标题
    private var title: String? = null
    // 显示的输入内容
    private var contentText: String? = null
    // hint的输入内容
    private var hintText: String? = null
    // 确定和取消的文字
    private var confirmText: String? = null
    private var cancelText: String? = null
    // 动画样式
    private var animStyle: Int? = null
    // 隐藏按钮部分
    private var hideButtons: Boolean? = null
    // 对话框的设置
    private var option: StarInputOption? = null
    // 点击按钮的监听
    private var listener: StarInputListener? = null

    //重建(转屏、进程恢复)后内容和监听都已不在：不再显示
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off showsDialog before dismiss stops the fragment from building a dialog from
        // fields that are now empty.
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    /**
     * Setting isCancelable to false means back presses and outside touches do not close the
     * dialog, so only the two buttons end it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.layout_input_dialog)
        initViews(dialog)
        isCancelable = false
        return dialog
    }

    private fun initViews(dialog: Dialog) {
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_input_title)
        val etContent = dialog.findViewById<EditText>(R.id.et_input)
        val confirmButton = dialog.findViewById<TextView>(R.id.tv_confirm)
        val cancelButton = dialog.findViewById<TextView>(R.id.tv_cancel)
        dialog.findViewById<View>(R.id.v_input_line)
        val vDiv = dialog.findViewById<View>(R.id.v_input_diversion)

        // 设置标题
        if (!TextUtils.isEmpty(title)) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
        }
        // 设置输入内容
        if (!TextUtils.isEmpty(contentText)) {
            etContent.text = Editable.Factory.getInstance().newEditable(contentText)
        }
        // 设置hint
        if (!TextUtils.isEmpty(hintText)) {
            etContent.hint = Editable.Factory.getInstance().newEditable(hintText)
        }
        // 设置光标位置
        etContent.setSelection(contentText?.length ?: 0)
        // 设置确定和取消的文字
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.text = confirmText
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.text = cancelText
        }
        val window = dialog.window
        // 设置背景
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 设置动画
        if (animStyle != null && animStyle != 0) {
            window.setWindowAnimations(animStyle!!)
        } else {
            // 默认动画
            window.setWindowAnimations(R.style.DialogFadeIn)
        }

        // 是否隐藏按钮布局
        if (hideButtons != null && hideButtons == true) {
            vDiv.visibility = View.GONE
            cancelButton.visibility = View.GONE
        }
        // 设置对话框
        if (option != null) {
            if (null != option!!.titleTextColor) {
                val titleColor = option!!.titleTextColor
                if (null == titleColor || titleColor != 0) {
                    tvTitle.setTextColor(titleColor!!)
                }
            }
            if (null != option!!.titleTextSize) {
                val titleSize = option!!.titleTextSize!!
                tvTitle.textSize = titleSize.toFloat()
            }
            if (null != option!!.contentTextColor) {
                val contentColor = option!!.contentTextColor
                if (null == contentColor || contentColor != 0) {
                    etContent.setTextColor(contentColor!!)
                }
            }
            if (option!!.contentTextSize != null) {
                val contentSize = option!!.contentTextSize!!
                etContent.textSize = contentSize.toFloat()
            }
            if (option!!.confirmTextColor != null) {
                val confirmTextColor = option!!.confirmTextColor
                if (confirmTextColor == null || confirmTextColor != 0)
                    confirmButton.setTextColor(confirmTextColor!!)
            }
            if (option!!.confirmTextSize != null) {
                val confirmTextSize = option!!.confirmTextSize!!
                confirmButton.textSize = confirmTextSize.toFloat()
            }
            if (option!!.cancelTextColor != null) {
                val cancelTextColor = option!!.cancelTextColor
                if (cancelTextColor == null || cancelTextColor != 0)
                    cancelButton.setTextColor(cancelTextColor!!)
            }
            if (option!!.cancelTextSize != null) {
                val cancelTextSize = option!!.cancelTextSize!!
                cancelButton.textSize = cancelTextSize.toFloat()
            }
            // The line color goes to the same divider view that hideButtons hides.
            if (option!!.lineColor != null) {
                val lineColor = option!!.lineColor
                if (null == lineColor || lineColor != 0) {
                    vDiv.setBackgroundColor(lineColor!!)
                }
            }
        }

        confirmButton.setOnClickListener { onConfirmClick(etContent, this, dialog, it) }
        cancelButton.setOnClickListener { onCancelClick(this, dialog, it) }

        etContent.addTextChangedListener(InputTextWatcher(etContent, this))
    }

    private fun onConfirmClick(input: EditText?, fragment: StarInputDialog, dialog: Dialog, v: View) {
        // Blank or all-whitespace input shows a toast and returns, which keeps the dialog open.
        val content = input!!.text.toString()
        if (content.trim() == "") {
            ToastUtil.showToast("昵称不能为空")
            return
        }
        if (fragment.listener != null) {
            // The listener gets the trimmed text, so "  ab " arrives as "ab".
            fragment.listener!!.onConfirm(input.text.toString().trim())
        }
        dialog.dismiss()
    }

    /**
     * 输入过滤特殊符号
     */
    private class InputTextWatcher(private val editText: EditText?, private val fragment: StarInputDialog) :
        TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        /**
         * setText with the filtered text fires this callback again, but the second pass finds
         * nothing to change, so the recursion stops after one rewrite. The cursor then jumps to
         * the end: typing "!" into "abc" gives "abc" with the selection at 3.
         */
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            val content = editText!!.text.toString()
            val newText = fragment.filterInput(content)
            if (content != newText) {
                editText.setText(newText)
                editText.setSelection(newText.length)
            }

        }

        override fun afterTextChanged(editable: Editable) {

        }
    }

    /**
     * onCancel runs before the dialog is dismissed, and its listener receives no text.
     */
    private fun onCancelClick(fragment: StarInputDialog, dialog: Dialog, v: View) {
        if (fragment.listener != null) {
            fragment.listener!!.onCancel()
        }
        dialog.dismiss()
    }

    /**
     * 输入内容
     */
    fun setContentText(text: String): StarInputDialog {
        contentText = text
        return this
    }

    /**
     * 设置空的提示文字
     */
    fun setHintText(text: String): StarInputDialog {
        hintText = text
        return this
    }

    /**
     * 设置监听
     */
    fun setListener(dialogClickListener: StarInputListener): StarInputDialog {
        listener = dialogClickListener
        return this
    }

    /**
     * 设置对话框的参数
     */
    fun setOption(option: StarInputOption): StarInputDialog {
        this.option = option
        return this
    }

    /**
     * 标题
     */
    fun setTitle(text: String): StarInputDialog {
        title = text
        return this
    }

    /**
     * 显示
     */
    fun showDialog() {
        // Shows the dialog under an empty tag.
        val fm = activity!!.supportFragmentManager
        show(fm, "")
    }

    /**
     * 过滤特殊符号
     */
    fun filterInput(input: String): String = input
        .replace(("[^a-zA-Z0-9\\u4E00-\\u9FA5]").toRegex(), "")
        .trim()
}
