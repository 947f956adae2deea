/*
 * Observes a LiveData for the given lifecycle owner. Each change goes through a SequencedItem
 * observer, built from this LiveData, to the callback.
 */
package unnamed

import androidx.lifecycle.LiveData as LiveData2
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

inline fun <T> LiveData2<T>.observeWithLifecycle(
    viewLifecycleOwner: LifecycleProvider,
    crossinline callback: (T) -> Unit
) {
    observe(viewLifecycleOwner, object : SequencedItem<T>(this) {
        override fun onChanged(value: T) {
            callback(value)
        }
    })
}
