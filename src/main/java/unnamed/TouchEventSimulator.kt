/*
 * Fakes taps by building MotionEvents and passing them to a view's onTouchEvent: a down right away
 * and an up after a delay. A separate hit test checks whether a point lies inside a visible view's
 * bounds, optionally widened by padding.
 */
package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

object TouchEventSimulator {
    @JvmStatic
    fun isTouchInside(
        view: View?,
        x: Float,
        y: Float,
        paddingLeft: Int = 0,
        paddingTop: Int = 0,
        paddingRight: Int = 0,
        paddingBottom: Int = 0
    ): Boolean {
        // Invisible or gone views never count. getX/getY are in
        // parent coordinates. Edges are inclusive: x=100, width 50 and padding 10 accept 90..160.
        if (view == null || view.getVisibility() != View.VISIBLE) return false
        val viewLeft = view.getX()
        val viewTop = view.getY()
        return viewLeft - paddingLeft <= x
                && viewLeft + view.getWidth() + paddingRight >= x
                && viewTop - paddingTop <= y
                && viewTop + view.getHeight() + paddingBottom >= y
    }

    @JvmStatic
    fun tapAfter(view: View?, x: Float, y: Float, delay: Long = ViewConfiguration.getTapTimeout() + 5.toLong()) {
        if (view == null) return
        // Action 0 is ACTION_DOWN. The matching up is posted to run after the delay.
        dispatchTouch(view, 0, x, y)
        ViewUtils3.postDelayedRunnable(view, delay) {
            dispatchTouchUp(view, x, y)
        }
    }

    @JvmStatic
    fun tap(view: View?, x: Float, y: Float): Boolean {
        // Only runs the hit test with zero padding; no events are sent.
        return isTouchInside(view, x, y)
    }

    @JvmStatic
    fun tapNow(view: View?, x: Float, y: Float) {
        tapAfter(view, x, y)
    }

    fun dispatchTouch(view: View?, action: Int, x: Float, y: Float) {
        if (view == null) return
        val time: Long = SystemClock.uptimeMillis()
        // The down time and the event time are both now, and metaState is 0.
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        // Calling onTouchEvent directly skips dispatchTouchEvent and any OnTouchListener. The
        // event is recycled right afterwards, so the view must not keep a reference to it.
        view.onTouchEvent(event)
        event.recycle()
    }

    private fun dispatchTouchUp(view: View, x: Float, y: Float) {
        dispatchTouch(view, MotionEvent.ACTION_UP, x, y)
    }
}
