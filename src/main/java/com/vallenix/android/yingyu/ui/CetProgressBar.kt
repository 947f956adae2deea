/*
 * Draws a horizontal progress bar. It first paints a rounded background track across the measured
 * width, then a filled bar whose length is progress/maxProgress of that width. The bar uses a
 * start-to-end linear gradient, or a flat color when both ends match, plus an optional drop
 * shadow. XML attributes set the height, blur, shadow offset, initial progress and track color.
 * onDraw caches the gradient and rebuilds it only when progress or colors changed since the last
 * draw, which it tracks through lastProgress and colorsChanged. The color setters only raise that
 * flag and show on the next redraw, while setProgress and setBackgroundColor request a redraw
 * themselves.
 */
package com.vallenix.android.yingyu.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.FloatRange
import com.vallenix.android.yingyu.ui.baseview.CetBaseView

class CetProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CetBaseView(context, attrs, defStyle) {

    /**
     * Bar thickness in pixels; it is also the diameter of the rounded caps and sets the shortest
     * bar that is drawn.
     */
    private var progressHeight: Int = 0
    private var blurRadius: Int = 0
    private var shadowDy: Int = 0
    /**
     * Current value on the 0..maxProgress scale; onDraw may raise it to the minimum bar length.
     */
    private var progress: Int = 0
    private var maxProgress: Int = 100
    private var roundedStart = true
    private var roundedEnd = true
    var shadowColor = 0x33FF4B00
    private var backgroundColor: Int = Color.parseColor("#F0F0F0")
    private var startColor = Color.parseColor("#FFFFB363")
    private var endColor = Color.parseColor("#FFFF5202")

    /**
     * Progress at the previous draw, compared with progress to decide whether the cached gradient
     * no longer matches the bar width.
     */
    private var lastProgress = 0
    private var colorsChanged = false

    private var gradient: LinearGradient? = null

    init {
        initAttributes(context, attrs)
    }

    fun initAttributes(
        context: Context,
        attrs: AttributeSet?,
    ) {
        // Without XML attributes every field keeps its declared default and the dimensions stay 0,
        // because the dp defaults below are only applied when attributes exist.
        if (attrs == null) {
            return
        }
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.CetProgressBar, 0, 0
        )
        progressHeight = array.getDimensionPixelSize(
            R.styleable.CetProgressBar_cet_progressHeight, dpToPx(10f)
        )
        blurRadius = array.getDimensionPixelSize(
            R.styleable.CetProgressBar_cet_blurRadius, dpToPx(10f)
        )
        progress = array.getInt(R.styleable.CetProgressBar_cet_intProgress, 0)
        shadowDy = array.getDimensionPixelSize(
            R.styleable.CetProgressBar_cet_dy, dpToPx(10f)
        )
        backgroundColor = array.getColor(
            R.styleable.CetProgressBar_cet_backgroundColor, backgroundColor
        )
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = progressHeight * 0.5f
        val rectF = rectF
        rectF.left = 0f
        rectF.top = 0f
        rectF.right = measuredWidth.toFloat()
        rectF.bottom = progressHeight.toFloat()
        resetPaint()
        paint.color = backgroundColor
        canvas.drawRoundRect(rectF, r, r, paint)
        // For zero or negative progress nothing more is drawn, so only the track shows.
        if (progress <= 0) return

