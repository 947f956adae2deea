/*
 * Both public entry points feed handleTouchEvent, which stores the x position on ACTION_DOWN and
 * then, on each move, lets the parent intercept only when the child cannot scroll in the drag's
 * direction.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import kotlin.math.sign

// 目标视图可以水平滚动时，阻止父视图拦截触摸事件

class HorizontalTouchInterceptor(private val targetChild: View) {

    private var lastTouchX: Float = 0f

    private fun requestParentDisallowIntercept(disallowIntercept: Boolean) {
        targetChild.parent.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    /**
     * The sign is negated, so a rightward drag, for example diffX = +12, checks
     * canScrollHorizontally(-1).
     */
    private fun canScrollHorizontally(delta: Float) =
        targetChild.canScrollHorizontally(delta.sign.toInt().unaryMinus())

    fun interceptTouchEvent(ev: MotionEvent) {
        // A child that cannot scroll either way always releases the parent, whatever the action.
        return if (canScrollHorizontally(-1f) || canScrollHorizontally(1f)) {
            handleTouchEvent(ev)
        } else {
            requestParentDisallowIntercept(false)
        }
    }

    fun onTouchEvent(ev: MotionEvent) {
        handleTouchEvent(ev)
    }

    private fun handleTouchEvent(ev: MotionEvent) {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 手指正在按下
                lastTouchX = ev.x // 记录按下时的位置
                requestParentDisallowIntercept(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // 用户手指正在滑动
                // 获取当前位置与按下时位置的差异
                val diffX = ev.x - lastTouchX
                // The difference is measured from the down position, not from the previous move,
                // because lastTouchX is only set on ACTION_DOWN.
                requestParentDisallowIntercept(canScrollHorizontally(diffX))
            }
            else -> {
                // Any other action, including UP and CANCEL, hands interception back to the
                // parent.
                requestParentDisallowIntercept(false)
            }
        }
    }
}
