/*
 * Holds the Throwable a job completed with and a handled flag. The flag is stored as an int so an
 * AtomicIntegerFieldUpdater can flip it from 0 to 1 atomically.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal open class CompletionState(
    @JvmField val cause: Throwable,
    handled: Boolean = false
) {
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    val isHandled: Boolean get() = _handled != 0

    /**
     * Returns true only for the one caller that flips 0 to 1; later calls, or calls on a state
     * created as handled, return false.
     */
    fun markHandled(): Boolean = HANDLED_UPDATER.compareAndSet(this, 0, 1)

    override fun toString(): String = "${classSimpleName(this)}[$cause]"

    companion object {
        @JvmField
        val HANDLED_UPDATER: AtomicIntegerFieldUpdater<CompletionState> =
            AtomicIntegerFieldUpdater.newUpdater(CompletionState::class.java, "_handled")
    }
}
