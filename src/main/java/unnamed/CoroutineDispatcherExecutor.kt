/*
 * Adapts a coroutine dispatcher to Executor, dispatching each Runnable with an empty coroutine
 * context.
 */
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class CoroutineDispatcherExecutor : Executor {
    /**
     * Must be assigned before execute or toString is called, or lateinit access throws.
     */
    @FieldOnly
    lateinit var dispatcher: CoroutineDispatcher

    override fun execute(command: Runnable) {
        dispatcher.dispatch(EmptyCoroutineContext, command)
    }

    override fun toString(): String = dispatcher.toString()
}
