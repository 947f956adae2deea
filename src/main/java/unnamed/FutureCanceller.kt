package unnamed

import java.util.concurrent.Future

/**
 * [Future] cancel callback.
 *
 * @property future Future to cancel
 */
internal class FutureCanceller(private val future: Future<*>) : TonicBaseFeatureItem() {
    /**
     * A null error leaves the future running. Any non-null error cancels it.
     */
    override fun onError(e: Throwable?) {
        // Cancel without interrupting the running task.
        if (e != null) {
            future.cancel(false)
        }
    }

    override fun toString(): String = "CancelFutureOnCancel[$future]"
}
