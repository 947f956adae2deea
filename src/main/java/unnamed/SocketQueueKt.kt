/*
 * Declares an empty SocketQueue class with internal extension members for a retry count, a
 * LinkedBlockingQueue, an AtomicBoolean running flag, a retry-count setter and a queue clear; the
 * class itself holds no state.
 */
package unnamed

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

class SocketQueue

// Stub accessors; each of them always throws.
internal val SocketQueue.retryCount: Int get() = throw NullPointerException()

internal val SocketQueue.queue: LinkedBlockingQueue<*> get() = throw NullPointerException()

internal val SocketQueue.running: AtomicBoolean get() = throw NullPointerException()

internal fun SocketQueue.setRetryCount(i: Int) { throw NullPointerException() }

internal fun SocketQueue.clearQueue() { throw NullPointerException() }
