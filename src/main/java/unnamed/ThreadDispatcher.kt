/*
 * Extends c and overrides p0 to return the Thread given to the constructor.
 */
package unnamed

internal class ThreadDispatcher(private val thread: Thread) : kotlinx.coroutines.c() {
    override fun p0(): Thread {
        return thread
    }
}
