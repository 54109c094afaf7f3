/*
 * Optional text sizes and colors for an input dialog, where null means the layout default, plus
 * its confirm and cancel listener and the indicator sizes.
 */
package option

/**
 * 输入对话框的字号、颜色，为空的项用布局里的默认值
 */
class StarInputOption {
    var titleTextSize: Int? = null
    var titleTextColor: Int? = null
    var contentTextSize: Int? = null
    var contentTextColor: Int? = null
    var confirmTextSize: Int? = null
    var confirmTextColor: Int? = null
    var cancelTextSize: Int? = null
    var cancelTextColor: Int? = null
    var lineColor: Int? = null
}

interface StarInputListener {
    fun onConfirm(edit: String)
    fun onCancel() {}
}

/** 指示器的尺寸 */
class IndicatorOptions {
    var indicatorWidth: Float = 0f
    var indicatorSpacing: Float = 0f
}
