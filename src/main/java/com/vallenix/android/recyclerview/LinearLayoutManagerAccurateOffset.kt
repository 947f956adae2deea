/*
 * Reports scroll offset and range from the real sizes of laid-out items instead of the estimate
 * LinearLayoutManager uses. Every time a child is placed through layoutDecoratedWithMargins, its
 * decorated measured width and height are stored by adapter position. Offsets add up the stored
 * sizes of all positions before the first visible one plus the distance that view has moved past
 * the start edge. Entries are only ever written, never removed, and positions not yet laid out
 * count as 0 in the offset.
 */
package com.vallenix.android.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerAccurateOffset : LinearLayoutManager {

    /**
     * Keyed by adapter position; a position keeps its last measured size even after the item at it
     * changes.
     */
    private val widthByPosition = HashMap<Int, Int>()
    private val heightByPosition = HashMap<Int, Int>()

    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        val fvi = findFirstVisibleItemPosition()
        var firstVisibleItemLeft = 0
        val firstVisibleItemView = findViewByPosition(fvi)
        // No view found for the first visible position, so the default estimate is used.
        if (firstVisibleItemView == null) {
            return super.computeHorizontalScrollOffset(state)
        } else {
            // Example: positions 0 and 1 recorded 120 and 80 wide, the first visible view's
            // decorated left at -30 and paddingLeft 0 give 30 + 200 + 0 = 230.
            firstVisibleItemLeft = -getDecoratedLeft(firstVisibleItemView)
            for (i in 0 until fvi) {
                val distance = widthByPosition[i] ?: 0
                firstVisibleItemLeft += distance
            }
            return firstVisibleItemLeft + paddingLeft
        }
    }

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int {
        // Exact only once every position below the current item count has a recorded size;
        // otherwise the default estimate is used. Sizes of removed positions are not counted.
        return recordedRange(widthByPosition, state) ?: super.computeHorizontalScrollRange(state)
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        val fvi = findFirstVisibleItemPosition()
        var firstVisibleItemTop = 0
        val firstVisibleItemView = findViewByPosition(fvi)
        if (firstVisibleItemView == null) {
            return super.computeVerticalScrollOffset(state)
        } else {
            // Top, negative value that how much item head view move out of screen
            firstVisibleItemTop = -getDecoratedTop(firstVisibleItemView)
            // Same sum as the horizontal case using heights: with heights 100, 200 and 150 before
            // position 3, its top at -40 and paddingTop 8, the result is 40 + 450 + 8 = 498.
            for (i in 0 until fvi) {
                val distance = heightByPosition[i] ?: 0
                firstVisibleItemTop += distance
            }
            // Should consider the top padding.
            return firstVisibleItemTop + paddingTop
        }
    }

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
        return recordedRange(heightByPosition, state) ?: super.computeVerticalScrollRange(state)
    }

    /**
     * The sum of the recorded sizes below the item count, or null while one of them is missing.
     */
    private fun recordedRange(sizeByPosition: Map<Int, Int>, state: RecyclerView.State): Int? {
        // Example: itemCount 3 with keys {0, 1, 2, 5} keeps 0, 1 and 2 and returns their sum; keys
        // {0, 2, 5} keep only two entries, so the result is null.
        val counted = sizeByPosition.filterKeys { it < state.itemCount }
        return if (counted.size == state.itemCount) counted.values.sum() else null
    }

    override fun layoutDecoratedWithMargins(
        child: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // super places the child first; the sizes read afterwards include decoration insets.
        super.layoutDecoratedWithMargins(child, left, top, right, bottom)

        getPosition(child).let { position ->
            heightByPosition[position] = getDecoratedMeasuredHeight(child)
            widthByPosition[position] = getDecoratedMeasuredWidth(child)
        }

    }
}
