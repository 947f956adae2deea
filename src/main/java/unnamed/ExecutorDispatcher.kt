/*
 * Wraps a Java Executor as a coroutine dispatcher. Tasks go to executor.execute; a rejection
 * cancels the job in the task's context and the task is passed to a fallback dispatcher. Delayed
 * blocks and resumes are scheduled on the executor when it is a ScheduledExecutorService,
 * otherwise through kotlinx.coroutines.b.h. Equality and hashing use the executor's identity, so
 * two dispatchers over the same executor are equal.
 */
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher

internal class ExecutorDispatcher(
    override val executor: Executor
) : ExecutorCoroutineDispatcher(), DelayedDispatcher {
    init {
        ExecutorHelper.removeFutureOnCancel(executor)
    }

    override fun g(context: CoroutineContext, block: Runnable): Unit {
        try {
            TaskTracking.reset()
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            TaskTracking.reset()
            // The job is cancelled first, but the block still runs on the fallback dispatcher, so
            // it is not dropped.
            handleRejectedTask(context, e)
            // Hand the rejected task over to a fallback dispatcher
            CoroutineDispatchers.fallback().g(context, block)
        }
    }

    override fun scheduleDelayed(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext
    ): Disposable2 {
        // A null future means the executor cannot schedule or the schedule call was rejected; both
        // cases take the path below.
        val future = (executor as? ScheduledExecutorService)?.scheduleOnExecutor(block, context, timeMillis)
        return if (future != null) {
            FutureDisposableHandle(future)
        } else {
            kotlinx.coroutines.b.h.d(timeMillis, block, context)
        }
    }

    override fun scheduleResume(
        timeMillis: Long,
        continuation: ResumableContinuation<in UnitObject>
    ) {
        val future = (executor as? ScheduledExecutorService)?.scheduleOnExecutor(
                ResumeRunnable(this, continuation),
                continuation.context,
                timeMillis
            )
        if (future != null) {
            Jobs.cancelFutureOnCancellation(continuation, future)
        } else {
            kotlinx.coroutines.b.h.c(timeMillis, continuation)
        }
    }

    /**
     * Returns null instead of throwing on rejection, after cancelling the context's job, so
     * callers can take their other path.
     */
    fun ScheduledExecutorService.scheduleOnExecutor(
        block: Runnable,
        context: CoroutineContext,
        timeMillis: Long
    ): ScheduledFuture<*>? = try {
        schedule(block, timeMillis, TimeUnit.MILLISECONDS)
    } catch (e: RejectedExecutionException) {
        handleRejectedTask(context, e)
        null
    }

    fun handleRejectedTask(context: CoroutineContext, e: RejectedExecutionException) {
        Jobs.cancel(context, CancellationExceptions.createCancellationException("The task was rejected", e))
    }

    /**
     * Only an ExecutorService is shut down; a plain Executor is left running.
     */
    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    override fun equals(other: Any?): Boolean = other is ExecutorDispatcher && other.executor === executor
    override fun hashCode(): Int = System.identityHashCode(executor)
    override fun toString(): String = executor.toString()
}
