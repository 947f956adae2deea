/*
 * Runs a Callable yielding a TaskResult, either at once on the constructing thread or on a shared
 * pool, and stores the outcome once. Storing it posts a dispatch to the main looper. A non-null
 * value goes to the success listeners; otherwise whatever getException returns goes to the failure
 * listeners. Listeners added after an outcome is stored are also called at once with the matching
 * part.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class AsyncResultTask<T> {

    /**
     * One cached pool shared by every task built without runNow; replacing this static field
     * changes where later tasks run.
     */
    public static Executor executor = Executors.newCachedThreadPool();
    public final Set<ResultCallback<T>> successListeners = new LinkedHashSet<>(1);
    public final Set<ResultCallback<Throwable>> failureListeners = new LinkedHashSet<>(1);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Nullable public volatile TaskResult<T> result = null;

    /**
     * Constructs an Task with an Callable to run in the background.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public AsyncResultTask(Callable<TaskResult<T>> callable) {
        this(callable, false);
    }

    /**
     * With runNow true the callable runs on the calling thread and any Throwable becomes a failure
     * result. Otherwise a FutureResultTask runs it on the executor. Either way listeners hear
     * later, from the main looper.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public AsyncResultTask(Callable<TaskResult<T>> callable, boolean runNow) {
        if (runNow) {
            try {
                setResult(callable.call());
            } catch (Throwable e) {
                setResult(new TaskResult<>(e));
            }
        } else {
            executor.execute(new FutureResultTask(callable));
        }
    }

    public static void setResultFrom(AsyncResultTask asyncResultTask, TaskResult result) {
        asyncResultTask.setResult(result);
    }

    /**
     * A second non-null store throws IllegalStateException. Storing null passes the check and
     * leaves the field null, so a later call still succeeds and the posted dispatch finds nothing.
     */
    public final void setResult(@Nullable TaskResult<T> result) {
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }

        this.result = result;
        scheduleDispatch();
    }

    public final void scheduleDispatch() {
        // Posting rather than calling directly keeps every notification on the main thread, even
        // when a worker stored the result.
        mainHandler.post(this::dispatchResult);
    }

    private void dispatchResult() {
        final TaskResult<T> result = this.result;
        if (result == null) {
            // Nothing to dispatch.
            return;
        }

        if (result.getValue() != null) {
            notifySuccess(result.getValue());
        } else {
            notifyFailure(result.getException());
        }
    }

    /** Add a task listener that will be called with the successful result. */
    public synchronized AsyncResultTask<T> addSuccessListener(ResultCallback<T> listener) {
        final TaskResult<T> result = this.result;
        if (result != null && result.getValue() != null) {
            listener.onResult(result.getValue());
        }
        successListeners.add(listener);
        return this;
    }

    /** Remove a task listener */
    public synchronized AsyncResultTask<T> removeSuccessListener(ResultCallback<T> listener) {
        successListeners.remove(listener);
        return this;
    }

    /** Add a task failure listener. This will only be called if the task ends with an error. */
    public synchronized AsyncResultTask<T> addFailureListener(ResultCallback<Throwable> listener) {
        final TaskResult<T> result = this.result;
        if (result != null && result.getException() != null) {
            listener.onResult(result.getException());
        }
        failureListeners.add(listener);
        return this;
    }

    /** Remove a task failure listener. */
    public synchronized AsyncResultTask<T> removeFailureListener(ResultCallback<Throwable> listener) {
        failureListeners.remove(listener);
        return this;
    }

    /**
     * Runs under the instance lock, so adds and removes from other threads wait until every
     * listener returns.
     */
    public final synchronized void notifySuccess(T t) {
        // Allows listeners to remove themselves on add so that they don't get the callback.
        // We need to copy the list so that this listener can remove itself.
        List<ResultCallback<T>> listeners =
                new ArrayList<>(successListeners);
        for (ResultCallback<T> l : listeners) {
            l.onResult(t);
        }
    }

    public final synchronized void notifyFailure(Throwable e) {
        List<ResultCallback<Throwable>> listeners = new ArrayList<>(failureListeners);
        // With no failure listener the exception is only logged at debug level through Logger4,
        // then dropped.
        if (listeners.isEmpty()) {
            Logger4.d("Lottie encountered an error but no failure listener was added:", e);
            return;
        }
        for (ResultCallback<Throwable> l : listeners) {
            l.onResult(e);
        }
    }

    public class FutureResultTask extends FutureTask<TaskResult<T>> {
        public FutureResultTask(Callable<TaskResult<T>> callable) {
            super(callable);
        }

        @Override
        public void done() {
            if (isCancelled()) {
                // We don't want to call get() if the task was cancelled.
                return;
            }
            // get does not block, because done runs after completion. A callable's exception
            // arrives wrapped in ExecutionException, so failure listeners receive the wrapper, not
            // the original throwable.
            try {
                setResultFrom(AsyncResultTask.this, get());
            } catch (InterruptedException | ExecutionException e) {
                setResultFrom(AsyncResultTask.this, new TaskResult<>(e));
            }
        }
    }

}
