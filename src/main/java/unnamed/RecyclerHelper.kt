package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls an attached list so a row lands at its start, in the list's own orientation. Mode 2
 * scrolls smoothly; any other mode jumps there at once.
 */
class RecyclerHelper {

    var mode = 0

    private var recyclerView: RecyclerView? = null

    fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * A negative position (no such row) or a helper not yet attached does nothing.
     */
    fun scrollTo(position: Int) {
        val list = recyclerView ?: return
        if (position < 0) {
            return
        }
        val orientation = (list.layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.VERTICAL
        RecyclerViewHelper(list, orientation, mode == 2).scrollTo(position)
    }
}
