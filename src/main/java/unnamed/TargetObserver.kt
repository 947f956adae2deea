/*
 * Forwards each value of one LiveData to a callback, together with the current target id. observe
 * detaches from the previous LiveData before attaching to the new one, so one instance follows
 * only its latest target.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * 观察单个目标的变化
 */
open class TargetObserver<T, ID>(
    private val callback: (targetId: ID, target: T) -> Unit,
    var targetId: ID,
    var observing: LiveData<T>? = null,
) : Observer<T> {

    /**
     * 开始观察
     */
    fun observe(
        target: LiveData<T>?,
        targetId: ID,
        lifecycleOwner: LifecycleOwner,
    ) {
        observing?.removeObserver(this)
        this.observing = target
        this.targetId = targetId
        target?.observe(lifecycleOwner, this)
    }

    /**
     * 停止观察
     */
    fun removeObserver() {
        observing?.removeObserver(this)
    }

    override fun onChanged(t: T) {
        callback(targetId, t)
    }
}
