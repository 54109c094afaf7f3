/*
 * Wraps CountDownTimer so each tick calls the listener's onTick2, which does nothing unless
 * overridden, and finishing calls onReportSuccess; start() from the base class begins counting.
 */
package app.support

import android.os.CountDownTimer

// 声明计时器类
class CommentCountdownTimer(millisInFuture :Long, countDownInterval :Long, listener_:TimerCallback) : CountDownTimer(
    millisInFuture, countDownInterval) {

    // 回调接口
    interface TimerCallback {
        fun onTick2() {}
        fun onReportSuccess()
    }

    // 回调监听getset
    // 回调函数
    var  listener=listener_


    override fun onFinish() {
        listener.onReportSuccess()
    }

    override fun onTick(millisUntilFinished: Long) {
        listener.onTick2()
    }

}
