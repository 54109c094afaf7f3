/*
 * Click throttling for views, plus three visibility setters. Every click helper below calls
 * clickNoRepeat with its default of 500 ms, and all of them share one file-level timestamp.
 */
package ext

import android.view.View

/**
 * Every view shares this timestamp, so a click on one view also blocks clicks on any other view
 * within the interval.
 */
private var lastClickTime = 0L

/**
 * 防止重复点击：interval 毫秒内只响应第一次点击
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // Example: a click at 1000 ms runs, a click at 1300 ms is dropped and a click at 1600 ms
        // runs. Dropped clicks do not move the timestamp.
        if (lastClickTime != 0L && currentTime - lastClickTime < interval) {
            return@setOnClickListener
        }
        lastClickTime = currentTime
        action(it)
    }
}

fun View.click(action: (view: View) -> Unit) = clickNoRepeat(action = action)
fun View.onClick(action: (view: View) -> Unit) = clickNoRepeat(action = action)
fun View.singleClick(action: (view: View) -> Unit) = clickNoRepeat(action = action)
fun View.viewClick(action: (view: View) -> Unit) = clickNoRepeat(action = action)
fun View.clickWithDelay(action: (view: View) -> Unit) = clickNoRepeat(action = action)
fun View.setOnDebouncedClick(action: (view: View) -> Unit) = clickNoRepeat(action = action)
fun View.throttleClick(action: (view: View) -> Unit) = clickNoRepeat(action = action)
fun View.onClickDebounced(action: (view: View) -> Unit) = clickNoRepeat(action = action)
fun View.clickWithDebounce(action: (view: View) -> Unit) = clickNoRepeat(action = action)
fun View.setDebouncedClick(action: (view: View) -> Unit) = clickNoRepeat(action = action)

fun visible(view: View) {
    view.visibility = View.VISIBLE
}

fun gone(view: View) {
    view.visibility = View.GONE
}

fun invisible(view: View) {
    view.visibility = View.INVISIBLE
}
