/*
 * Other names for the dialog listener, a variant that sends content clicks to onAlternate, and a
 * tab-click callback.
 */
package listener

typealias FollowDialogListener = dialog.FollowDialogListener
typealias OnDialogListener = dialog.FollowDialogListener
typealias DetailDialogListener = dialog.FollowDialogListener

/** 第三个操作(点内容)叫 onAlternate 的写法 */
interface FollowExtDialogListener : dialog.FollowDialogListener {
    fun onAlternate()

    /**
     * onAlternate has no default body, so every implementer has to provide it.
     */
    override fun onContentClick() = onAlternate()
}

interface OnTabClickListener {
    fun onTabClick(info: String)
}
