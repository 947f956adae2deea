package unnamed

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

/**
 * One lifecycle per bound view holder, created at bind and destroyed when the holder is recycled,
 * rebound to another position or cleared. The adapters move it with the holder's attach state.
 */
class ViewHolderLifecycles {
    private val lifecycles = LinkedHashMap<RecyclerView.ViewHolder, ViewHolderLifecycleOwner>()
    private val positions = HashMap<RecyclerView.ViewHolder, Int>()

    fun getOrCreateLifecycle(holder: RecyclerView.ViewHolder, position: Int): ViewHolderLifecycleOwner {
        val current = lifecycles[holder]
        if (current != null && positions[holder] == position) {
            return current
        }
        // A holder bound to another position gets a fresh lifecycle in the same state, so the
        // previous page's observers go away.
        val state = current?.lifecycle?.currentState
        remove(holder)
        val owner = ViewHolderLifecycleOwner(holder)
        owner.handleEvent(Lifecycle.Event.ON_CREATE)
        if (state != null && state.isAtLeast(Lifecycle.State.STARTED)) {
            owner.handleEvent(Lifecycle.Event.upTo(state) ?: Lifecycle.Event.ON_START)
        }
        lifecycles[holder] = owner
        positions[holder] = position
        return owner
    }

    fun start(holder: RecyclerView.ViewHolder) {
        getOrCreateLifecycle(holder, positions[holder] ?: holder.bindingAdapterPosition)
            .handleEvent(Lifecycle.Event.ON_START)
    }

    fun dispatchEvent(holder: RecyclerView.ViewHolder, event: Lifecycle.Event) {
        lifecycles[holder]?.handleEvent(event)
    }

    fun remove(holder: RecyclerView.ViewHolder) {
        positions.remove(holder)
        lifecycles.remove(holder)?.let { destroy(it) }
    }

    fun clearAll() {
        lifecycles.values.forEach { destroy(it) }
        lifecycles.clear()
        positions.clear()
    }

    fun forEachLifecycle(action: (Map.Entry<RecyclerView.ViewHolder, ViewHolderLifecycleOwner>) -> Unit) {
        lifecycles.entries.toList().forEach(action)
    }

    private fun destroy(owner: ViewHolderLifecycleOwner) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            owner.handleEvent(Lifecycle.Event.ON_DESTROY)
        }
    }
}
