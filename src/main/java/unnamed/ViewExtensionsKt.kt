/*
 * Extension helpers for RecyclerView and ViewPager2. They clear item decorations, pick the first
 * fully visible item, find item views by adapter position and simulate an animated swipe. The
 * ViewPager2 lookups find the inner RecyclerView by a depth-first search of child views and then
 * match attached children by adapter position. They return null for pages that are not attached.
 * setTouchSlop changes private fields through reflection and swallows any exception that comes up.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 移除所有ItemDecoration
 */
public fun RecyclerView.clearItemDecorations() {
    // Always removes index 0 until none remain; with no decorations the loop does not run.
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

/**
 * 获取RecyclerView第一个完全可见的item position
 */
public fun RecyclerView.findFirstFullyVisiblePosition(): Int {
    // Only a LinearLayoutManager or a subclass is handled; any other manager leaves NO_POSITION,
    // and the function returns 0.
    val layoutManager = layoutManager as? LinearLayoutManager
    var position = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
    // No item is fully visible, for example when each item is taller than the viewport, so the
    // choice falls back to comparing visible heights.
    if (layoutManager != null && position == RecyclerView.NO_POSITION) {
        position = layoutManager.findFirstVisibleItemPosition()
        val rect = Rect()
        // Example: the first visible item shows 100px and the next shows 300px, so the next is
        // chosen. If the first item's view is not found or not visible, the next position is
        // taken.
        if (findViewAtAdapterPosition(position)?.getLocalVisibleRect(rect) == true) {
            val height = rect.height()
            if (findViewAtAdapterPosition(position + 1)?.getLocalVisibleRect(rect) == true) {
                if (rect.height() > height) {
                    position += 1
                }
            }
        } else {
            position += 1
        }
    }
    // Clamped to the adapter range; with an empty adapter, min(pos, -1) is raised to 0.
    return if (position != RecyclerView.NO_POSITION) {
        (position.coerceAtMost((adapter?.itemCount ?: 0) - 1))
            .coerceAtLeast(0)
    } else 0
}

/**
 * 根据adapter position 获取 RecyclerView 可见的 ItemView
 */
public fun RecyclerView.findViewAtAdapterPosition(adapterPosition: Int): View? {
    // Scans only attached children, so recycled or off-screen positions give null.
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (adapterPosition == getChildAdapterPosition(child)) return child
    }
    return null
}

/**
 * Depth-first; returns the first RecyclerView met, checking a child before descending into it.
 */
private fun findRecyclerView(viewGroup: ViewGroup): RecyclerView? {
    for (i in 0 until viewGroup.childCount) {
        val childView = viewGroup.getChildAt(i)
        if (childView is RecyclerView) {
            return childView
        }
        if (childView is ViewGroup) {
            findRecyclerView(childView)?.let {
                return it
            }
        }
    }
    return null
}

public fun ViewPager2.getCurrentItemView(): View? {
    return findRecyclerView(this)?.findViewAtAdapterPosition(currentItem)
}

public fun ViewPager2.getItemViewAt(position: Int): View? {
    return findRecyclerView(this)?.findViewAtAdapterPosition(position)
}

/**
 * Drags across the full width from the left side over the given duration.
 */
public fun ViewPager2.fakeDragToEnd(duration: Long = 200) {
    fakeDragAnimated(true, duration)
}

public fun ViewPager2.setTouchSlop(slop: Float = 2F) {
    try {
        // Private field names are looked up by string; if they are not found, the catch leaves the
        // slop unchanged.
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        // Touch slop of the inner RecyclerView: paging touch slop scaled by slop
        touchSlopField.set(
            recyclerView, (ViewConfiguration.get(
                context
            ).scaledPagingTouchSlop * slop).toInt()
        )
    } catch (e: Throwable) {
    }
}

public fun ViewPager2.fakeDragAnimated(
    fromLeft: Boolean,
    duration: Long
) {
    // Total drag distance is the width minus the padding on the starting side.
    val animator = ValueAnimator.ofInt(0, width - if (fromLeft) paddingLeft else paddingRight)
    animator.addListener(
        object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                endFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                endFakeDrag()
            }
        },
    )
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.addUpdateListener(
        object : ValueAnimator.AnimatorUpdateListener {
            // Remembers the last animated value so that each update sends only the change.
            // Example: values 0, 40, 100 drag by 40 and then 60.
            var lastValue = 0
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val currentValue = animation.animatedValue as Int
                val moveBy = currentValue - lastValue
                lastValue = currentValue
                // Dragging from the left sends negative offsets; the other direction sends
                // positive ones.
                fakeDragBy((moveBy * if (fromLeft) -1 else 1).toFloat())
            }
        },
    )
    animator.duration = duration
    // The fake drag must have begun before the first update calls fakeDragBy; both end and cancel
    // close it.
    beginFakeDrag()
    animator.start()
}
