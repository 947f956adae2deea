/*
 * Lays out a RecyclerView as a grid that can scroll on both axes, placing item i at row i /
 * columnCount and column i % columnCount. computeItemRects measures one view per view type and
 * builds an absolute rect for every item in content coordinates. layoutVisibleItems then attaches
 * only the items whose rects meet the viewport, shifted by offsetX and offsetY. The scroll methods
 * move those offsets, re-place kept children, add newly exposed ones through layoutItem and
 * recycle the rest, with itemLaidOut tracking attached positions. A positive column count must be
 * set before items are measured or laid out, and reset clears cached geometry so the next pass
 * rebuilds it.
 */
package com.vallenix.android.module.kaoyan.ui.form

import android.graphics.Rect
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

@Suppress("DEPRECATION")
class FormLayoutManager : RecyclerView.LayoutManager() {

    // Caching holder used for sharing item width and height
    private data class ItemViewSize(
            val width: Int,
            val height: Int
    )

    /**
     * Attributes defined here are not fixed constant values.
     */
    annotation class AlignFlags {
        /**
         * Bits tested against alignFlags in layoutVisibleItems: horizontalFlag starts the view
         * scrolled to the right end, verticalFlag to the bottom end.
         */
        companion object FlagHolder {
            var horizontalFlag = 1 shl 1
            var verticalFlag = 1 shl 2
        }
    }

    /**
     * Message of the RuntimeException thrown by checkUniformSize when item sizes differ on both
     * axes.
     */
    private lateinit var errorMessage: String

    private var scrollableVertically = false
    private var scrollableHorizontally = false
    /**
     * Current scroll position in content pixels; subtracting it from an item rect gives the
     * on-screen position.
     */
    private var offsetX = 0
    private var offsetY = 0
    /**
     * Offsets picked by the align flags on the first layout; a non-zero value stops them being
     * picked again, and reset returns the scroll to them.
     */
    private var alignOffsetX = 0
    private var alignOffsetY = 0
    /**
     * Grid size, never smaller than the inner viewport, used to clamp scrolling and as the
     * scrollbar range.
     */
    private var contentWidth = 0
    private var contentHeight = 0
    /**
     * Item count of the last full layout; onLayoutChildren compares it with itemCount to choose
     * between a full layout and a rebind.
     */
    private var lastItemCount = 0
    /**
     * Cell of the previous rect built by computeRect, used to tell whether the next item starts a
     * new row or continues the current one.
     */
    private var lastRow = 0
    private var lastColumn = 0
    private var recyclerView: RecyclerView? = null
    private var alignFlags = 0
    // 1: fixed row count, column count is derived from the item count
    private var layoutMode = 0
    /**
     * Used only when layoutMode is 1 to derive columnCount = itemCount / rowCount; for example 12
     * items with rowCount 3 give 4 columns.
     */
    private var rowCount = 0
    private var columnCount = 0

    // 0: not locked, 1: item widths differ, 2: item heights differ
    private var lockedAxis = 0

    // Item rect starting from top left to bottom right
    private val itemRects = mutableListOf<Rect>()
    /**
     * One flag per item rect, true while that position has an attached view, so layoutItem does
     * not add the same item twice.
     */
    private val itemLaidOut = mutableListOf<Boolean>()
    /**
     * Items sharing a view type are measured once and assumed to share that size; mutableMapOf
     * keeps insertion order, so values.last() is the most recently measured type.
     */
    private val sizeCache = mutableMapOf<Int, ItemViewSize>()

    /**
     * Builds each rect from the previous one, so items must be fed in position order after lastRow
     * and lastColumn are reset. A new row starts at x = 0 below the previous item's bottom; a new
     * column in the same row starts at the previous right edge and copies its top and bottom.
     * Example with 100x50 items and three columns: item 0 is (0,0,100,50), item 1 is
     * (100,0,200,50), item 3 is (0,50,100,100).
     */
    private fun computeRect(row: Int, column: Int, itemWidth: Int, itemHeight: Int): Rect {
        var left = 0
        var right = itemWidth
        var top = 0
        var bottom = itemHeight

        // lastRow could be: 1. 0, 2. equals to row, 3 < row
        if (itemRects.isEmpty()) {
            lastRow = row
            lastColumn = column
            return Rect(left, top, right, bottom)
        }

        // last item, items are left aligned vertically
        val lastRect = itemRects[itemRects.size - 1]
        when {
            lastRow != row -> {
                val delta = lastRect.bottom
                top += delta
                bottom += delta
            }
            lastColumn != column -> {
                val delta = lastRect.right
                left += delta
                right += delta
                // Every cell in a row keeps the vertical span of the row's first cell, whatever
                // its own measured height.
                top = lastRect.top
                bottom = lastRect.bottom
            }
            else -> {
                // continue
            }
        }
        lastRow = row
        lastColumn = column
        return Rect(left, top, right, bottom)
    }

