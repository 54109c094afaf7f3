/*
 * A SwipeRecyclerView footer that the list drives through the LoadMoreView callbacks. Each
 * callback ends in show, with a spinner flag and a message. The listener passed to
 * onWaitToLoadMore is stored and fired when the footer is tapped, unless the spinner is showing or
 * the no-more message is displayed. The footer starts GONE and becomes visible on the first state
 * callback.
 */
package com.ixvalix.leaves.app.weight.recyclerview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.ixvalix.leaves.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 列表底部的加载更多：加载中、没有更多、点我加载更多、加载失败
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView,
    View.OnClickListener {

    private val mProgressBar: ProgressBar
    private val mTvMessage: TextView
    private var mLoadMoreListener: SwipeRecyclerView.LoadMoreListener? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        visibility = View.GONE
        // Keeps at least 36 dp of height, for example 108 px at density 3.0.
        minimumHeight = (36 * resources.displayMetrics.density).toInt()
        View.inflate(context, R.layout.layout_fotter_loadmore, this)
        mProgressBar = findViewById(R.id.loading_view)
        mTvMessage = findViewById(R.id.tv_load_more_message)
        setOnClickListener(this)
    }

    /** 点击底部时的加载回调(initFooter 设置) */
    fun setmLoadMoreListener(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        mLoadMoreListener = loadMoreListener
    }

    override fun onLoading() {
        show(true, LOADING)
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        if (hasMore) {
            // INVISIBLE rather than GONE keeps the footer's space in the list while more pages
            // remain.
            visibility = View.INVISIBLE
        } else {
            // dataEmpty picks the empty-list message instead of the end-of-list one.
            show(false, if (dataEmpty) EMPTY else NO_MORE)
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        mLoadMoreListener = loadMoreListener
        show(false, WAIT)
    }

    override fun onLoadError(errorCode: Int, errorMessage: String) {
        show(false, errorMessage)
    }

    override fun onClick(v: View) {
        //没有更多、正在加载时点击无效
        if (mLoadMoreListener != null && mTvMessage.text != NO_MORE && mProgressBar.visibility != View.VISIBLE) {
            mLoadMoreListener!!.onLoadMore()
        }
    }

    fun setLoadViewColor(colorStateList: ColorStateList) {
        // SRC_ATOP applies the tint only where the indeterminate drawable draws pixels.
        mProgressBar.indeterminateTintMode = PorterDuff.Mode.SRC_ATOP
        mProgressBar.indeterminateTintList = colorStateList
    }

    private fun show(loading: Boolean, message: String) {
        visibility = View.VISIBLE
        // The spinner is GONE, not INVISIBLE, when idle, so the message is centered alone.
        mProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
        mTvMessage.visibility = View.VISIBLE
        mTvMessage.text = message
    }

    companion object {
        const val LOADING = "正在努力加载，请稍后"
        const val EMPTY = "暂时没有数据"
        /**
         * onClick compares the label with this constant, so the no-more state must be shown with
         * exactly this text.
         */
        const val NO_MORE = "没有更多数据啦"
        const val WAIT = "点我加载更多"
    }
}

/**
 * Lets code that uses the other name refer to the same class.
 */
typealias MyDefineLoadMoreView = DefineLoadMoreView
