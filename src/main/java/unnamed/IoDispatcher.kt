/*
 * Wraps a parallelism-limited dispatcher as a coroutine dispatcher that can also be used as a
 * plain Executor. dispatch, dispatchYield and execute all forward to the delegate; execute passes
 * an empty context.
 */
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi

object IoDispatcher : ExecutorCoroutineDispatcher(), Executor {

    // Parallelism comes from the system property, at least 64 or the number of processors
    private val delegate: CoroutineDispatcher = qii.c.limitedParallelism(
        zfh.f("kotlinx.coroutines.io.parallelism", e2e.c(64, zfh.a()), 0, 0, 12, null)
    )

    /**
     * The dispatcher is its own executor, so work submitted through the executor goes back through
     * dispatch.
     */
    override val executor: Executor
        get() = this

    @OptIn(InternalCoroutinesApi::class)
    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        delegate.dispatchYield(context, block)
    }

    /**
     * This dispatcher cannot be closed; any call to close throws IllegalStateException.
     */
    override fun close() {
        throw IllegalStateException("Cannot be invoked on Dispatchers.IO")
    }

    override fun execute(command: Runnable) {
        dispatch(EmptyCoroutineContext, command)
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        delegate.dispatch(context, block)
    }

    override fun toString(): String {
        return "Dispatchers.IO"
    }
}
