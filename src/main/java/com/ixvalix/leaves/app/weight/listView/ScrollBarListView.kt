/*
 * Horizontal RecyclerView with a short track beneath it, whose bar moves as the list scrolls. The
 * bar's width is a fraction of the track width, and its offset follows the list's horizontal
 * scroll fraction. updateBar recomputes both on every scroll, on size changes and when the ratio
 * changes.
 */
package com.ixvalix.leaves.app.weight.listView

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向列表，下方一条随滑动移动的进度条
 */
class ScrollBarListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val listView = RecyclerView(context)
    private val track = FrameLayout(context)
    private val bar = View(context)
    private var maxProgress = 0
    private var barWidthRatio = 0.5f

    init {
        orientation = VERTICAL
        listView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addView(listView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val density = resources.displayMetrics.density
        track.background = rounded(Color.parseColor("#FFE5E5E5"), density)
        bar.background = rounded(Color.parseColor("#FF2994FF"), density)
        track.addView(bar, FrameLayout.LayoutParams(0, FrameLayout.LayoutParams.MATCH_PARENT))
        // The track is 40 dp by 3 dp, centred 6 dp below the list; the bar has zero width until
        // updateBar runs.
        addView(track, LayoutParams((40 * density).toInt(), (3 * density).toInt()).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = (6 * density).toInt()
        })
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = updateBar()
        })
    }

    fun getListView(): RecyclerView = listView

    /** 条目数，不超过一屏时不显示进度条 */
    fun setMaxProgress(max: Int) {
        maxProgress = max
        track.visibility = if (max > 1) View.VISIBLE else View.GONE
    }

    /** 进度条占轨道宽度的比例 */
    fun setMinBarHeightMultipleWidth(ratio: Float) {
        barWidthRatio = ratio
        updateBar()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posted so that the track has been laid out and its width is known.
        post { updateBar() }
    }

    private fun updateBar() {
        val barWidth = (track.width * barWidthRatio).toInt()
        val range = listView.computeHorizontalScrollRange() - listView.computeHorizontalScrollExtent()
        // With no scrollable range, the bar stays at the start. For example, a 110 px track with
        // ratio 0.5 gives a 55 px bar; a scroll range of 1000 minus an extent of 400 leaves 600,
        // and an offset of 300 gives 0.5, so translationX is (110 − 55) × 0.5 = 27.5.
        val fraction = if (range > 0) listView.computeHorizontalScrollOffset().toFloat() / range else 0f
        bar.layoutParams = bar.layoutParams.apply { width = barWidth }
        bar.translationX = (track.width - barWidth) * fraction
    }

    private fun rounded(color: Int, density: Float) = GradientDrawable().apply {
        setColor(color)
        cornerRadius = 2 * density
    }
}
