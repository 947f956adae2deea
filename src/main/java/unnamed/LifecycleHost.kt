/*
 * A LifecycleOwner whose lifecycle is driven by hand: callers push events, and each one goes
 * straight to its LifecycleRegistry.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class LifecycleHost : LifecycleProvider {
    private val lifecycleRegistry = LifecycleRegistry(this)

    fun handleLifecycleEvent(event: Lifecycle.Event?) {
        try {
            // A null event throws NullPointerException from !!, and that is not caught. An
            // IllegalStateException raised by the registry is printed and then swallowed.
            lifecycleRegistry.handleLifecycleEvent(event!!)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

}
