/*
 * Stores thread context elements with their saved values in parallel arrays and hands each value
 * back to its own element in resumeAll. resumeAll walks the full capacity, so every one of the
 * stackSize slots must be filled by push first.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Keeps the saved states of thread context elements and restores them in reverse order
internal class ContinuationStack(
    @JvmField val context: CoroutineContext,
    stackSize: Int
) {
    /**
     * Index of the next free slot; a push beyond stackSize throws ArrayIndexOutOfBoundsException.
     */
    private var size = 0
    private val results = arrayOfNulls<Any>(stackSize)
    private val resumes = arrayOfNulls<ThreadContextElement<Any?>>(stackSize)

    fun push(element: ThreadContextElement<*>, value: Any?) {
        results[size] = value
        @Suppress("UNCHECKED_CAST")
        resumes[size++] = element as ThreadContextElement<Any?>
    }

    fun resumeAll(context: CoroutineContext) {
        for (j in (resumes.size - 1) downTo 0) {
            resumes[j]!!.restoreThreadContext(context, results[j])
        }
    }
}
