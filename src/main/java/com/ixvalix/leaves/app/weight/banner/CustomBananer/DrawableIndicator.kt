/*
 * Draws a row of bitmap page markers for a banner, one per page, with one image at the current
 * position and another at every other position. setIndicatorImages supplies the images and
 * setIndicatorSizes supplies optional target sizes. Both setters rerun scaleBitmaps, so they can
 * be called in either order and the width and height fields follow the scaled bitmaps. onMeasure
 * sizes the view from those fields plus the spacing, and onDraw places the bitmaps left to right,
 * centred vertically.
 */
package com.ixvalix.leaves.app.weight.banner.CustomBananer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Build
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.zhpan.indicator.base.BaseIndicatorView

/**
 * The constructor forces the context with !!, so a null context throws before the base view is
 * built.
 */
class DrawableIndicator @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseIndicatorView(context!!, attrs, defStyleAttr) {

    /**
     * Gap in pixels between markers, used by both onMeasure and onDraw.
     */
    private var spacing: Int = 0
    /**
     * The four width and height fields are copied from the bitmaps at the end of scaleBitmaps
     * rather than set directly.
     */
    private var normalWidth: Int = 0
    private var normalHeight: Int = 0
    private var selectedWidth: Int = 0
    private var selectedHeight: Int = 0
    /**
     * Cleared when the bitmap had to be rasterised by loadBitmap, which sends scaleBitmaps down
     * the Matrix copy path instead of resizing in place.
     */
    private var selectedScalable: Boolean = true
    private var normalScalable: Boolean = true

    /**
     * Stays null until setIndicatorSizes runs; while null, the bitmaps keep their natural size.
     */
    private var sizes: IndicatorSize? = null

    private var selectedBitmap: Bitmap? = null
    private var normalBitmap: Bitmap? = null

    fun setIndicatorImages(@DrawableRes selected: Int, @DrawableRes normal: Int): DrawableIndicator {
        // BitmapFactory returns null for resources it cannot decode, such as vector drawables,
        // which triggers the drawable fallback below.
        selectedBitmap = BitmapFactory.decodeResource(resources, selected)
        normalBitmap = BitmapFactory.decodeResource(resources, normal);

        if (selectedBitmap == null) {
            this.selectedBitmap = loadBitmap(context, selected)
            this.selectedScalable = false;
        }
        if (normalBitmap == null) {
            this.normalBitmap = loadBitmap(context, normal)
            this.normalScalable = false;
        }

        scaleBitmaps()

        postInvalidate()

        return this
    }

    fun setIndicatorDrawable(@DrawableRes selected: Int, @DrawableRes normal: Int) = setIndicatorImages(selected, normal)

    fun setSpacing(spacing: Int): DrawableIndicator {
        // A negative gap is ignored and the previous spacing is kept.
        if (spacing < 0) {
            return this
        }

        this.spacing = spacing

        postInvalidate()

        return this
    }

    fun setIndicatorGap(spacing: Int) = setSpacing(spacing)

    fun setIndicatorSizes(normalWidth: Int, normalHeight: Int, selectedWidth: Int, selectedHeight: Int): DrawableIndicator {
        this.sizes = IndicatorSize(normalWidth, normalHeight, selectedWidth, selectedHeight)

        scaleBitmaps()

        postInvalidate()

        return this
    }

    fun setIndicatorSize(normalWidth: Int, normalHeight: Int, selectedWidth: Int, selectedHeight: Int) =
        setIndicatorSizes(normalWidth, normalHeight, selectedWidth, selectedHeight)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With zero or one page nothing is drawn.
        if (pageSize <= 1) {
            return
        }
        // Nothing is drawn until both images have been set.
        if (normalBitmap == null || selectedBitmap == null) {
            return
        }
        for (i in 1..pageSize) {
            val x: Int
            val y: Int
            val bitmap: Bitmap?

            if (i - 1 < currentPosition) {
                x = (i - 1) * (selectedWidth + spacing)
                // Centres vertically; for example, a 20 px tall view and a 10 px bitmap give y =
                // 20 / 2 - 10 / 2 = 5.
                y = measuredHeight / 2 - selectedHeight / 2
                bitmap = selectedBitmap
            } else if (i - 1 == currentPosition) {
                // Slots up to and including the current position step by selectedWidth + spacing,
                // so with width 10 and spacing 5 the third slot starts at x = 2 * 15 = 30.
                x = (i - 1) * (selectedWidth + spacing)
                y = measuredHeight / 2 - normalHeight / 2
                bitmap = normalBitmap
            } else {
                x = (i - 1) * +spacing + (i - 2) * selectedWidth + normalWidth
                y = measuredHeight / 2 - selectedHeight / 2
                bitmap = selectedBitmap
            }

            drawBitmapAt(canvas, x, y, bitmap)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size from super.onMeasure is replaced, so the parent's measure specs do not affect
        // the final size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = normalHeight.coerceAtLeast(selectedHeight)
        // For example, 4 pages with normalWidth 20, selectedWidth 10 and spacing 5 give 20 + 15 *
        // 3 = 65 px.
        val width = normalWidth + (selectedWidth + spacing) * (pageSize - 1)

        setMeasuredDimension(width, height)
    }

