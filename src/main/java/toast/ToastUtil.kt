/*
 * One shared short toast that uses the app context. Each new message cancels the previous toast,
 * and the other names forward to show or hide.
 */
package toast

import android.widget.Toast
import com.ixvalix.leaves.app.mvvmbase.base.appContext

/**
 * 全局Toast，新的提示取代正在显示的提示
 */
object ToastUtil {

    private var toast: Toast? = null

    /** ToastUtil.toastUtils.show(...) 的写法 */
    val toastUtils: ToastUtil get() = this

    fun show(message: String?) {
        // Null or empty messages are ignored and leave the current toast showing.
        if (message.isNullOrEmpty()) return
        toast?.cancel()
        toast = Toast.makeText(appContext, message, Toast.LENGTH_SHORT).apply { show() }
    }

    fun showToast(message: String?) = show(message)

    fun showShort(message: String?) = show(message)

    fun showMessage(message: String?) = show(message)

    fun hide() {
        toast?.cancel()
        toast = null
    }

    fun dismiss() = hide()
}

typealias ToastUtils = ToastUtil
