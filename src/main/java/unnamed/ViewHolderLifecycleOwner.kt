/*
 * Gives a RecyclerView view holder its own lifecycle, which changes only when a caller passes
 * events to handleEvent.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class ViewHolderLifecycleOwner(val holder: RecyclerView.ViewHolder) : LifecycleProvider {
    private val lifecycleRegistry: LifecycleRegistry

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    init {
        lifecycleRegistry = LifecycleRegistry(this)
    }

    /**
     * Each event goes to the registry, which moves the lifecycle state and notifies its observers.
     */
    fun handleEvent(event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
    }
}
