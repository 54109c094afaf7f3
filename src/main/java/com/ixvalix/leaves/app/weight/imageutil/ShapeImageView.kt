/*
 * Clips its drawable to one of five outlines chosen by shapeType and can stroke a border along the
 * same outline. Sizes come from onMeasure and onSizeChanged; border and corner settings come from
 * XML attributes or the setters, and resolveRadii turns the radius settings into the eight-value
 * array used for rounded rectangles. Each onDraw first builds the clip path and draws the drawable
 * inside it. Then, if borderWidth is positive, it builds a matching stroke path inset by half the
 * border. The heart stroke reuses points computed in the clip step, so that order matters.
 */
package com.ixvalix.leaves.app.weight.imageutil

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.support.dp2px
import util.ViewHelper
import com.ixvalix.leaves.R
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin

class ShapeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var viewWidth = 0f
    private var viewHeight = 0f
    private var borderColor = 0
    private var borderWidth = 0f
    private var radius = 0f
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f
    // 0 round rect, 1 circle, 2 heart, 3 triangle, 4 star
    private var shapeType = 0
    /**
     * Created only when resolveRadii sees shapeType 2; while it is null, the heart clip and stroke
     * add nothing to their paths.
     */
    private var heartPoints: ArrayList<Pair<Double, Double>>? = null
    private var insetBorder = false
    private val bounds: RectF
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath: Path
    private val strokePath = Path()
    /**
     * Corner radii as x,y pairs in the order top-left, top-right, bottom-right, bottom-left, the
     * layout Path.addRoundRect expects.
     */
    private var radii = FloatArray(0)
    
    init {
        ViewHelper(this)
        bounds = RectF()
        Paint(Paint.ANTI_ALIAS_FLAG)
        clipPath = Path()
        readAttributes(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn, not even ImageView's own image, until a drawable is set and the view
        // has a nonzero size.
        if (drawable == null || viewWidth == 0f || viewHeight == 0f) {
            return
        }
        drawClipped(canvas)
        drawStroke(canvas)
    }

    fun setBorderWidth(width: Int) {
        borderWidth = dp2px(context, width.toFloat()).toFloat()
        // postInvalidate lets these setters be called from a non-UI thread.
        postInvalidate()
    }

    fun setBorderColor(@ColorRes color: Int) {
        borderColor = ContextCompat.getColor(context, color)
        postInvalidate()
    }

    fun setRadius(size: Int) {
        radius = dp2px(context, size.toFloat()).toFloat()
        // Only shapeType 0 rebuilds radii, so a radius set while another shape is active takes
        // effect once setShapeType(0) is called.
        resolveRadii()
        postInvalidate()
    }

    fun setShapeType(type: Int) {
        shapeType = type
        resolveRadii()
        postInvalidate()
    }

    fun setRadii(radii: FloatArray) {
        // The array is used as given, without resolveRadii, and the next setRadius or
        // setShapeType(0) call overwrites it.
        this.radii = radii
        postInvalidate()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeImageView)
            try {
                // Attributes are read by index within the ShapeImageView styleable; the finally
                // block recycles the array even if a read throws.
                borderWidth = typedArray.getDimension(2, 0f)
                borderColor = typedArray.getColor(1, 0)
                radius = typedArray.getDimension(4, 0f)
                topLeftRadius = typedArray.getDimension(7, 0f)
                topRightRadius =
                    typedArray.getDimension(8, 0f)
                bottomLeftRadius =
                    typedArray.getDimension(5, 0f)
                bottomRightRadius =
                    typedArray.getDimension(6, 0f)
                insetBorder = typedArray.getBoolean(3, false)
                shapeType = typedArray.getInteger(9, 0)
            } finally {
                typedArray.recycle()
            }
        }
        // Runs even without attributes, so radii matches the all-zero defaults.
        resolveRadii()
    }

    private fun resolveRadii() {
        if (shapeType != 0) {
            if (shapeType == 2) {
                // A fresh empty list, which addHeartClip fills on each draw.
                heartPoints = arrayListOf()
            }
            return
        }
        // A positive uniform radius overrides every per-corner value; for example, radius 12 gives
        // eight 12s even if topLeftRadius is 30.
        radii = if (radius > 0) {
            floatArrayOf(
                radius, radius, radius, radius,
                radius, radius, radius, radius
            )
        } else {
            floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            )
        }
    }

    private fun drawClipped(canvas: Canvas) {
        // The clip and imageMatrix stay inside this save, so the stroke drawn afterwards is
        // neither clipped nor transformed.
        val saveCount = canvas.save()
        clipPath.reset()
        when (shapeType) {
            3 -> addRectClip()
            1 -> addCircleClip()
            4 -> addStarClip()
            2 -> addHeartClip()
            0 -> addRoundRectClip()
        }
        clipPath.close()
        canvas.clipPath(clipPath)
        // Applies the ImageView's scaleType transform, so the drawable sits where a plain
        // ImageView would put it before clipping.
        canvas.concat(imageMatrix)
        drawable.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    private fun drawStroke(canvas: Canvas) {
        // A border width of zero or less skips the stroke entirely.
        if (borderWidth > 0) {
            val saveCount = canvas.save()
            strokePaint.strokeWidth = borderWidth
            strokePaint.style = Paint.Style.STROKE
            strokePaint.color = borderColor
            strokePaint.flags = Paint.ANTI_ALIAS_FLAG
            strokePath.reset()
            when (shapeType) {
                3 -> addRectStroke()
                1 -> addCircleStroke()
                4 -> addStarStroke()
                2 -> addHeartStroke()
                0 -> addRoundRectStroke()
            }
            strokePath.close()
            canvas.drawPath(strokePath, strokePaint)
            canvas.restoreToCount(saveCount)
        }
    }

    private fun addRectClip() {
        addRectPath(clipPath, false)
    }

    private fun addRectStroke() {
        addRectPath(strokePath, true)
    }

    /**
     * Traces a three-point triangle. Without insetBorder the apex is at top centre and the base
     * runs along the bottom; with insetBorder the base runs along the top and the apex is at
     * bottom centre. The stroke uses half the border as its inset, the clip the full border.
     */
    private fun addRectPath(path: Path, forStroke: Boolean) {
        if (insetBorder) {
            if (forStroke) {
                path.moveTo(borderWidth / 2, borderWidth / 2)
                path.lineTo(viewWidth - borderWidth / 2, borderWidth / 2)
                path.lineTo(viewWidth / 2, viewHeight - borderWidth / 2)
            } else {
                path.moveTo(borderWidth, borderWidth)
                path.lineTo(viewWidth - borderWidth, borderWidth)
                path.lineTo(viewWidth / 2, viewHeight - borderWidth)
            }
        } else {
            if (forStroke) {
                path.moveTo(viewWidth / 2, borderWidth / 2)
                path.lineTo(viewWidth - borderWidth / 2, viewHeight - borderWidth / 2)
                path.lineTo(borderWidth / 2, viewHeight - borderWidth / 2)
            } else {
                path.moveTo(viewWidth / 2, borderWidth)
                path.lineTo(viewWidth - borderWidth, viewHeight - borderWidth)
                path.lineTo(borderWidth, viewHeight - borderWidth)
            }
        }
    }

    private fun addStarClip() {
        addStarPath(clipPath, false)
    }

    private fun addStarStroke() {
        addStarPath(strokePath, true)
    }

    private fun addStarPath(path: Path, forStroke: Boolean) {
        // Vertices alternate between outer points at originRadius and inner points at edge around
        // the centre (viewWidth/2, viewWidth/2); viewHeight is never read, so the star is laid out
        // within the width alone.
        val originAngle = 36.0
        val originAngleRadians = Math.toRadians(originAngle)
        var originRadius: Float
        originRadius = if (forStroke) {
            viewWidth / 2 - borderWidth / 2
        } else {
            viewWidth / 2 - borderWidth
        }
        val angle = originAngleRadians / 2
        // edge = R·sin18°/cos36° ≈ 0.382R; for viewWidth 200 and no border, R is 100 and the inner
        // points lie about 38.2 px from the centre.
        val edge =
            ((originRadius * sin(angle)) / cos(originAngleRadians)).toFloat()

        // Starts at the top outer point and goes clockwise through ten points; close() in the
        // caller joins the last inner point back to it.
        path.moveTo(
            viewWidth / 2,
            viewWidth / 2 - originRadius
        )
        path.lineTo(
            (viewWidth / 2 + edge * sin(originAngleRadians)).toFloat(),
            (viewWidth / 2 - edge * cos(originAngleRadians)).toFloat()
        )
        path.lineTo(
            (viewWidth / 2 + originRadius * cos(angle)).toFloat(),
            (viewWidth / 2 - originRadius * sin(angle)).toFloat()
        )
        path.lineTo(
            (viewWidth / 2 + edge * cos(angle)).toFloat(),
            (viewWidth / 2 + edge * sin(angle)).toFloat()
        )
        path.lineTo(
            (viewWidth / 2 + originRadius * cos(2 * originAngleRadians - angle)).toFloat(),
            (viewWidth / 2 + originRadius * sin(2 * originAngleRadians - angle)).toFloat()
        )
        path.lineTo(viewWidth / 2, viewWidth / 2 + edge)
        path.lineTo(
            (viewWidth / 2 - originRadius * cos(2 * originAngleRadians - angle)).toFloat(),
            (viewWidth / 2 + originRadius * sin(2 * originAngleRadians - angle)).toFloat()
        )
        path.lineTo(
            (viewWidth / 2 - edge * cos(angle)).toFloat(),
            (viewWidth / 2 + edge * sin(angle)).toFloat()
        )
        path.lineTo(
            (viewWidth / 2 - originRadius * cos(angle)).toFloat(),
            (viewWidth / 2 - originRadius * sin(angle)).toFloat()
        )
        path.lineTo(
            (viewWidth / 2 - edge * sin(originAngleRadians)).toFloat(),
            (viewWidth / 2 - edge * cos(originAngleRadians)).toFloat()
        )
    }

    private fun addHeartClip() {
        val start = -Math.PI
        val end = Math.PI
        val unit = 0.01

        // Steps of 0.01 over a 2π span give ceil(628.3…) = 629, and the inclusive loop makes 630
        // points.
        val count = ceil((end - start) / unit).toInt()
        // The curve spans x from −16 to 16 and reaches y = −17 at its tip, so dividing the
        // half-size by 17 keeps it inside the view. In a 170 px square, scaleX is 5, x reaches ±80
        // px, and the tip at t = π lands at y = 85 + 5·17 = 170, the bottom edge. borderWidth is
        // not used here.
        val scaleX = kotlin.math.min(viewWidth / 2, viewHeight / 2) / 17

        // Rebuilt on every draw so the points follow the current size; addHeartStroke only replays
        // them, so it depends on drawClipped running first in the same onDraw.
        heartPoints?.clear()
        // t runs from 0 to about 6.29, tracing the curve once from the top cleft (t = 0 gives x 0,
        // y 5).
        var t = 0.0
        for (i in 0..count) {
            val x = 16 * sin(t).pow(3.0)
            val y = 13 * cos(t) - 5 * cos(2 * t) - 2 * cos(3 * t) - cos(4 * t)
            t += unit

            heartPoints?.add(Pair(viewWidth / 2 + scaleX * x, viewHeight / 2 - scaleX * y))
        }

        setHeartPath(clipPath)
    }

    private fun addHeartStroke() {
        setHeartPath(strokePath)
    }

    private fun setHeartPath(path: Path) {
        heartPoints?.forEachIndexed { index, pair ->
            if (index == 0) {
                path.moveTo(pair.first.toFloat(), pair.second.toFloat())
            } else {
                path.lineTo(pair.first.toFloat(), pair.second.toFloat())
            }
        }
    }

    private fun addRoundRectClip() {
        // The clip is inset by the full border and the stroke path by half, because a stroke is
        // centred on its path. With a 4 px border the clip starts at 4, and the stroke, centred at
        // 2, covers 0 to 4.
        bounds.left = borderWidth
        bounds.top = borderWidth
        bounds.right = viewWidth - borderWidth
        bounds.bottom = viewHeight - borderWidth
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
    }

    private fun addRoundRectStroke() {
        bounds.left = borderWidth / 2
        bounds.top = borderWidth / 2
        bounds.right = viewWidth - borderWidth / 2
        bounds.bottom = viewHeight - borderWidth / 2
        strokePath.addRoundRect(bounds, radii, Path.Direction.CW)
    }

    private fun addCircleClip() {
        // The radius comes from the width only; the height just sets the centre's y.
        clipPath.addCircle(
            viewWidth / 2,
            viewHeight / 2,
            viewWidth / 2 - borderWidth,
            Path.Direction.CW
        )
    }

    private fun addCircleStroke() {
        strokePath.addCircle(
            viewWidth / 2,
            viewHeight / 2,
            (viewWidth - borderWidth) / 2,
            Path.Direction.CW
        )
    }
}