        // 进度条最短为一个高度的宽度
        val minProgress = (progressHeight.toFloat() * maxProgress / measuredWidth).toInt()
        if (progress < minProgress) {
            progress = minProgress
        }
        val maxProgressWidth = maxProgress * r / measuredWidth
        // 末端圆角的起点
        val progressEndX = progress.toFloat() / maxProgress * measuredWidth - progressHeight
        val progressWidth = progressEndX + progressHeight
        val needRefresh = !(lastProgress == progress && !colorsChanged)
        colorsChanged = false
        lastProgress = progress
        val hasGradient = startColor != endColor
        // The gradient spans exactly the filled width, so it is rebuilt whenever progress or the
        // colors change; otherwise the cached one is reused.
        if (hasGradient && (gradient == null || needRefresh)) {
            gradient = LinearGradient(
                0f,
                0f,
                progressWidth,
                0f,
                intArrayOf(startColor, endColor),
                null,
                Shader.TileMode.CLAMP
            )
        }
        if (hasGradient) {
            paint.shader = gradient
        } else {
            paint.color = startColor
        }
        if (blurRadius > 0) {
            paint.setShadowLayer(
                blurRadius.toFloat(),
                0f,
                shadowDy.toFloat(),
                shadowColor
            )
        } else {
            // A zero radius removes any shadow layer from the paint, so none is drawn.
            paint.setShadowLayer(0f, 0f, 0f, 0)
        }
        if (roundedStart) {
            path.reset()
            // Starts at the bottom of the left cap; the arc from 90 to 270 degrees traces the
            // cap's left half up to its top.
            path.moveTo((progressHeight / 2).toFloat(), progressHeight.toFloat())
            rectF.left = 0f
            rectF.right = progressHeight.toFloat()
            rectF.top = 0f
            rectF.bottom = progressHeight.toFloat()
            path.arcTo(rectF, 90f, 180f, false)
            val totalWidth =
                (maxProgress.toFloat() * progressHeight / measuredWidth).toInt()
            if (roundedEnd) {
                if (progress < totalWidth) {
                    path.lineTo((progressHeight / 2).toFloat(), progressHeight.toFloat())
                    canvas.drawPath(path, paint)
                    return
                }
            } else if (progress.toFloat() < maxProgressWidth) {
                path.lineTo((progressHeight / 2).toFloat(), progressHeight.toFloat())
                canvas.drawPath(path, paint)
                return
            }
        }
        // The right cap is the half circle from -90 to 90 degrees inside a square of side
        // progressHeight, ending at its bottom; without rounding the end is a straight vertical
        // edge.
        if (roundedEnd) {
            path.lineTo(progressEndX, 0f)
            rectF.left = progressEndX
            rectF.right = progressEndX + progressHeight
            rectF.top = 0f
            rectF.bottom = progressHeight.toFloat()
            path.arcTo(rectF, -90f, 180f, false)
        } else {
            path.lineTo(progressEndX, 0f)
            path.lineTo(progressEndX, progressHeight.toFloat())
        }
        // The bottom edge runs back to the start cap's lower point, closing the outline before it
        // is filled.
        path.lineTo((progressHeight / 2).toFloat(), progressHeight.toFloat())
        canvas.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuredWidth = measureDimension(widthMeasureSpec, getDefaultWidth())
        //通过MeasureSpec.getMode(heightMeasureSpec)拿到的模式。如果是AT_MOST模式，即wrap_content
        //这里我们自己写一个高度，当然这里也可以写成参数
        when (View.MeasureSpec.getMode(heightMeasureSpec)) {
            // With wrap_content the view is exactly as tall as the bar.
            View.MeasureSpec.AT_MOST -> measuredHeight = progressHeight
            else -> measuredHeight = measureDimension(heightMeasureSpec, getDefaultWidth())
        }
        //保存测量结果
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        postInvalidate()
    }

    /**
     * Only marks the colors as changed; the new color appears on the next draw, which this method
     * does not request.
     */
    fun setEndProgressColor(color: Int) {
        endColor = color
        colorsChanged = true
    }

    fun setProgress(@FloatRange(from = 0.0, to = 1.0) progress: Float) {
        // Converts the 0..1 fraction to the integer scale by truncating, so 0.456 gives 45. Values
        // above 1 are capped at maxProgress, while negative ones make onDraw skip the bar.
        this.progress = (progress * maxProgress).toInt()
        if (this.progress > maxProgress) {
            this.progress = maxProgress
        }
        postInvalidate()
    }

    fun setProgressColor(color: Int) {
        setProgressColor(color, color)
    }

    fun setStartProgressColor(color: Int) {
        startColor = color
        colorsChanged = true
    }

    fun setProgressColor(
        startColor: Int,
        endColor: Int,
    ) {
        this.startColor = startColor
        this.endColor = endColor
        colorsChanged = true
    }
}
