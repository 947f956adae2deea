/*
 * Wraps a ViewPager2 so swipes are shared with the parent. After inflation it finds the pager
 * among its direct children. During touch interception it records the down point, then keeps
 * asking the parent not to intercept while the drag runs along the pager's axis and the pager can
 * still page that way. Swiping back at the first page, forward at the last page, or across the
 * axis lets the parent intercept. Up or cancel always releases the parent.
 */
package com.vallenix.android.yingyu.ui.viewpager2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

internal class ViewPager2Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var downX = 0
    private var downY = 0
    private var viewPager: ViewPager2? = null
    var allowParentIntercept = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only direct children are checked and the first ViewPager2 wins; finding none throws, so
        // the layout must contain one.
        var i = 0
        val n = childCount
        while (i < n) {
            val view = getChildAt(i)
            if (view is ViewPager2) {
                viewPager = view
                break
            }
            i++
        }
        if (viewPager == null) {
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With input disabled or at most one item there is nothing to page, so no disallow request
        // is made and default handling applies.
        if (!viewPager!!.isUserInputEnabled || (viewPager?.adapter != null
            && viewPager!!.adapter!!.itemCount <= 1)
        ) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                // When allowParentIntercept is false, the parent is blocked from the very first
                // event of the gesture.
                parent.requestDisallowInterceptTouchEvent(!allowParentIntercept)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                val dx = abs(moveX - downX)
                val dy = abs(moveY - downY)
                if (viewPager!!.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                    handleVerticalMove(moveY, dx, dy)
                } else if (viewPager!!.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    handleHorizontalMove(moveX, dx, dy)
                }
            }
            // Releasing here clears any earlier block so the parent's later gestures are not held
            // back.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> parent
                .requestDisallowInterceptTouchEvent(false)
        }
        return super.onInterceptTouchEvent(ev)
    }

    private fun handleHorizontalMove(moveX: Int, dx: Int, dy: Int) {
        if (viewPager?.adapter == null) {
            return
        }
        // For a mainly horizontal drag, item 0 dragged right frees the parent, and so does the
        // last item dragged left; otherwise the pager keeps the gesture. Example: with 3 items,
        // current item 2 and a leftward drag, this calls
        // requestDisallowInterceptTouchEvent(false).
        if (dx > dy) {
            val currentItem = viewPager?.currentItem
            val totalCount = viewPager!!.adapter!!.itemCount
            if (null != currentItem && currentItem == 0 && moveX - downX > 0) {
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                parent.requestDisallowInterceptTouchEvent(
                    !(null != currentItem && currentItem == totalCount - 1 && moveX - downX < 0)
                )
            }
        } else if (dy > dx) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    private fun handleVerticalMove(moveY: Int, dx: Int, dy: Int) {
        if (viewPager?.adapter == null) {
            return
        }
        val currentItem = viewPager?.currentItem
        val totalCount = viewPager!!.adapter!!.itemCount
        // This mirrors the horizontal case along Y, and a mainly horizontal drag frees the parent;
        // when dx equals dy neither branch runs and the earlier request stands.
        if (dy > dx) {
            if (null != currentItem && currentItem == 0 && moveY - downY > 0) {
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                parent.requestDisallowInterceptTouchEvent(
                    !(null != currentItem && currentItem == totalCount - 1 && moveY - downY < 0)
                )
            }
        } else if (dx > dy) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }
}
