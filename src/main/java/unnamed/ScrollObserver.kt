/*
 * One shared OnScrollListener forwards onScrolled to a lambda that can be replaced. attachTo first
 * releases the previous RecyclerView, so the listener is never on two lists at once.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Hands a RecyclerView's scrolls to one listener while attached; release detaches it.
 */
class ScrollObserver {
    private var recyclerView: RecyclerView? = null
    private var listener: ((RecyclerView, Int, Int) -> Unit)? = null

    /**
     * The lambda is read on each scroll, so it can be set before or after attachTo; while none is
     * set, scrolls are ignored.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            listener?.invoke(recyclerView, dx, dy)
        }
    }

    fun setOnScrollListener(listener: (RecyclerView, Int, Int) -> Unit) {
        this.listener = listener
    }

    fun attachTo(recyclerView: RecyclerView?) {
        release()
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(scrollListener)
    }

    fun release() {
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = null
    }
}
