/*
 * Lays out as many fixed-width columns as the available width allows and spreads the leftover
 * width evenly between them. Before each layout, updateSpanCount derives spanCount and
 * extraSpacing from the view width, padding and insets. After the base GridLayoutManager lays out
 * or scrolls vertically, alignChildren shifts each child horizontally to the left edge from
 * computeSpanLeft, which reads the shared extraSpacing.
 */
package com.vallenix.android.ui.recyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RespGridLayoutManager(
        val context: Context,
        val gridItemWidth: Int,
        val gridMinSpace: Int,
        val gridInsetLeft: Int,
        val gridInsetRight: Int
) : GridLayoutManager(context, 1) {

    /**
     * The gap in pixels between adjacent columns, recomputed before every layout.
     */
    private var extraSpacing = 0

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // The span count must be set before the base layout assigns span indices.
        updateSpanCount()
        super.onLayoutChildren(recycler, state)
        alignChildren()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val result = super.scrollVerticallyBy(dy, recycler, state)
        // Scrolling can bring in newly laid-out children at the base positions, so they are
        // realigned.
        alignChildren()
        return result
    }

    /*
    Return the left position for a span: the left padding, the left inset and
    spanIndex * (gridItemWidth + extraSpacing).
    An item spanning the whole row gets no left inset.
     */
    private fun computeSpanLeft(spanIndex: Int, spanSize: Int): Int {
        val sideInset = if (spanIndex == 0 && spanSize == spanCount)
        /* a 0 inset on left side */ {
            0
        } else {
            gridInsetLeft
        }
        // For example, paddingLeft 8, inset 16, item width 100, extraSpacing 20 and spanIndex 2
        // give 8 + 16 + 2 * 120 = 264.
        return paddingLeft + sideInset + spanIndex * (gridItemWidth + extraSpacing)
    }

    private fun alignChildren() {
        for (childIndex in 0 until childCount) {
            val child = getChildAt(childIndex)!!
            val childLayoutManagerParams = child.layoutParams as? LayoutParams ?: continue
            val spanIndex = childLayoutManagerParams.spanIndex
            // A negative index marks a child with no assigned span, which is left where it is.
            if (spanIndex < 0) {
                continue
            }
            val currentLeft = getDecoratedLeft(child)
            val expectedLeft = computeSpanLeft(spanIndex, childLayoutManagerParams.spanSize)
            val diffLeft = expectedLeft - currentLeft
            // Shifts by the difference, so a child already in place moves by 0.
            child.offsetLeftAndRight(diffLeft)
        }
    }

    private fun updateSpanCount() {
        // A non-positive item width falls back to a single column with no spacing.
        if (gridItemWidth <= 0) {
            spanCount = 1
            extraSpacing = 0
            return
        }

        // Before the first measure the width is 0, so the screen width is used instead.
        val viewportWidth = if (this.width > 0) {
            this.width
        } else {
            context.resources.displayMetrics.widthPixels
        }

        val spanAreaWidth = viewportWidth - paddingLeft - paddingRight - gridInsetLeft - gridInsetRight
        // Int.MIN_VALUE is treated as no minimum gap.
        val effectiveMinSpached = if (gridMinSpace == Int.MIN_VALUE) 0 else gridMinSpace
        // For example, a span area of 1000, item width 300 and minimum gap 20 give 1020 / 320 = 3
        // columns, then extraSpacing = (1000 - 900) / 2 = 50.
        spanCount = ((spanAreaWidth + effectiveMinSpached) / (gridItemWidth + effectiveMinSpached)).coerceAtLeast(1)
        extraSpacing = if (spanCount != 1) {
            ((spanAreaWidth - gridItemWidth * spanCount).toFloat() / (spanCount - 1)).toInt()
        } else {
            0
        }
    }
}
