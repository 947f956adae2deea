/*
 * Passes only the first handleCancel cause to the wrapped handler; the atomic compare-and-set on
 * _invoked drops every later call, even from other threads.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Invokes the handler at most once.
 */
internal class OnceCancelHandler(
    private val handler: (Throwable?) -> Unit
) : AbstractTaskBase() {

    @Volatile private var _invoked = 0

    override fun handleCancel(cause: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(cause)
        }
    }

    companion object {

        private val invokedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler::class.java, "_invoked")
    }
}
