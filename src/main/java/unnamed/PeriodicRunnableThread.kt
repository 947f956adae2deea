package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs the runnable repeatedly. Each run waits one interval first, so the period is the interval
 * plus the run time.
 */
class PeriodicRunnableThread (
    name: String,
    private val runnable: Runnable,
    private val intervalMillisecond: Long): Thread(name) {
    /**
     * Starts true. If stopLoop is called before start, run exits without ever running the
     * runnable.
     */
    private val running = AtomicBoolean(true)
    override fun run() {
        // The Thread is built with no target, so this call does nothing.
        super.run()
        while (running.get()) {
            // An interrupt during the sleep throws out of run and ends the thread.
            sleep(intervalMillisecond)
            // Check again, otherwise, if '#stopLoop()' is invoked while sleeping, it will also be
            // executed
            if (running.get()) {
                runnable.run()
            } else {
                break
            }
        }
    }

    /**
     * Stops the loop; the runnable is not run again once the current sleep ends.
     */
    fun stopLoop() {
        running.set(false)
    }
}
