/*
 * Wraps a Future as a Disposable2; dispose cancels it without interrupting a running task.
 */
package unnamed

import java.util.concurrent.Future

class FutureDisposableHandle(private val future: Future<*>) : Disposable2 {
    override fun dispose() {
        future.cancel(false)
    }
    override fun toString(): String = "DisposableFutureHandle[$future]"
}
