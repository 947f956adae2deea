/*
 * Lets a single scrollable child inside a ViewPager2 keep the drags it can follow, while the rest
 * go to the pager. On each intercepted event it finds the nearest ViewPager2 ancestor. On down it
 * blocks ancestor interception. On a move past touch slop it keeps or lifts that block, by the
 * dominant axis and by whether the child can still scroll that way.
 */
package com.vallenix.android.module.kaoyan.ui.viewpager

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
 * 处理父 ViewPager2 与内部可滑动子 View 之间的滑动事件冲突
 */
class NestedScrollableHost : FrameLayout {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    private var touchSlop = 0
    private var startX = 0f
    private var startY = 0f

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Searched afresh on every read; it is null when no ancestor is a ViewPager2, and then touches
     * are left alone.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The sign is negated because a positive delta (finger moving right or down) scrolls
        // content toward the start: a delta of 12 gives direction -1. Orientations 0 and 1 are
        // ViewPager2's horizontal and vertical values.
        val direction = (-delta.sign).toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouchEvent(e: MotionEvent) {
        val parentViewPager = parentViewPager ?: return
        val orientation = parentViewPager.orientation
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                var dx: Float = e.x - startX
                var dy: Float = e.y - startY
                val isVP2Horizontal: Boolean = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // 就是用 1 和 0.5 来修正斜率，这个斜率决定了这个滑动事件是有效的
                val scaleDx: Float = dx.absoluteValue * if (isVP2Horizontal) 0.5f else 1f
                // On a horizontal pager, dx 40 and dy 30 give scaleDx 20 and scaleDy 30, so the
                // move counts as vertical and is handed to the ancestors.
                val scaleDy: Float = dy.absoluteValue * if (isVP2Horizontal) 1f else 0.5f

                if (scaleDx > touchSlop || scaleDy > touchSlop) {
                    if (isVP2Horizontal == (scaleDy > scaleDx)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Along the pager's axis the child keeps the gesture only while it can
                        // still scroll in the drag's direction.
                        if (canChildScroll(orientation, if (isVP2Horizontal) dx else dy)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }
}
