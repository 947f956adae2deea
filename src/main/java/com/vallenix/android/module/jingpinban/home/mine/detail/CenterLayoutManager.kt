/*
 * Lays items out linearly and replaces smooth scrolling with a scroller that centres the target
 * view and sets its speed from how far the selection moved. scrollToCenter stores the previous and
 * new positions before scrolling. A direct smoothScrollToPosition call reuses whatever positions
 * were last stored, zero at first.
 */
package com.vallenix.android.module.jingpinban.home.mine.detail

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CenterLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {
    private var selectedPosition = 0
    private var targetPosition = 0

    /**
     * Every smooth scroll, including RecyclerView.smoothScrollToPosition, goes through a fresh
     * CenterSmoothScroller.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val linearSmoothScroller: RecyclerView.SmoothScroller = CenterSmoothScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    fun scrollToCenter(recyclerView: RecyclerView, selectedPos: Int, targetPos: Int) {
        selectedPosition = selectedPos
        targetPosition = targetPos
        smoothScrollToPosition(recyclerView, null, targetPos)
    }

    inner class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        // The fewer items between the previous and the new position, the slower each pixel scrolls
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // this.targetPosition is the scroller's own target, not the manager's field; e.g. from
            // 2 to 5 at 440 dpi gives 200 / 3 / 440 ≈ 0.15 ms per pixel, and equal positions count
            // as 1 so there is no division by zero.
            return 200f / abs(this.targetPosition - selectedPosition).coerceAtLeast(1).toFloat() / displayMetrics.densityDpi
        }

        // Aligns the centre of the target view with the centre of the RecyclerView
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // snapPreference is ignored; e.g. a view spanning 100..200 in a box 0..600 has centres
            // 150 and 300, so the scroll delta is 150.
            val viewCenter = viewStart + (viewEnd - viewStart) / 2
            val boxCenter = boxStart + (boxEnd - boxStart) / 2
            return boxCenter - viewCenter
        }
    }
}
