/*
 * Forwards every value from the currently observed LiveData to the callback, paired with the id
 * last given to setTarget.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

open class CallbackObserver<T, ID>(
    private val callback: (ID, T) -> Unit,
    private var targetId: ID,
    private var target: LiveData<T>? = null
) : Observer<T> {

    fun setTarget(target: LiveData<T>?, targetId: ID, lifecycleOwner: LifecycleOwner) {
        // Detach the old source first; otherwise it would keep calling onChanged, and its values
        // would arrive tagged with the new id.
        this.target?.removeObserver(this)
        this.target = target
        this.targetId = targetId
        target?.observe(lifecycleOwner, this)
    }

    override fun onChanged(value: T) {
        callback.invoke(targetId, value)
    }
}
