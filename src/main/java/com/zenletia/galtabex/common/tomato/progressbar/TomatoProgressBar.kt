/*
 * Draws a square circular countdown dial: a gray ring with a colored arc for the part of progress
 * still remaining, a white disc, a thin inner track with a dot placed by the secondary progress,
 * and two centered text lines for time and state. onMeasure sizes the view to the shorter offered
 * side and derives every rectangle and the center from it, so onDraw relies on a measure pass
 * having run. updateProgress and the state and width properties redraw the view; the width
 * properties also request layout so the rectangles are rebuilt.
 */
package com.zenletia.galtabex.common.tomato.progressbar

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.galtabex.R

/**
 * 描述：番茄钟
 */
class TomatoProgressBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {


    /* 变量集合 */
    var min: Int = 0                                            // 最小长度
    /**
     * Main progress on a 0..100 scale; it decides how much of the outer colored arc is left.
     */
    private var progress = 0f                                   // 当前进度
    /**
     * Dot progress on the same 0..100 scale, placed independently of the main arc.
     */
    private var secondaryProgress = 0f                          // Thumb当前进度
    /**
     * Inner track diameter as a fraction of the view side; with 0.6667 and a 300px view the track
     * box spans 50..250.
     */
    private var fgScale = 0.6667f                               // 前景缩放
    var fgScaleLeft = (1 - fgScale) * 0.5f                      // 前景内框left位置
    var fgScaleRight = (1 + fgScale) * 0.5f                     // 前景内框right位置
    /**
     * Center coordinate on both axes, half the side, filled in by onMeasure.
     */
    var mTranslateXY = 0f                                       // 平移参数
    var time = ""                                                //时间
    var state = ""                                               //状态
        set(value) {
            field = value
            invalidate()
        }
    var bgPaintWidth = 1f                                       // 背景画笔宽度
        set(value) {                                            // 宽度设置
            field = value
            bgPaint.strokeWidth = field                         // 背景画笔宽
            requestLayout()
            invalidate()
        }
    var fgPaintWidth = 5f.dpToPx()                               // 前景画笔宽度
        set(value) {                                            // 宽度设置
            // The assigned value is taken as dp and stored converted to px, while the initial
            // value above is already px.
            field = value.dpToPx()                               // 前景画笔宽
            themePaint.strokeWidth = field
            requestLayout()
            invalidate()
        }
    /* 图形集合 */
    private var rectBackground = RectF()              // 背景区域
    private var rectForeground = RectF()              // 前景区域
    private var rectTime = RectF()                    // 时间区域
    private var rectState = RectF()                    // 状态区域


