/*
 * Makes a vertical NestedScrollView give up a gesture once the finger has moved sideways past the
 * touch slop, so horizontally scrolling children keep the gesture. The down position is stored,
 * and each move compares the horizontal distance from it with the slop.
 */
package com.vallenix.android.moment.home.zhaokao.enroll.detail

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class EnrollNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :  NestedScrollView(context, attrs, defStyleAttr) {

  private val scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
  /**
   * * 记录 down 事件的 x、y 位置以及 move 事件的 x、y 位置
   */
  private var downX = 0f
  private var downY = 0f
  private var moveX = 0f
  private var moveY = 0f

  /**
   * Uses raw screen coordinates, so the view's own movement does not skew the distance. With a
   * slop of 16px, a 20px sideways move is not intercepted even if the vertical movement is larger.
   * Every other case falls through to NestedScrollView.
   */
  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    ev.let {
      when (it.getAction()) {
        MotionEvent.ACTION_DOWN -> {
          downX = it.getRawX()
          downY = it.getRawY()
        }
        MotionEvent.ACTION_MOVE -> {
          moveY = it.getRawY()
          moveX = it.getRawX()
          if (abs(moveX - downX) > scaledTouchSlop) {
            return false
          }
        }
        else -> {

        }
      }
    }
    return super.onInterceptTouchEvent(ev)
  }
}
