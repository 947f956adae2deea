package unnamed;

/**
 * Handed to a running download task. Pausing or deleting the task cancels it, and the file copy
 * stops at its next read.
 */
public class TaskContext {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
