/*
 * Provides a collect toggle built on RevealLayout that switches between a collected and an
 * uncollected layout with a 300 ms reveal animation. initAttr picks the two layouts and the
 * animation, then registers the view as its own touch listener. On each finger lift, onTouch
 * vibrates and then does one of two things: with a logged-in session it reports to the listener
 * set through setOnCollectViewClickListener, and without one it sends the user to the login
 * screen.
 */
package com.ixvalix.leaves.app.weight.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.VibrateUtils
import com.ixvalix.leaves.R
import androidx.navigation.findNavController
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import per.goweii.reveallayout.RevealLayout
import app.support.UserSession

class CollectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RevealLayout(context, attrs, defStyle),
    View.OnTouchListener {
    private var clickListener: OnCollectViewClickListener? = null
    override fun initAttr(attrs: AttributeSet) {
        super.initAttr(attrs)
        setCheckWithExpand(true)
        setUncheckWithExpand(false)
        setCheckedLayoutId(R.layout.layout_collect)
        setUncheckedLayoutId(R.layout.layout_uncollect)
        animDuration = 300
        isAllowRevert = true
        setOnTouchListener(this)
    }

    /**
     * Returning false leaves the event unconsumed, so the view's own touch handling still runs and
     * this listener only adds side effects on ACTION_UP.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            VibrateUtils.vibrate(40)
            if (UserSession.isLoggedIn()) {
                if (clickListener != null) {
                    clickListener!!.onCollect(this)
                }
            } else {
                // Not logged in: keep the checked state and open the login screen
                isChecked = true
                v.findNavController().navigateAction(R.id.action_to_loginFragment, null, 0L)
            }
        }
        return false
    }

    fun setOnCollectViewClickListener(onCollectViewClickListener: OnCollectViewClickListener) {
        clickListener = onCollectViewClickListener
    }

    interface OnCollectViewClickListener {
        fun onCollect(collectView: CollectView?)
    }
}
