/*
 * Helpers for Task2. runAsync runs a callable on an executor and settles a TaskSource with its
 * result or exception. await reads a task's outcome, checkNotMainThread rejects calls made on the
 * main looper, and BlockingWaiter opens a one-shot latch on either outcome.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class TaskUtils {

    public final <T> Task2<T> runAsync(Executor executor, final Callable<T> callable) {
        final TaskSource<T> taskSource = new TaskSource<>();
        try {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        taskSource.setResult(callable.call());
                    } catch (Exception e) {
                        taskSource.setException(e);
                    }
                }
            });
        } catch (Exception e) {
            // If the executor rejects the job, the returned task fails at once with that
            // exception.
            taskSource.setException(e);
        }
        return taskSource.getTask();
    }

    public static <TResult> TResult await(Task2<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        // A task that did not succeed has its exception wrapped in an ExecutionException.
        throw new ExecutionException(task.getException());
    }

    public static void checkNotMainThread(String errMsg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(errMsg);
        }
    }

    public static final class BlockingWaiter<TResult> implements TaskFailureListener, SuccessListener<TResult> {
        /**
         * With a count of 1, the first success or failure releases every thread waiting on the
         * latch.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public final void onFailure(Exception exc) {
            this.latch.countDown();
        }

        @Override
        public final void onSuccess(TResult result) {
            this.latch.countDown();
        }
    }
}
