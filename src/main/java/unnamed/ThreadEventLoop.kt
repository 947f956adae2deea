package unnamed

import java.util.concurrent.locks.LockSupport

public abstract class ThreadEventLoop : BaseEventLoop() {
    public abstract val thread: Thread

    /**
     * Unparks the corresponding thread, does not touch the queue.
     */
    public fun unpark() {
        val thread = thread
        // No unpark happens when this is called from the loop's own thread.
        if (Thread.currentThread() !== thread) {
            getTimeSource()
            LockSupport.unpark(thread)
        }
    }

    // Hands the task over to kotlinx.coroutines.b.h
    public open fun scheduleResumeAfterDelay(timeMillis: Long, task: kotlinx.coroutines.c.c_2) {
        kotlinx.coroutines.b.h.A0(timeMillis, task)
    }
}
