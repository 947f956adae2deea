/*
 * Lets a single scrollable child inside a ViewPager2 page keep the drags it can consume. On each
 * intercepted touch, it checks the child against the nearest ViewPager2's orientation. It then
 * toggles requestDisallowInterceptTouchEvent on its parent, using the touch-down point saved in
 * downX and downY.
 */
package com.vallenix.android.module.jingpinban.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableContainer : FrameLayout {

    /**
     * Walks up the ancestors on every access and returns the nearest ViewPager2, or null if there
     * is none.
     */
    private val parentViewPager: ViewPager2? get() {
        var v = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A positive delta (finger moving right or down) maps to direction -1, which asks whether
        // the child can scroll back toward its start. For example, dx = 30 checks
        // canScrollHorizontally(-1).
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0.0f
    private var downY = 0.0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Decides whether the child or the parent ViewPager2 should handle the gesture.
    fun handleTouch(event: MotionEvent) {
        val parentViewPager = this.parentViewPager ?: return
        val orientation = parentViewPager.orientation
        // If the child cannot scroll either way along the pager axis, the interception state is
        // left untouched.
        if (!canChildScroll(orientation, -1.0f) && !canChildScroll(orientation, 1.0f)) return
        when {
            event.action == MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            event.action == MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                val dy = event.y - downY
                val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                val scaledDx = dx.absoluteValue * if (isHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isHorizontal) 1f else .5f
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // Example with a horizontal pager and touch slop 16: dx = 40 and dy = 10 scale
                    // to 20 and 10. That is past the slop and mostly horizontal, so the child
                    // keeps the drag only if it can scroll toward direction -1.
                    if (isHorizontal == scaledDy > scaledDx) parent.requestDisallowInterceptTouchEvent(false)
                    else if (canChildScroll(orientation, if (isHorizontal) dx else dy)) parent.requestDisallowInterceptTouchEvent(
                        true
                    )
                    else parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouch(e)
        return super.onInterceptTouchEvent(e)
    }
}
