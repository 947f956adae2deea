/*
 * Declares a task that can be started, paused and cleared, whose pause, cancel, running and
 * completion state callers can query, and which can be compared with another task.
 */
package unnamed;

public interface Task4 {
    void clear();

    boolean isPaused();

    boolean isCanceled();

    boolean isSameAs(Task4 other);

    void start();

    boolean isComplete();

    boolean isRunning();

    void pause();
}
