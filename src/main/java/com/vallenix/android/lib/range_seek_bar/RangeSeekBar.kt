/*
 * Draws a background track and a foreground segment between two thumb pixels kept by a
 * RangeSeekController, and centers the first two children on those pixels as thumbs. The index
 * state lives in a SteppedIndexRange, and the controller is built from the padded bounds and that
 * range once the view has a size. On ACTION_DOWN selectHandle picks a thumb, ACTION_MOVE drives
 * moveStart or moveEnd, and the end of a gesture animates the thumb toward calcStartPixel or
 * calcEndPixel. Each step reports to rangeCallback and requests layout, so onLayout repositions
 * the thumbs.
 */
package com.vallenix.android.lib.range_seek_bar

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import unnamed.RangeSeekController
import unnamed.SteppedIndexRange
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Horizontal seek bar selecting a range; its first two children are used as the start and end thumbs.
 */
class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object

    /**
     * No-op listener, so rangeCallback always has a value before a caller sets one.
     */
    class DefaultRangeCallback : RangeChangeListener {
        override fun onRangeChanged(
            stepCount: Int,
            baseIndex: Int,
            index: Int,
            changedPoint: RangePoint,
            changedDirection: RangePoint
        ) = Unit
    }

    interface RangeChangeListener {
        /**
         * @param stepCount total index num
         * @param baseIndex range begin index(also left thumb index)
         * @param index range end index(also right thumb index)
         * @param changedPoint which index changed
         * @param changedDirection which thumb move last action
         */
        fun onRangeChanged(
            stepCount: Int,
            baseIndex: Int,
            index: Int,
            changedPoint: RangePoint,
            changedDirection: RangePoint
        )
    }

    /**
     * Holds the thumb pixels and is null until the first onSizeChanged; while it is null no
     * foreground bar is drawn, onLayout skips thumb placement and touches select no thumb.
     */
    private var rangeState: RangeSeekController? = null
    /**
     * Thumb dragged by the current gesture; reset to NONE when the gesture ends.
     */
    private var pressedPoint: RangePoint = RangePoint.NONE
    /**
     * Snap animation started when a gesture ends; the next ACTION_DOWN ends it first.
     */
    private var snapAnimator: ValueAnimator? = null
    var rangeCallback: RangeChangeListener = DefaultRangeCallback()

    @ColorInt
    private var lineBgColor = 0

    @ColorInt
    private var lineFgColor = 0

    /**
     * Thickness in pixels of both bars; half of it is their corner radius.
     */
    private var lineSize = 0

    /**
     * Index state read for every listener call; built in init from XML attributes and replaced by
     * setRangeManager.
     */
    private var rangeManager: SteppedIndexRange

    /**
     * The listener is notified at once with direction START, so labels update before any touch.
     * rangeState is rebuilt here once a size is known, and otherwise in onSizeChanged.
     */
    fun setRangeManager(rangeManager: SteppedIndexRange) {
        this.rangeManager = rangeManager
        if (rangeState != null) {
            rangeState = RangeSeekController(paddingLeft, width - paddingRight, rangeManager)
        }
        rangeCallback.onRangeChanged(
            rangeManager.stepCount,
            rangeManager.baseIndex,
            rangeManager.index,
            pressedPoint,
            RangePoint.START
        )
        // Relayout so onLayout moves the thumbs to the controller's pixels.
        requestLayout()
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar)
        lineBgColor = array.getColor(
            R.styleable.RangeSeekBar_line_bg_color,
            0xFFF5F7FA.toInt(),
        )
        lineFgColor = array.getColor(
            R.styleable.RangeSeekBar_line_fg_color,
            0xFF3C7CFC.toInt(),
        )
        // The default is 6dp plus a half before rounding: at density 2.0, 12.5 rounds to 13 px.
        lineSize = array.getDimensionPixelSize(
            R.styleable.RangeSeekBar_line_size,
            (resources.displayMetrics.density * 6 + 0.5f).roundToInt(),
        )
        // Each missing range attribute falls back to 0.
        val stepCount = array.getInteger(R.styleable.RangeSeekBar_range_count, 0)
        val baseIndex = array.getInteger(R.styleable.RangeSeekBar_range_init_start, 0)
        val index = array.getInteger(R.styleable.RangeSeekBar_range_init_end, 0)
        val minLength = array.getInteger(R.styleable.RangeSeekBar_range_min, 0)
        val maxLength = array.getInteger(R.styleable.RangeSeekBar_range_max, 0)
        rangeManager = SteppedIndexRange(stepCount, minLength, maxLength, baseIndex, index)
        // Recycled only after every value is read, because the array cannot be used afterwards.
        array.recycle()
    }


    /**
     * Animates the dragged thumb from its current pixel to calcStartPixel or calcEndPixel, and
     * returns null when no thumb is dragged or it is already there.
     */
    private fun animateRange(rangeSeekBarImpl: RangeSeekController): ValueAnimator? {
        return when (pressedPoint) {
            RangePoint.START -> {
                if (rangeSeekBarImpl.startPixel != rangeSeekBarImpl.calcStartPixel()) {
                    ValueAnimator.ofInt(
                        rangeSeekBarImpl.startPixel,
                        rangeSeekBarImpl.calcStartPixel()
                    ).apply {
                        // The duration is distance/10 ms clamped to 100..300: 50 px gives 100 ms,
                        // 2000 px gives 200 ms and 5000 px gives 300 ms.
                        duration = (abs(rangeSeekBarImpl.calcStartPixel() - rangeSeekBarImpl.startPixel) / 10L)
                            .coerceAtLeast(100L)
                            .coerceAtMost(300L)
                        // Each frame moves the start thumb to the animated pixel and relayouts so
                        // the child follows.
                        addUpdateListener {
                            rangeSeekBarImpl.moveStart(it.animatedValue as Int)
                            requestLayout()
                        }
                        start()
                    }
                } else {
                    null
                }
            }
            RangePoint.END -> {
                if (rangeSeekBarImpl.endPixel != rangeSeekBarImpl.calcEndPixel()) {
                    ValueAnimator.ofInt(
                        rangeSeekBarImpl.endPixel,
                        rangeSeekBarImpl.calcEndPixel()
                    ).apply {
                        // The end-thumb duration divides the distance by 100 before the same
                        // clamp: 25000 px gives 250 ms.
                        duration = (abs(rangeSeekBarImpl.calcEndPixel() - rangeSeekBarImpl.endPixel) / 100L)
                            .coerceAtLeast(100L)
                            .coerceAtMost(300L)
                        addUpdateListener {
                            rangeSeekBarImpl.moveEnd(it.animatedValue as Int)
                            requestLayout()
                        }
                        start()
                    }
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * Draws the full track, then the selected segment, then the children, so the thumbs sit on top
     * of both bars.
     */
    override fun dispatchDraw(canvas: Canvas) {
        paint.color = lineBgColor
        // Integer halves center the bar: height 48 and lineSize 13 give top 18 and bottom 30, so
        // an odd size draws one pixel thinner.
        canvas.drawRoundRect(
            paddingLeft.toFloat(),
            (height / 2 - lineSize / 2).toFloat(),
            (width - paddingRight).toFloat(),
            (height / 2 + lineSize / 2).toFloat(),
            (lineSize / 2).toFloat(),
            (lineSize / 2).toFloat(),
            paint
        )

        // The range state is not created until the first size change.
        rangeState?.let { rangeImpl ->
            paint.color = lineFgColor
            canvas.drawRoundRect(
                rangeImpl.startPixel.toFloat(),
                (height / 2 - lineSize / 2).toFloat(),
                rangeImpl.endPixel.toFloat(),
                (height / 2 + lineSize / 2).toFloat(),
                (lineSize / 2).toFloat(),
                (lineSize / 2).toFloat(),
                paint
            )
        }
        super.dispatchDraw(canvas)
    }

    /**
     * Lays out the view centered on the given point.
     */
    private fun layoutCentered(view: View, centerX: Int, centerY: Int) {
        // Keeps the view's current size; an odd width such as 25 yields 12 on each side, a 24 px
        // box.
        view.layout(
            centerX - view.width / 2, centerY - view.height / 2,
            centerX + view.width / 2, centerY + view.height / 2
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // FrameLayout positions all children first, and the first two are then moved horizontally
        // onto the thumb pixels, keeping the vertical center from that pass.
        super.onLayout(changed, left, top, right, bottom)

        // Without a controller or two children, the plain FrameLayout layout stands.
        if (rangeState == null || childCount < 2) {
            return
        }
        val left = rangeState!!.startPixel
        val right = rangeState!!.endPixel

        val v1 = getChildAt(0)
        val v2 = getChildAt(1)

        layoutCentered(v1, left, (v1.top + v1.bottom) / 2)
        layoutCentered(v2, right, (v2.top + v2.bottom) / 2)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilds the controller over paddingLeft to w - paddingRight on first sizing or on any
        // size change, then reports the range with direction START so labels follow the new width.
        if (rangeState == null || w != oldw || h != oldh) {
            rangeState = RangeSeekController(paddingLeft, w - paddingRight, rangeManager)
            rangeCallback.onRangeChanged(
                rangeManager.stepCount,
                rangeManager.baseIndex,
                rangeManager.index,
                pressedPoint,
                RangePoint.START
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Thumb hit-testing needs both children, so otherwise touches go to FrameLayout.
        if (childCount < 2) {
            return super.onTouchEvent(event)
        }

        val v1 = getChildAt(0)
        val v2 = getChildAt(1)

        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // end() jumps a running snap to its final pixel, so the new drag starts from the
                // snapped position.
                snapAnimator?.takeIf { it.isRunning }?.end()
                snapAnimator = null
                // selectHandle picks a thumb from the touch x and both thumb widths; with no
                // controller, nothing is pressed.
                pressedPoint = rangeState?.selectHandle(event.x.toInt(), v1.width, v2.width)
                    ?: RangePoint.NONE
                if (pressedPoint != RangePoint.NONE) {
                    // Stops ancestors such as scroll containers from taking over the drag.
                    requestDisallowInterceptTouchEvent(true)
                    rangeCallback.onRangeChanged(
                        rangeManager.stepCount,
                        rangeManager.baseIndex,
                        rangeManager.index,
                        pressedPoint,
                        pressedPoint
                    )
                    requestLayout()
                }
                // Returning false for ACTION_DOWN means this view gets no MOVE or UP events for
                // that gesture.
                pressedPoint != RangePoint.NONE
            }
            MotionEvent.ACTION_MOVE -> {
                rangeState?.let {
                    var point: RangePoint? = null
                    when (pressedPoint) {
                        // moveStart and moveEnd return the RangePoint that is reported as
                        // changedDirection.
                        RangePoint.START -> point = it.moveStart(event.x.toInt())
                        RangePoint.END -> point = it.moveEnd(event.x.toInt())
                        // Non-local return: the whole onTouchEvent returns false when no thumb is
                        // pressed.
                        RangePoint.NONE -> return false
                    }
                    rangeCallback.onRangeChanged(
                        rangeManager.stepCount,
                        rangeManager.baseIndex,
                        rangeManager.index,
                        pressedPoint,
                        point!!
                    )
                    requestLayout()
                    true
                } ?: false
            }
            else -> {
                // Any other action, such as UP or CANCEL, releases the disallow-intercept request
                // and snaps the dragged thumb.
                requestDisallowInterceptTouchEvent(false)
                // This must run before pressedPoint is reset, because animateRange chooses the
                // thumb from it.
                snapAnimator = rangeState?.let { animateRange(it) }
                pressedPoint = RangePoint.NONE
                super.onTouchEvent(event)
            }
        }
    }
}
