/*
 * Wraps an AlertDialog that a fluent Builder sets up. The message is parsed as HTML, and the
 * dialog cannot be cancelled with back or an outside touch. show() can also size the window to a
 * share of the screen width and recolor the message text.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * 提示对话框：html 文本内容，确定/取消两个按钮，宽度按屏幕比例
 */
class CommonDialog private constructor(
    private val dialog: AlertDialog,
    private val widthRatio: Float,
    private val textColor: Int?
) {

    fun show() {
        // The dialog has to be shown first, because its window layout and the message view take
        // effect only after show; both tweaks therefore come after this call.
        dialog.show()
        if (widthRatio > 0) {
            // Example: a screen 1080 px wide with ratio 0.8 gives 864 px. The default ratio of 0
            // leaves the window size as it is.
            val width = (dialog.context.resources.displayMetrics.widthPixels * widthRatio).toInt()
            dialog.window?.setLayout(width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        textColor?.let { dialog.findViewById<TextView>(android.R.id.message)?.setTextColor(it) }
    }

    class Builder(context: Context) {
        private val builder = AlertDialog.Builder(context).setCancelable(false)
        private var widthRatio = 0f
        private var textColor: Int? = null

        fun setMessage(message: CharSequence): Builder {
            builder.setMessage(Html.fromHtml(message.toString()))
            return this
        }

        fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener): Builder {
            builder.setPositiveButton(text, listener)
            return this
        }

        fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener): Builder {
            builder.setNegativeButton(text, listener)
            return this
        }

        fun setTextColor(color: Int): Builder {
            textColor = color
            return this
        }

        fun setWidthRatio(ratio: Float): Builder {
            widthRatio = ratio
            return this
        }

        fun create(): CommonDialog = CommonDialog(builder.create(), widthRatio, textColor)
    }
}
