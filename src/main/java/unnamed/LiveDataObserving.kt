package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes while the owner is alive; the observer gets each value as it is set.
 */
fun <T> LiveData<T>.observeWithLifecycle(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { value -> observer(value) }
}
