/*
 * Shows a seconds countdown on a TextView, with labels for requesting a verification code again.
 * startCountDown posts CountDownTask on the view's Handler. Each run renders the remaining
 * seconds, disables the view and reposts itself one second later. When the count reaches zero, it
 * calls showFinished instead, which re-enables the view, shows the retry label and resets the
 * count to 60.
 */
package com.ixvalix.leaves.app.weight.cutDown

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.Html
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixvalix.leaves.R

@SuppressLint("AppCompatCustomView")
class CutDownView(mContext: Context, attrSet: AttributeSet) :
    TextView(mContext, attrSet) {

    private val handler: Handler = Handler()
    private var countTime = 60
    private val countDownTask: CountDownTask = CountDownTask()

    private inner class CountDownTask : Runnable {
        override fun run() {
            val endText =
                "<font color=#AAA2FF>" + countTime + "s</font><font color=#999999>后重新获取</font>"
            val spanned = Html.fromHtml(endText)
            text = (spanned)
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            isEnabled = false
            if (countTime > 0) {
                handler.postDelayed(this, 1000)
            } else {
                showFinished()
            }
            // The decrement comes after the check, so starting from 60 the text shows 60 through 0
            // before showFinished runs.
            countTime--
        }
    }

    fun showFinished(vararg text: String) {
        isEnabled = true
        if (text.isNullOrEmpty() || "" == text[0]) {
            val endText =
                "<font color=#AAA2FF>重新获取</font>"
            val spanned = Html.fromHtml(endText)
            setText(spanned)
        } else {
            val endText =
                "<font color=#AAA2FF>" + text[0] + "</font><font color=#999999>后重新获取</font>"
            val spanned = Html.fromHtml(endText)
            setText(spanned)
        }
        setBackgroundColor(resources.getColor(com.ixvalix.leaves.R.color.white))
        countTime = 60
    }

    fun startCountDown() {
        handler.postDelayed(countDownTask, 0)
    }

    /**
     * Only lowers the count: with countTime at 60, setCutDown(30) sets 30 while setCutDown(90)
     * leaves 60.
     */
    fun setCutDown(l: Long) {
        if (countTime >= l) {
            countTime = l.toInt()
        }
    }

    init {
        text = "获取验证码"
    }


}
