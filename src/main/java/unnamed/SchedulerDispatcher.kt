/*
 * A coroutine dispatcher that owns a CoroutineScheduler built from its pool sizes, keep-alive and
 * name. Plain dispatch queues blocks on it, yield dispatch passes tailDispatch as true, and
 * dispatchTask forwards an ExerciseStateCallback and the tail flag straight through. The coroutine
 * context given to dispatch and dispatchYield is not used.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.scheduling.CoroutineScheduler

/**
 * Dispatcher that hands its tasks to its own [CoroutineScheduler].
 */
open class SchedulerDispatcher(
    private val corePoolSize: Int,
    private val maxPoolSize: Int,
    private val keepAliveNs: Long,
    private val schedulerName: String
) : ExecutorCoroutineDispatcher() {

    /**
     * Built once during construction; every dispatch path uses this same scheduler.
     */
    private var scheduler = createScheduler()

    override fun dispatch(context: CoroutineContext, block: Runnable) =
        scheduler.dispatch(block)

    override fun dispatchYield(context: CoroutineContext, block: Runnable) =
        scheduler.dispatch(block, tailDispatch = true)

    private fun createScheduler() = CoroutineScheduler(
        corePoolSize, maxPoolSize, keepAliveNs, schedulerName
    )

    fun dispatchTask(block: Runnable, context: ExerciseStateCallback, tailDispatch: Boolean) =
        scheduler.dispatch(block, context, tailDispatch)
}