    /**
     * Visible area in content coordinates, moving with the offsets; it is tested against itemRects
     * to decide which items are attached.
     */
    private val viewportRect: Rect
        get() = Rect(paddingLeft + offsetX, paddingTop + offsetY, width + paddingRight + offsetX, innerHeight + offsetY)

    /**
     * Full layout pass: scraps all current children and re-adds the visible ones; with no items it
     * only scraps. In layoutMode 1, setColumnCount also calls reset, so the rects are rebuilt.
     */
    private fun layoutAll(recycler: RecyclerView.Recycler) {
        if (itemCount == 0) {
            detachAndScrapAttachedViews(recycler)
            return
        }

        // Compute column count based on row count and item count
        if (layoutMode == 1) {
            setColumnCount(itemCount / rowCount)
        }
        detachAndScrapAttachedViews(recycler)
        layoutVisibleItems(recycler)
    }

    /**
     * Attaches item i only if its rect meets the viewport and it is not attached yet. Prepending
     * puts the view at child index 0, so after a backward scroll the children still run in
     * ascending position, which the scroll methods read from the first and last child.
     */
    private fun layoutItem(i: Int, recycler: RecyclerView.Recycler, prepend: Boolean) {
        val visibleRect = viewportRect
        val itemRect = itemRects[i]
        if (Rect.intersects(visibleRect, itemRect) && !itemLaidOut[i]) {
            val view = recycler.getViewForPosition(i)
            if (prepend) {
                addView(view, 0)
            } else {
                addView(view)
            }
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view,
                    itemRect.left - offsetX,
                    itemRect.top - offsetY,
                    itemRect.right - offsetX,
                    itemRect.bottom - offsetY)
            itemLaidOut[i] = true
        }
    }

    /**
     * Lets item sizes differ on one axis only. Each new size is compared with the most recently
     * cached one: a width change sets lockedAxis to 1, a height change sets it to 2, and a later
     * change on the other axis throws. Example: with lockedAxis 0, a cached 100x50 and a new
     * 120x60, the width sets 1 and the height check then throws.
     */
    private fun checkUniformSize(width: Int, height: Int) {
        if (sizeCache.isNotEmpty()) {
            val itemSize = sizeCache.values.last()
            if (itemSize.width != width) {
                if (lockedAxis == 2) {
                    throw RuntimeException(errorMessage)
                }
                lockedAxis = 1
            }
            if (itemSize.height != height) {
                if (lockedAxis == 1) {
                    throw RuntimeException(errorMessage)
                }
                lockedAxis = 2
            }
        }
    }

    /**
     * Rebuilds every rect from scratch in row-major order, so columnCount must be positive or the
     * division throws ArithmeticException. Each position's view is fetched to read its type, but
     * only the first view of each type is measured.
     */
    private fun computeItemRects(recycler: RecyclerView.Recycler) {
        itemRects.clear()
        sizeCache.clear()
        lastRow = 0
        lastColumn = 0
        for (i in 0 until itemCount) {
            val row = i / columnCount
            val column = i % columnCount
            val view = recycler.getViewForPosition(i)
            val viewType = getItemViewType(view)
            val itemSize = sizeCache[viewType]
            val itemWidth: Int
            val itemHeight: Int
            if (itemSize != null) {
                itemWidth = itemSize.width
                itemHeight = itemSize.height
            } else {
                measureChildWithMargins(view, 0, 0)
                itemWidth = getDecoratedMeasuredWidth(view)
                itemHeight = getDecoratedMeasuredHeight(view)
                checkUniformSize(itemWidth, itemHeight)
                sizeCache[viewType] = ItemViewSize(itemWidth, itemHeight)
            }
            val itemRect = computeRect(row, column, itemWidth, itemHeight)
            itemRects.add(itemRect)
        }
    }

    /**
     * Rebinds attached children in place at their current positions, refreshing content without
     * moving them or rebuilding rects; returns early if recyclerView or its adapter is null.
     */
    private fun rebindChildren() {
        val recyclerViewRef = recyclerView ?: return
        val adapter = recyclerViewRef.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return
        val count = childCount
        for (i in 0 until count) {
            getChildAt(i)?.let {
                val pos = getPosition(it)
                val vh = recyclerViewRef.getChildViewHolder(it)
                adapter.onBindViewHolder(vh, pos)
            }
        }
    }

    /**
     * Rects are rebuilt only when their count no longer matches itemCount, and itemLaidOut starts
     * all false because every child was scrapped first. This pass also sets content size, scroll
     * ability and align offsets, so canScrollHorizontally and canScrollVertically reflect the
     * latest full layout.
     */
    private fun layoutVisibleItems(recycler: RecyclerView.Recycler) {
        if (itemRects.size != itemCount) {
            computeItemRects(recycler)
        }

        itemLaidOut.clear()
        for (i in itemRects.indices) {
            itemLaidOut.add(false)
        }

        val lastRect = itemRects[itemRects.size - 1]
        contentWidth = max(lastRect.right, innerWidth)
        contentHeight = max(lastRect.bottom, innerHeight)
        // Scrolling is enabled on an axis only when the content exceeds the viewport there.
        scrollableHorizontally = contentWidth > innerWidth
        scrollableVertically = contentHeight > innerHeight
        // Scrolls to the far right on the first layout; storing the result in alignOffsetX keeps
        // later passes from setting it again.
        if ((alignFlags and AlignFlags.horizontalFlag) > 0 && alignOffsetX == 0) {
            offsetX = contentWidth - innerWidth
            alignOffsetX = offsetX
        }
        if ((alignFlags and AlignFlags.verticalFlag) > 0 && alignOffsetY == 0) {
            offsetY = contentHeight - innerHeight
            alignOffsetY = offsetY
        }
        var firstVisiblePosition = 0
        var firstVisibleRow = 0
        var firstVisibleColumn = 0
        // Linear scan for the first item meeting the viewport; if none does, position 0 is used.
        for (i in 0 until itemCount) {
            if (Rect.intersects(viewportRect, itemRects[i])) {
                firstVisiblePosition = i
                break
            }
        }
        firstVisibleRow = firstVisiblePosition / columnCount
        firstVisibleColumn = firstVisiblePosition % columnCount
        // The smallest cached width and height give the most cells that can fit, so the loop
        // over-covers the viewport rather than missing items. Example: innerHeight 500 with a
        // smallest height of 120 gives ceil(4.17) + 1 = 6 rows.
        var itemWidth = sizeCache.values.last().width
        var itemHeight = sizeCache.values.last().height
        for (itemSize in sizeCache.values) {
            itemWidth = min(itemSize.width, itemWidth)
            itemHeight = min(itemSize.height, itemHeight)
        }
        val visibleRows: Int = (ceil(innerHeight * 1.0f / itemHeight)).toInt() + 1
        val visibleColumns: Int = (ceil(innerWidth * 1.0f / itemWidth)).toInt() + 1
        for (y in firstVisibleRow until visibleRows + firstVisibleRow) {
            for (x in firstVisibleColumn until visibleColumns + firstVisibleColumn) {
                // The whole pass stops at the first position past the end; positions off screen
                // are skipped by the intersect test below.
                val position = x + columnCount * y
                if (position >= itemRects.size) {
                    return
                }
                val itemRect = itemRects[position]
                if (Rect.intersects(viewportRect, itemRect)) {
                    val view = recycler.getViewForPosition(position)
                    addView(view)
                    measureChildWithMargins(view, 0, 0)
                    layoutDecorated(view,
                            itemRect.left - offsetX,
                            itemRect.top - offsetY,
                            itemRect.right - offsetX,
                            itemRect.bottom - offsetY)
                }
            }
        }
    }

    /**
     * Drops cached geometry so the next layout or measure rebuilds the rects, and moves the scroll
     * back to the align offsets.
     */
    private fun reset() {
        offsetX = alignOffsetX
        offsetY = alignOffsetY
        lastItemCount = 0
        lockedAxis = 0
        itemRects.clear()
        itemLaidOut.clear()
        sizeCache.clear()
    }

    /**
     * Every rect depends on columnCount, so changing it resets the cached geometry.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun setColumnCount(value: Int) {
        columnCount = value
        reset()
    }

    //region override methods
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * A full layout runs when the item count changed, when none has run yet, or when recyclerView
     * is null; otherwise existing children are only rebound.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Reset lastItemCount when the item count changes
        if (lastItemCount != itemCount) {
            lastItemCount = 0
        }

        if (lastItemCount == 0 || recyclerView == null) {
            lastItemCount = itemCount
            layoutAll(recycler)
        } else {
            // Rebind children that need to stay
            rebindChildren()
        }
    }

    /**
     * When both specs are EXACTLY, or there are no items, the default measurement is used.
     * Otherwise rects are computed early so the size can follow the last rect's right and bottom
     * edge plus padding.
     */
    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthSpec)
        val heightMode = MeasureSpec.getMode(heightSpec)
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY ||
                itemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
        } else {
            // Compute column count based on row count and item count
            if (layoutMode == 1) {
                setColumnCount(itemCount / rowCount)
            }
            if (itemRects.size != itemCount) {
                // Item rects are needed to measure the content size
                computeItemRects(recycler)
            }
            val lastRect = itemRects[itemRects.size - 1]
            val widthSize = MeasureSpec.getSize(widthSpec)
            val heightSize = MeasureSpec.getSize(heightSpec)
            val resultW = when (widthMode) {
                MeasureSpec.EXACTLY -> widthSize - paddingLeft - paddingRight
                // Example with widthSize 400 and padding 10 per side: a right edge of 300 gives
                // 320; a right edge of 390 gives 410, which exceeds 380, so 380 is used.
                MeasureSpec.AT_MOST -> if (lastRect.right + paddingLeft + paddingRight > widthSize - paddingLeft - paddingRight) {
                    widthSize - paddingLeft - paddingRight
                } else {
                    lastRect.right + paddingLeft + paddingRight
                }
                MeasureSpec.UNSPECIFIED -> lastRect.right + paddingLeft + paddingRight
                else -> widthSize - paddingLeft - paddingRight
            }
            val resultH = when (heightMode) {
                MeasureSpec.EXACTLY -> heightSize - paddingTop - paddingBottom
                // Height uses >=; at exactly the limit, both branches give the same number.
                MeasureSpec.AT_MOST -> if (lastRect.bottom + paddingTop + paddingBottom >= heightSize - paddingTop - paddingBottom) {
                    heightSize - paddingTop - paddingBottom
                } else {
                    lastRect.bottom + paddingTop + paddingBottom
                }
                MeasureSpec.UNSPECIFIED -> lastRect.bottom + paddingTop + paddingBottom
                else -> heightSize - paddingTop - paddingBottom
            }
            setMeasuredDimension(resultW, resultH)
        }
    }

    /**
     * Moves offsetX by dx, clamped to 0..contentWidth - innerWidth, and returns the distance
     * actually moved. Example: contentWidth 1000, innerWidth 400, offsetX 550 and dx 100 give 650
     * > 600, so delta is 50; offsetX 30 with dx -80 gives delta -30.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount <= 0) {
            return dx
        }
        val delta = when {
            offsetX + dx < 0 -> -offsetX
            offsetX + dx > contentWidth - innerWidth -> contentWidth - innerWidth - offsetX
            else -> dx
        }
        offsetX += delta

        val visibleRect = viewportRect
        val toBeRemovedPositions = mutableListOf<Int>()
        val toBeRemoved = mutableListOf<View>()
        // Children whose rects left the viewport are only collected here; the rest are re-placed
        // at the new offset.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)!!
            val position = getPosition(child)
            if (position < 0 || position >= itemRects.size) {
                return dx
            }
            val itemRect = itemRects[position]
            if (!Rect.intersects(itemRect, visibleRect)) { // Outside the current visible rect
                toBeRemovedPositions.add(position)
                toBeRemoved.add(child)
            } else {
                // Still within the view, scroll it to the new position
                layoutDecoratedWithMargins(child,
                        itemRect.left - offsetX,
                        itemRect.top - offsetY,
                        itemRect.right - offsetX,
                        itemRect.bottom - offsetY)
                itemLaidOut[position] = true
            }
        }

        // Lay out new views
        val fullScreenTopLeftChild = getChildAt(childCount - 1)!!
        // The first and last children bound the attached positions. Scrolling forward scans from
        // the first child's position to the end, and scrolling back scans from the last child's
        // position down to 0. Collected children are still attached, so both lookups find a child.
        val lastLeftBottomChild = getChildAt(0)!!
        val firstLayoutPosition = getPosition(lastLeftBottomChild)
        val lastLayoutPosition = getPosition(fullScreenTopLeftChild)
        if (delta >= 0) {
            for (i in firstLayoutPosition until itemCount) {
                layoutItem(i, recycler, false)
            }
        } else {
            // If scroll right, we need to show the ones on left, prepending to childes
            for (i in lastLayoutPosition downTo 0) {
                layoutItem(i, recycler, true)
            }
        }

        // Remove finally
        for (index in toBeRemoved.indices) {
            // Removing only after new views are added keeps the anchors above valid; clearing
            // itemLaidOut lets these positions attach again when they scroll back in.
            removeAndRecycleView(toBeRemoved[index], recycler)
            itemLaidOut[toBeRemovedPositions[index]] = false
        }
        return delta
    }

    /**
     * Mirrors scrollHorizontallyBy on the vertical axis: offsetY is clamped to 0..contentHeight -
     * innerHeight, kept children are re-placed, exposed items attached, the rest recycled, and the
     * consumed delta returned.
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount <= 0) {
            return dy
        }
        val delta = when {
            offsetY + dy < 0 -> -offsetY
            offsetY + dy > contentHeight - innerHeight -> contentHeight - innerHeight - offsetY
            else -> dy
        }
        offsetY += delta
        val visibleRect = viewportRect
        val toBeRemovedPositions = mutableListOf<Int>()
        val toBeRemoved = mutableListOf<View>()
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)!!
            val position = getPosition(child)
            if (position < 0 || position >= itemRects.size) {
                return dy
            }
            val itemRect = itemRects[position]
            if (!Rect.intersects(itemRect, visibleRect)) { // Outside the current visible rect
                toBeRemovedPositions.add(position)
                toBeRemoved.add(child)
            } else {
                // Still within the view, scroll it to the new position
                layoutDecoratedWithMargins(child,
                        itemRect.left - offsetX,
                        itemRect.top - offsetY,
                        itemRect.right - offsetX,
                        itemRect.bottom - offsetY)
                itemLaidOut[position] = true
            }
        }

        // Lay out new views
        val fullScreenTopLeftChild = getChildAt(childCount - 1)!!
        val lastLeftBottomChild = getChildAt(0)!!
        val firstLayoutPosition = getPosition(lastLeftBottomChild)
        val lastLayoutPosition = getPosition(fullScreenTopLeftChild)
        if (delta >= 0) {
            for (i in firstLayoutPosition until itemCount) {
                layoutItem(i, recycler, false)
            }
        } else {
            // If scrolling back, we need to show the earlier ones, prepending to children
            for (i in lastLayoutPosition downTo 0) {
                layoutItem(i, recycler, true)
            }
        }

        // Remove finally
        for (index in toBeRemoved.indices) {
            removeAndRecycleView(toBeRemoved[index], recycler)
            itemLaidOut[toBeRemovedPositions[index]] = false
        }
        return delta
    }

    /**
     * Space for items inside the padding; it is the viewport size used for clamping, scroll extent
     * and visible cell counts.
     */
    val innerWidth: Int
        get() = width - paddingLeft - paddingRight

    val innerHeight: Int
        get() = height - paddingBottom - paddingTop

    /**
     * Set by layoutVisibleItems; false until the first full layout.
     */
    override fun canScrollHorizontally(): Boolean {
        return scrollableHorizontally
    }

    override fun canScrollVertically(): Boolean {
        return scrollableVertically
    }

    /**
     * Scrollbar values in pixels: extent is the inner viewport, offset the current scroll and
     * range the content size.
     */
    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int {
        return innerWidth
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int {
        return offsetX
    }

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int {
        return contentWidth
    }

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int {
        return innerHeight
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        return offsetY
    }

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
        return contentHeight
    }
    //endregion
}
