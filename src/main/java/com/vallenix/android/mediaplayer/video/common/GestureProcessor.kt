/*
 * Turns raw touches on one view into tap, double tap, long press and scroll callbacks for every
 * registered listener, with scroll amounts given as fractions of the view size. A touch listener
 * feeds each event to a GestureDetector that calls back into this class. On ACTION_UP or
 * ACTION_CANCEL it ends the gesture, sending onLongPressEnd and onScrollEnd if those gestures
 * happened. onDown resets the locked scroll direction and records which half of the view was
 * touched, and onScroll locks to horizontal or vertical once the drag passes a threshold. A single
 * tap is held for 300 ms and is dropped if a double tap arrives first.
 */
package com.vallenix.android.mediaplayer.video.common

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import unnamed.DeviceFeatures
import unnamed.MathHelper
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.disposables.Disposable as i24
import unnamed.isLargeScreen
import io.reactivex.Observable as kib

/**
 * Process gesture by biz layer
 *
 * (1) it will call back the single tap, double tap, long press and scroll
 * (2) convert x_axis, y_axis into precent for distance
 * (3) ignore small distance gesture
 */
class GestureProcessor(gestureView: View) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Every method has a default, so a listener overrides only what it needs; the Boolean results
     * are ignored by this class.
     */
    interface GestureListener {

        fun onSingleTapConfirmed(): Boolean = false
        fun onDoubleTap(): Boolean = false
        fun onScrollEnd() {}
        /**
         * @param scrollPresent left is -1.0; right is 1.0
         */
        fun onHorizontalScroll(scrollPresent: Float) {}
        /**
         * @param scrollPresent down is -1.0; up is 1.0
         */
        fun onVerticalScroll(scrollPresent: Float) {}
        fun onLongPressEnd() {}
        fun onLeftVerticalScroll(scrollPresent: Float) {}
        fun onLongPress() {}
    }

    /**
     * Callbacks run in insertion order, and addListener keeps out duplicates.
     */
    private val listeners = mutableListOf<GestureListener>()
    /**
     * Pending single-tap timer, replaced on each single tap up and disposed by onDoubleTap.
     */
    private var tapDisposable: i24? = null

    /**
     * Holds a DIRECTION_* value, reset on each down and locked by the first scroll that passes the
     * threshold.
     */
    private var scrollDirection = 0
    private var touchSide = 0

    private val gestureView: View = gestureView

    /**
     * scrolled and longPressed are set during a gesture so endGesture knows which end callbacks to
     * send.
     */
    private var scrolled = false
    private var longPressed = false

    init {
        val gestureDetector = GestureDetector(gestureView.context, this)
        // Returning true consumes every touch, so the view's own onTouchEvent is never called.
        this.gestureView.setOnTouchListener { view, e ->
            gestureDetector.onTouchEvent(e)
            // Runs after the detector has seen the event, so any flags it set for this event are
            // included.
            if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
                endGesture(e)
            }
            return@setOnTouchListener true
        }
    }

    fun addListener(listener: GestureProcessor.GestureListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    private fun endGesture(e: MotionEvent): Boolean {
        if (longPressed) {
            longPressed = false
            listeners.forEach { it.onLongPressEnd() }
        }
        return if (scrolled) {
            scrolled = false
            listeners.forEach { it.onScrollEnd() }
            true
        } else {
            false
        }
    }

    override fun onDown(e: MotionEvent): Boolean {
        scrollDirection = DIRECTION_NONE
        // Halves the view by integer width/2; for example, with width 1081 the split is at 540,
        // and an x of exactly 540 counts as the right side.
        touchSide = if (e.x < gestureView.width / 2) TOUCH_SIDE_LEFT else TOUCH_SIDE_RIGHT
        return super.onDown(e)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {

        // Cancels the pending single tap, so a double tap never also reports onSingleTapConfirmed.
        if (tapDisposable != null && !tapDisposable!!.isDisposed) {
            tapDisposable!!.dispose()
        }

        listeners.forEach { it.onDoubleTap() }
        return true
    }

    /**
     * 双击事件会先经过此方法延时,在onDoubleTap()时取消
     * 单击会有一次300延时
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Waits 300 ms before confirming, and the callback is observed on the main-thread
        // scheduler.
        tapDisposable =
            (kib
                    .timer(300, TimeUnit.MILLISECONDS)
                    .subscribeOn(d6f.io())
                    .observeOn(cj.mainThread())
                    .subscribe {
                        listeners.forEach { it.onSingleTapConfirmed() }
                    })

        return false
    }

    override fun onLongPress(e: MotionEvent) {
        super.onLongPress(e)
        // Set so that the next ACTION_UP or ACTION_CANCEL sends onLongPressEnd.
        longPressed = true
        listeners.forEach { it.onLongPress() }
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {

        // A scroll with no recorded down event is consumed without any callback.
        if (e1 == null) {
            return true
        }

        //大屏设备上忽略工具类型未知的滑动
        if (DeviceFeatures.isSupported() && isLargeScreen(gestureView.context) && e1.getToolType(0) == MotionEvent.TOOL_TYPE_UNKNOWN) {
            return true
        }

        scrolled = true

        /* x轴或y轴上距离按下点的距离 */
        val vDistanceX = e2.x - e1.x
        // Y is inverted so that an upward drag is positive, as GestureListener documents.
        val vDistanceY = e1.y - e2.y

        // Distances run from the down point, so each callback reports the total drag, not the step
        // since the last event.
        val distance = MathHelper.distance(abs(vDistanceX), abs(vDistanceY))
        val width = gestureView.width
        val height = gestureView.height
        val min = MathHelper.min(width, height)

        if (scrollDirection == DIRECTION_NONE) {
            // The threshold is MathHelper.min(width, height) integer-divided by 10. Returning
            // false leaves the direction unlocked, so later events try again.
            if (distance < min / 10) {
                /* 距离太短时忽略 */
                return false
            } else {
                // A tie goes to vertical, and the direction stays locked until the next down.
                scrollDirection = if (abs(vDistanceX) > abs(vDistanceY)) DIRECTION_HORIZONTAL else DIRECTION_VERTICAL
            }
        }

        if (scrollDirection == DIRECTION_HORIZONTAL) {
            // 80% of the width is a full swing; for example, with width 1000, a drag of 400 gives
            // 0.5 and a drag of 900 gives 1.125, which is clamped to 1.
            var present = (vDistanceX / (width * 0.8)).toFloat()
            if (present > 1) {
                present = 1.0f
            } else if (present < -1) {
                present = -1.0f
            }
            listeners.forEach { it.onHorizontalScroll(present) }
        } else {
            var present = (vDistanceY / (height * 0.8)).toFloat()
            if (present > 1) {
                present = 1.0f
            } else if (present < -1) {
                present = -1.0f
            }
            listeners.forEach {
                // Uses the side recorded in onDown: vertical drags that began in the left half go
                // only to onLeftVerticalScroll.
                if (this.touchSide == TOUCH_SIDE_LEFT) it.onLeftVerticalScroll(present)
                else it.onVerticalScroll(present)
            }
        }

        return true
    }

    companion object {
        private const val DIRECTION_NONE = 0
        private const val DIRECTION_HORIZONTAL = 1
        private const val DIRECTION_VERTICAL = 2

        private const val TOUCH_SIDE_LEFT = 1
        private const val TOUCH_SIDE_RIGHT = 2
    }
}
