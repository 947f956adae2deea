package unnamed

import android.view.View

/**
 * Asks for a new layout pass of a view whose children were rebound, and a redraw of the view that
 * shows them.
 */
object ViewRefresher {
    fun refresh(view: View, target: View) {
        view.requestLayout()
        target.invalidate()
    }
}
