/*
 * Wraps a single child that can scroll along the same axis as an enclosing ViewPager2 and decides,
 * touch by touch, whether the pager may take over the gesture. On ACTION_DOWN it stops the
 * ancestors from intercepting. On ACTION_MOVE, once the weighted travel passes the touch slop, it
 * lets them intercept for perpendicular drags or when the child cannot scroll further that way,
 * and keeps blocking them otherwise. It never intercepts itself, and the only state carried
 * between events is the down position.
 */
package com.vallenix.android.module.yingyu.english.exercise.question.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * 处理ViewPager2横向滑动，但是内部有可以左右滑动的View
 */
class NestedScrollableHost : FrameLayout {
    /**
     * Recorded on ACTION_DOWN and subtracted from each move position to get the gesture's total
     * travel.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * The system's scaled touch slop in pixels, fixed at construction. Both constructors must
     * assign it because it is a val.
     */
    private val touchSlop: Int

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Only the first child is consulted, and any further children are ignored.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                val parent = v.parent
                v = if (parent is View) parent else null
            }
            return v as? ViewPager2
        }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The sign is negated because a finger moving right or down shows content before the
        // current position. For example, dx = +30 gives direction -1, which checks
        // canScrollHorizontally(-1). A zero delta gives direction 0.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation constants, and any
            // other value throws.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        // With no pager ancestor the host does nothing and touches flow normally.
        val parentViewPager = parentViewPager ?: return

        val orientation = parentViewPager.orientation

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
            // Blocks interception up the whole parent chain until the drag direction is known, so
            // the pager cannot claim the gesture on its first move.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - downX
            val dy = ev.y - downY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // Movement along the pager's axis counts at half weight
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            // Below the slop nothing changes and the block from ACTION_DOWN stays. With a
            // horizontal pager, dx = 40 and dy = 30 give scaledDx = 20 and scaledDy = 30. If
            // touchSlop is 16 the check passes, and because dy dominates, the gesture counts as
            // perpendicular.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // True when the dominant weighted axis runs across the pager's orientation.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        // Returns the default FrameLayout decision, so this host only changes whether its
        // ancestors may intercept.
        return super.onInterceptTouchEvent(ev)
    }
}
