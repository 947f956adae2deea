/*
 * Runs blocks on a wrapped dispatcher while letting at most parallelism of them run at once.
 * Blocks go into one shared queue, and the dispatcher submits itself as a worker runnable only
 * while runningWorkers, guarded by lock, is below the limit. Each worker drains the queue. Delay
 * and timeout calls go to the wrapped dispatcher when it implements DelayedDispatcher, otherwise
 * to DelayDefaults.mainDelay.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class LimitedParallelismDispatcher(
    val dispatcher: CoroutineDispatcher,
    val parallelism: Int
): CoroutineDispatcher(), Runnable, DelayedDispatcher {

    @Volatile
    private var runningWorkers = 0
    val delay: DelayedDispatcher = dispatcher as? DelayedDispatcher ?: DelayDefaults.mainDelay
    val queue = TaskQueue<Runnable>(false)
    val lock = Object()

    override fun H(context: CoroutineContext, block: Runnable) {
        // The block is queued before the check, so when every worker slot is taken, a running
        // worker picks the block up without a new dispatch.
        if (!enqueue(block) && tryAcquireWorker()) {
            dispatcher.H(this, this)
        }
    }

    override fun g(context: CoroutineContext, block: Runnable) {
        if (!enqueue(block) && tryAcquireWorker()) {
            dispatcher.g(this, this)
        }
    }

    fun enqueue(block: Runnable): Boolean {
        queue.add(block)
        return runningWorkers >= parallelism
    }

    fun tryAcquireWorker(): Boolean {
        synchronized(lock) {
            if (runningWorkers < parallelism) {
                runningWorkers++
                return true
            }
            return false
        }
    }

    override fun run() {
        while (true) {
            var fairnessCounter = 0
            while (true) {
                val task = queue.removeFirstOrNull() ?: break
                try {
                    task.run()
                } catch (e: Throwable) {
                    // A failing task is reported, and the worker goes on to the next one.
                    ExceptionReporter.report(EmptyCoroutineContext, e)
                }
                ++fairnessCounter
                // After a batch of tasks, hand the worker back to the underlying dispatcher if it wants it.
                if (fairnessCounter >= 16 && dispatcher.isDispatchNeeded(this)) {
                    dispatcher.g(this, this)
                    // Returning here keeps the worker slot held, because the resubmitted run
                    // continues as the same worker.
                    return
                }
            }

            // The count is lowered and the queue rechecked under one lock, so a block that was
            // queued after the drain loop stopped, and whose dispatch saw no free slot, still runs
            // when this worker reclaims the slot.
            synchronized(lock) {
                --runningWorkers
                if (queue.size == 0) return
                runningWorkers++
            }
        }
    }

    override fun scheduleResume(timeMillis: Long, continuation: ResumableContinuation<Unit>) {
        delay.scheduleResume(timeMillis, continuation)
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): TimeoutHandle {
        return delay.invokeOnTimeout(timeMillis, block, context)
    }
}
