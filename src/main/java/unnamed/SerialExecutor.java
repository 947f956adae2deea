/*
 * Runs submitted tasks one at a time, in submission order, on the wrapped executor. Each command
 * is queued inside a wrapper whose finally calls scheduleNext, so the next task starts even if
 * this one throws.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public Runnable currentTask;

    public SerialExecutor(@NonNull Executor executor) {
        this.executor = executor;
    }

    public synchronized void scheduleNext() {
        currentTask = tasks.poll();
        if (currentTask != null) {
            executor.execute(currentTask);
        }
    }

    @Override
    public synchronized void execute(final Runnable command) {
        tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            }
        });
        // Starts the chain only when nothing is running; otherwise the running task's finally
        // picks this one up. Both methods synchronize on this, which keeps the queue and
        // currentTask consistent.
        if (currentTask == null) {
            scheduleNext();
        }
    }
}
