/*
 * A scrollable view that hands its drawing to a RangeDataSource, using endIndex as the content
 * width and startIndex as the content height. Touches pass through a GestureDetector: drags scroll
 * directly, flings drive a Scroller that computeScroll advances frame by frame, and a tap reported
 * in range triggers a redraw. Before each draw the scroll offset goes to setRange, then the source
 * draws. setRender swaps the source, remeasures and redraws.
 */
package com.vallenix.android.gwy.mkds.history

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Scroller
import com.vallenix.android.gwy.mkds.data.MkdsBriefReport
import kotlin.random.Random
import unnamed.RangeDataSource

class LineChart @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {

    /**
     * Stays null until setRender is called; until then the view measures like a plain View and
     * draws nothing extra.
     */
    private var render: RangeDataSource? = null
    private val scroller = Scroller(context)
    private val gestureDetector = GestureDetector(context, this@LineChart)

    /**
     * Runs during drawing. Each pass applies the fling's next position and schedules another frame
     * until the Scroller finishes.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidateOnAnimation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs only in the layout editor preview. It builds 21 fake reports with scores in [0,
        // avg) and fullMark at 2 × avg; for example, avg 150 gives scores under 150 out of 300.
        if (isInEditMode) {
            val avg: Int = if (Random.nextBoolean()) 100 else 150
            val list = (0..20).map {
                MkdsBriefReport(
                        score = avg * Random.nextDouble(),
                        avgScore = avg.toDouble(),
                        jamEndTime = System.currentTimeMillis(),
                        scoreRank = 0f,
                        fullMark = 2.0 * avg,
                        reportStatus = 1,
                        subject = "mkds",
                        jamId = 234,
                        provinceId = 0,
                        totalUser = 0,
                        uniJamId = 0
                )
            }
            setRender(MkdsHistoryRender(list))
        }
    }

    override fun onDown(e: MotionEvent): Boolean {
        // A new touch stops any running fling so the finger takes over. Returning true is needed
        // for the detector to report the scroll and fling that follow.
        if (scroller.isFinished.not()) {
            scroller.forceFinished(true)
        }

        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        render?.let {
            it.setRange(scrollX, scrollY)
            it.draw(canvas, width, height)
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Content size never goes below the view size, so the scroll limit is at least 0. For
        // example, endIndex 1200 with width 1000 allows scrollX from 0 to 200.
        val maxWidth = (render?.endIndex ?: width).coerceAtLeast(width)
        val maxHeight = (render?.startIndex ?: height).coerceAtLeast(height)

        scroller.fling(
                scrollX,
                scrollY,
                -velocityX.toInt(),
                -velocityY.toInt(),
                0, maxWidth - width,
                0, maxHeight - height)
        postInvalidateOnAnimation()
        return true
    }

    override fun onLongPress(e: MotionEvent) {

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without a source the view measures normally. With one, the width follows the parent spec
        // and the height is forced to exactly startIndex.
        if (null == render) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        render?.apply {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(startIndex, MeasureSpec.EXACTLY))
        }
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val maxWidth = (render?.endIndex ?: width).coerceAtLeast(width)
        val maxHeight = (render?.startIndex ?: height).coerceAtLeast(height)
        // distanceX is the previous position minus the current one, so adding it moves the content
        // with the finger. The result is clamped to the same range the fling uses.
        val x = (scrollX + distanceX).toInt().coerceIn(0, maxWidth - width)
        val y = (scrollY + distanceY.toInt()).coerceIn(0, maxHeight - height)
        scrollTo(x, y)
        return false
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // The tap is passed in view coordinates, with no scroll offset added. Only a hit reported
        // by isInRange causes a redraw and consumes the tap.
        val shouldInvalidate = render?.isInRange(e.x.toInt(), e.y.toInt()) ?: false
        if (shouldInvalidate) {
            postInvalidate()
        }
        return shouldInvalidate
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        when (action) {
            // Stops ancestors from taking over the gesture mid-drag. The lock is released on up or
            // cancel.
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
            else -> {

            }
        }
        return gestureDetector.onTouchEvent(event)
    }

    fun setRender(render: RangeDataSource) {
        this.render = render
        // A relayout is needed because the measured height depends on the new source's startIndex.
        requestLayout()
        postInvalidateOnAnimation()
    }
}
