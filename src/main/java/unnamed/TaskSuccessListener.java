/*
 * Passes a task's result to a success listener on a given executor, but only when the task
 * succeeded and was not cancelled. cancel clears the listener under the shared lock, and the
 * executor's runnable checks the listener under the same lock before calling it, so no new
 * onSuccess call starts once cancel has returned.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskSuccessListener<TResult> implements CancellableTask<TResult> {

    public final Object lock = new Object();
    public Executor executor;

    public SuccessListener<TResult> listener;

    public TaskSuccessListener(Executor executor,
                               SuccessListener<TResult> successListener) {
        this.listener = successListener;
        this.executor = executor;
    }

    public static Object getLock(TaskSuccessListener taskSuccessListener) {
        return taskSuccessListener.lock;
    }

    public static SuccessListener getListener(
            TaskSuccessListener taskSuccessListener) {
        return taskSuccessListener.listener;
    }

    @Override
    public final void cancel()  {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(Task2<TResult> task) {
        if (task.isSuccessful() && !task.isCanceled()) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    // onSuccess runs while the lock is held, so a cancel from another thread waits
                    // until the callback returns.
                    synchronized (getLock(TaskSuccessListener.this)) {
                        if (getListener(TaskSuccessListener.this) != null) {
                            getListener(TaskSuccessListener.this)
                                    .onSuccess(task.getResult());
                        }
                    }
                }
            });
        }
    }
}
