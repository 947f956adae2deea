/*
 * Chooses one of three scroll paths: a smooth snap to start, a direct jump with offset 0, or a
 * plain scrollToPosition.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls a list so that a row lands at its start (top for the vertical orientation 1), smoothly or
 * at once.
 */
class RecyclerViewHelper(
    private val recyclerView: RecyclerView,
    private val orientation: Int,
    private val smooth: Boolean
) {
    fun scrollTo(position: Int) {
        val layoutManager = recyclerView.layoutManager
        // The smooth path works with any layout manager and snaps to start on both axes, so the
        // orientation field is ignored here.
        if (smooth && layoutManager != null) {
            val scroller = object : LinearSmoothScroller(recyclerView.context) {
                override fun getVerticalSnapPreference() = SNAP_TO_START
                override fun getHorizontalSnapPreference() = SNAP_TO_START
            }
            scroller.targetPosition = position
            layoutManager.startSmoothScroll(scroller)
        } else if (layoutManager is LinearLayoutManager && layoutManager.orientation == orientation) {
            // An offset of 0 places the row's leading edge at the list's start.
            layoutManager.scrollToPositionWithOffset(position, 0)
        } else {
            recyclerView.scrollToPosition(position)
        }
    }
}
