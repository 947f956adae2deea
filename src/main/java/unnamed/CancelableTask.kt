/*
 * A Job that can also return the CancellationException describing its cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

interface CancelableTask : Job {
    fun getCancellationException(): CancellationException
}