    private fun drawBitmapAt(canvas: Canvas, x: Int, y: Int, bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }

        canvas.drawBitmap(bitmap, x.toFloat(), y.toFloat(), null)
    }

    private fun scaleBitmaps() {
        if (normalBitmap != null) {
            if (sizes != null) {
                // In-place resizing is tried only on mutable bitmaps that were decoded directly
                // from the resource.
                if (this.normalBitmap!!.isMutable && this.normalScalable) {
                    this.normalBitmap!!.width = sizes!!.selectedWidth
                    this.normalBitmap!!.height = sizes!!.selectedHeight
                } else {
                    val width = this.normalBitmap!!.width
                    val height = this.normalBitmap!!.height
                    // The ratios come from the current size, so a 40 x 20 bitmap with a 20 x 10
                    // target scales by 0.5 on both axes, and repeated calls give the same result.
                    val scaleWidth = sizes!!.selectedWidth.toFloat() / width
                    val scaleHeight = sizes!!.selectedHeight.toFloat() / height

                    val matrix = Matrix()
                    matrix.postScale(scaleWidth, scaleHeight)
                    // The final true argument turns on bilinear filtering for the scaled copy.
                    this.normalBitmap = Bitmap.createBitmap(this.normalBitmap!!, 0, 0, width, height, matrix, true)
                }
            }

            normalWidth = this.normalBitmap!!.width
            normalHeight = this.normalBitmap!!.height
        }

        if (selectedBitmap != null) {
            if (sizes != null) {
                if (this.selectedBitmap!!.isMutable && this.selectedScalable) {
                    this.selectedBitmap!!.width = sizes!!.normalWidth
                    this.selectedBitmap!!.height = sizes!!.normalHeight
                } else {
                    val width = this.selectedBitmap!!.width
                    val height = this.selectedBitmap!!.height
                    val scaleWidth = sizes!!.normalWidth.toFloat() / this.selectedBitmap!!.width
                    val scaleHeight = sizes!!.normalHeight.toFloat() / this.selectedBitmap!!.height

                    val matrix = Matrix()
                    matrix.postScale(scaleWidth, scaleHeight)
                    this.selectedBitmap = Bitmap.createBitmap(this.selectedBitmap!!, 0, 0, width, height, matrix, true)
                }
            }

            selectedWidth = this.selectedBitmap!!.width
            selectedHeight = this.selectedBitmap!!.height
        }
    }

    private fun loadBitmap(context: Context, resId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null

        var d = drawable
        // Before API 21 the drawable is wrapped and mutated, so setting its bounds does not change
        // state shared with other users of the same resource.
        if (Build.VERSION.SDK_INT < 21) {
            d = DrawableCompat.wrap(d!!).mutate()
        }

        // The bitmap uses the drawable's intrinsic size, and the drawable is stretched over the
        // whole canvas.
        val bitmap = Bitmap.createBitmap(
                d!!.intrinsicWidth,
                d.intrinsicHeight,
                Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        d.setBounds(0, 0, canvas.width, canvas.height)
        d.draw(canvas)

        return bitmap
    }

    /**
     * Target sizes passed to setIndicatorSizes and read only by scaleBitmaps.
     */
    class IndicatorSize(
        var normalWidth: Int,
        var normalHeight: Int,
        var selectedWidth: Int,
        var selectedHeight: Int
    )
}
