/*
 * Touch listener that reports a short, nearly still touch that starts and ends in the lower part
 * of the view. ACTION_DOWN records the time and position, and ACTION_UP then checks against them.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

abstract class EdgeSwipeListener: View.OnTouchListener {
    private var bottomTimeoutMs: Long = 500
    private var downTime: Long = 0
    private var hotAreaPercent = 1.0f
    private var bottomPercent = 1.0f
    private var downX = 0f
    private var downY = 0f

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return v?.let {
            event?.let { e ->
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downTime = System.currentTimeMillis()
                        downX = e.x
                        downY = e.y
                        // The down event is consumed only when it lands in the bottom region. A
                        // null view or event falls through to false.
                        return isInBottomRegion(v, downY, bottomPercent)
                    }
                    MotionEvent.ACTION_UP -> {
                        if (bottomPercent == 0f) {
                            return false
                        }
                        // Moving more than 10dp on either axis, or holding longer than the
                        // timeout, cancels the callback. The up event itself is never consumed.
                        if (abs(e.x - downX) > DimensionUtils.dp2px(10f)) {
                            return false
                        }
                        if (abs(e.y - downY) > DimensionUtils.dp2px(10f)) {
                            return false
                        }
                        if (System.currentTimeMillis() - downTime > bottomTimeoutMs) {
                            return false
                        }
                        // Both ends must lie in the region. The release point is then passed on as
                        // fractions of the view's width and height.
                        if (isInBottomRegion(v, downY, bottomPercent) && isInBottomRegion(v, e.y, bottomPercent)) {
                            onSwipeUp(v)
                            onSwipeReleased(v, e.x / v.width, e.y / v.height)
                        }
                    }
                }
            }
            false
        } ?: false
    }

    private fun isInBottomRegion(v: View, yPos: Float, percent: Float): Boolean {
        // With height 1000 and percent 0.2, only y above 800 counts. The default percent of 1.0
        // accepts any y above 0, and percent 0 accepts nothing inside the view.
        return yPos > (v.height * (1 - percent))
    }

    protected abstract fun onSwipeUp(v: View)
    protected open fun onSwipeReleased(v: View, xRatio: Float, yRatio: Float) {}

    fun setTapTimeoutMs(timeoutMs: Long) {
        bottomTimeoutMs = timeoutMs
    }

    fun setBottomPercent(percent: Float) {
        bottomPercent = percent
    }

}
