/*
 * Decides, for each touch event, whether the target view's parent may intercept. If the view
 * cannot scroll either way, the parent is allowed. Otherwise a down event claims the gesture, a
 * move keeps it only while the view can scroll against the drag, and any other action releases it.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import kotlin.math.sign

class ScrollTouchHandler(private val targetView: View) {
  private var downX: Float = 0f

  fun handleEvent(ev: MotionEvent) {
    if (!canScroll(-1f) && !canScroll(1f)) {
      requestDisallowIntercept(false)
    } else {
      onTouchEvent(ev)
    }
  }

  fun onTouchEvent(ev: MotionEvent) {
    when (ev.action) {
      MotionEvent.ACTION_DOWN -> {
        downX = ev.x
        requestDisallowIntercept(true)
      }
      MotionEvent.ACTION_MOVE -> {
        val deltaX = ev.x - downX
        requestDisallowIntercept(canScroll(deltaX))
      }
      else -> {
        requestDisallowIntercept(false)
      }
    }
  }

  private fun canScroll(deltaX: Float): Boolean {
    // A rightward drag (positive delta) gives direction -1, which asks whether the content can
    // scroll left.
    val direction = -sign(deltaX).toInt()
    return targetView.canScrollHorizontally(direction)
  }

  private fun requestDisallowIntercept(disallow: Boolean) {
    targetView.parent.requestDisallowInterceptTouchEvent(disallow)
  }
}
