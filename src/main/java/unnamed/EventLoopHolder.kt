/*
 * Keeps one Scheduler per thread in a ThreadLocal; getOrCreateEventLoop creates it lazily, while
 * setEventLoop and clearEventLoop replace or drop it.
 */
package unnamed

object EventLoopHolder {
    private val eventLoopHolder = ThreadLocal<Scheduler>()

    fun getEventLoopOrNull(): Scheduler? {
        return eventLoopHolder.get()
    }

    fun getOrCreateEventLoop(): Scheduler {
        var scheduler = eventLoopHolder.get()
        // Null both before first use on this thread and after clearEventLoop, so a fresh scheduler
        // is made then.
        if (scheduler == null) {
            scheduler = createCurrentThreadScheduler();
            eventLoopHolder.set(scheduler)
        }
        return scheduler
    }

    fun clearEventLoop() {
        eventLoopHolder.set(null)
    }

    fun setEventLoop(eventLoop: Scheduler?) {
        eventLoopHolder.set(eventLoop)
    }
}
