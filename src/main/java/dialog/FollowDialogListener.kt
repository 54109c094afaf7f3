/*
 * Dialog button callbacks with empty default bodies, so an implementer overrides only the ones it
 * uses; onDismiss forwards to onClose.
 */
package dialog

/**
 * StarDialog 等对话框的按钮回调，只需覆写用到的
 */
interface FollowDialogListener {
    fun onConfirm() {}
    fun onCancel() {}
    fun onDismiss() = onClose()
    fun onClose() {}
    fun onContentClick() {}
    fun onNeutral() {}
}
