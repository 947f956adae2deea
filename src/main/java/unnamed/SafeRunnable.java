/*
 * Runnable wrapper that catches any Throwable from the wrapped task and prints its stack trace
 * instead of letting it propagate.
 */
package unnamed;

// Runs the wrapped runnable at most once and swallows its errors.
public class SafeRunnable implements Runnable {
    /**
     * Stored by the second constructor but not read in this class.
     */
    public long delay;
    public Runnable runnable;

    public SafeRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    public SafeRunnable(Runnable runnable, long j) {
        this.runnable = runnable;
        this.delay = j;
    }

    @Override
    public void run() {
        try {
            Runnable runnable = this.runnable;
            if (runnable != null) {
                runnable.run();
                // Cleared only after a normal return, so a successful task runs once, while a task
                // that threw is still held and runs again on the next run().
                this.runnable = null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