    /* 画笔集合 */
    private val themePaint = Paint().apply {
        isAntiAlias = true
        color = ViewUtils.getColor(context, R.color.red_FF4C4C)
        strokeCap = Paint.Cap.ROUND
        strokeWidth = fgPaintWidth
    }
    private val bgPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = ViewUtils.getColor(context, R.color.gray_ebebeb)
    }
    private val timePaint = Paint().apply {
        isAntiAlias = true
        color = ViewUtils.getColor(context, R.color.black_ff303346)
        textSize = 60f.spToPx()
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }
    private val statePaint = Paint().apply {
        isAntiAlias = true
        color = ViewUtils.getColor(context, R.color.black_ff303346)
        textSize = 15f.spToPx()
        textAlign = Paint.Align.CENTER
    }
    private val thumbPathwayPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = ViewUtils.getColor(context, R.color.gray_f2)
    }
    private val thumbBgPaint = Paint().apply {
        isAntiAlias = true
        color = ViewUtils.getColor(context, R.color.white)
    }
    /**
     * Font is loaded on first draw of text and then reused for both text paints.
     */
    private val face by lazy {
        ResourcesCompat.getFont(context, R.font.din_cond_bold)
    }


    /**
     * 画指定区域图和文字
     */
    private fun drawCenteredText(rectF: RectF, paint: Paint, canvas: Canvas, str: String = "") {
        val fontMetrics = paint.fontMetrics
        val top = fontMetrics.top     // 基准线上方距离
        val bottom = fontMetrics.bottom   //基准线下方距离
        paint.typeface = face
        // fontMetrics.top is negative, so subtracting half of top plus bottom moves the baseline
        // down until the glyph box is vertically centered on the rect.
        canvas.drawText(str, rectF.centerX(), rectF.centerY() - top / 2 - bottom / 2, paint)
    }


    /**
     * 画圆点
     */
    private fun drawThumb(canvas: Canvas) {
        // Converts 0..100 into degrees and subtracts 90 so 0 sits at the top; 25 gives 0 degrees,
        // the right-hand point, since canvas y grows downward.
        val radian = (360 * secondaryProgress / DEFAULT_MAX_VALUE - 90).toDouble()
        // Same radius as the inner track oval, so the dot rides on that track.
        val fgRadius = 0.5f * min * fgScale
        val fgRadiusInner = fgRadius
        // Leaves themePaint in FILL; onDraw resets it to STROKE before the arc on every frame.
        themePaint.style = Paint.Style.FILL
        canvas.drawCircle((mTranslateXY + fgRadiusInner * Math.cos(Math.toRadians(radian))).toFloat(),
                (mTranslateXY + fgRadiusInner * Math.sin(Math.toRadians(radian))).toFloat(),
                5f.dpToPx(),
                themePaint)

    }

    /**
     * 执行绘制
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Sweep already consumed, in degrees; 25 gives 90.
        val progressSweep = 360 * progress / 100  // 内部画弧需要矫正角度


        // 画背景
        canvas.drawOval(rectBackground, bgPaint)

        // 画前景弧形
        themePaint.style = Paint.Style.STROKE

        // Starts where progress has reached and sweeps the rest clockwise back to the top; with
        // progress 25 it starts at 0 degrees and covers 270, and at 100 nothing is drawn.
        canvas.drawArc(rectBackground, DEFAULT_START_ANGLE + progressSweep, 360 - progressSweep.toFloat(), false, themePaint)


        // 画滑块
        val fgRadius = 0.5f * min * fgScale;
        // White disc 10dp wider than the track covers the inside of the ring before the track and
        // dot are drawn over it.
        canvas.drawCircle(mTranslateXY, mTranslateXY, fgRadius + 10f.dpToPx(), thumbBgPaint)
        canvas.drawOval(rectForeground, thumbPathwayPaint)
        drawThumb(canvas)

        //时间图
        drawCenteredText(rectTime, timePaint, canvas, time)


        //状态图
        drawCenteredText(rectState, statePaint, canvas, state)

    }

    /**
     * 设置宽高
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultHeight = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val defaultWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // The view is forced square using the smaller dimension the parent allows.
        min = Math.min(defaultWidth, defaultHeight)
        setMeasuredDimension(min, min)

        mTranslateXY = 0.5f * min   // 计算 平移和设置背景区域
        var pw = fgPaintWidth
        // Insets the ring by half the wider of the two stroke widths so the stroke is not clipped
        // at the view edge.
        if (!(pw > bgPaintWidth)) pw = bgPaintWidth
        pw *= 0.5f
        rectBackground.set(pw, pw, min - pw, min - pw)

        rectForeground.set(min * fgScaleLeft, fgScaleLeft * min, min * fgScaleRight, fgScaleRight * min)

        // With a 300px side the time text box spans y 100..170 inside the track box.
        rectTime.set(min * fgScaleLeft, min * fgScaleLeft * 2, min * fgScaleRight, fgScaleLeft * 1.7f * min * 2)

        // With a 300px side the state box spans y 180..200, just under the time text.
        rectState.set(min * fgScaleLeft, 1.8f * fgScaleLeft * min * 2, min * fgScaleRight, fgScaleLeft * min * 4)


    }

    //设置Theme色
    fun setThemeColor(color: Int) {
        themePaint.color = ViewUtils.getColor(context, color)
        invalidate()
    }

    /**
     * 动态更新Progress引起View刷新
     */
    fun updateProgress(process: Float, sProcess: Float, time: String) {
        setProcess(process)
        setSProcess(sProcess)
        this.time = time
        invalidate()
    }

    /**
     * 设置进度值
     */
    private fun setProcess(process: Float) {
        // Only values above 100 are clamped; smaller ones, including negatives, are stored as
        // given.
        this.progress = if (process > DEFAULT_MAX_VALUE) DEFAULT_MAX_VALUE else process

    }

    /**
     * 设置Thumb值
     */
    private fun setSProcess(sProcess: Float) {
        this.secondaryProgress = if (sProcess > DEFAULT_MAX_VALUE) DEFAULT_MAX_VALUE else sProcess

    }


    /**
     * 设置前景缩放系数
     */
    private fun setFgScale(fgScale: Float) {
        this.fgScale = fgScale
        // The rectangles built in onMeasure use these fractions, so they change only on the next
        // measure pass.
        fgScaleLeft = (1 - fgScale) * 0.5f
        fgScaleRight = (1 + fgScale) * 0.5f
        invalidate()
    }

    /**
     * sp 转 px
     */
    fun Float.spToPx(): Float =
            this * Resources.getSystem().displayMetrics.scaledDensity

    /**
     * dp 转 px
     */
    fun Float.dpToPx(): Float =
            this * Resources.getSystem().displayMetrics.density


    /**
     * 默认的进度控件字段
     */
    companion object ProgressBarDefaults {

        private const val DEFAULT_MAX_VALUE = 100f
        private const val DEFAULT_FOREGROUND_SIZE = 0.6667f
        private const val DEFAULT_WIDTH_VALUE = 1f
        /**
         * Android canvas angles start at 3 o'clock and grow clockwise, so 270 is the top of the
         * circle.
         */
        private const val DEFAULT_START_ANGLE = 270f
    }
}
