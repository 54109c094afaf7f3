/*
 * Draws its drawable as a circle that fills a square view. onMeasure squares the view to its
 * smaller measured side and stores half of that side as radius. onDraw then turns the drawable
 * into a bitmap, scales it through a clamped BitmapShader and paints a circle of that radius
 * centred at (radius, radius).
 */
package com.ixvalix.leaves.app.weight.imageutil

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import kotlin.math.min

@SuppressLint("AppCompatCustomView")
class CircularPictureView : ImageView {
    private var paint: Paint? = null
    private var radius = 0
    private var scale = 0f

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        paint = Paint()

        val bitmap = toBitmap(drawable ?: return)
        // CLAMP repeats the edge pixels wherever the scaled bitmap does not cover the circle.
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val smaller = Math.min(bitmap.height, bitmap.width)

        // Scales the bitmap's smaller side to the diameter. A 200 px view (radius 100) with a
        // 400×300 bitmap gives 200/300 ≈ 0.667, so the bitmap covers 267×200 and, with no centring
        // offset, the circle shows its leftmost 200 px.
        scale = (radius * 2.0 / smaller).toFloat()

        val matrix = Matrix()
        matrix.setScale(scale, scale)
        shader.setLocalMatrix(matrix)
        paint!!.shader = shader
        canvas?.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val mW = measuredWidth
        val mH = measuredHeight
        val min = min(mW, mH)
        radius = min / 2
        setMeasuredDimension(min, min)
    }

    private fun toBitmap(drawable: Drawable?): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        // Drawables other than BitmapDrawable are rendered into a new ARGB_8888 bitmap at their
        // intrinsic size. A size of zero or less falls back to the view's size, kept at 1 or more
        // so createBitmap gets a valid dimension.
        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth.takeIf { it > 0 } ?: width.coerceAtLeast(1),
            drawable.intrinsicHeight.takeIf { it > 0 } ?: height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

}
