/*
 * Thread helpers for Android code: it builds executors that run tasks one at a time on named
 * threads, runs a callable in the background and posts its result back through a Handler, or
 * blocks on a submitted callable for a bounded time. NamedThreadFactory creates PriorityThread
 * instances, and each applies its process priority from inside its own run. CallbackRunnable is
 * the unit that executeWithCallback hands to the executor.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ThreadUtils2
{
    public static ThreadPoolExecutor createNamedExecutor(@NonNull String name, int priority, @IntRange(from=0L) int keepAliveMillis)
    {
        NamedThreadFactory threadFactory = new NamedThreadFactory(name, priority);
        // With zero core threads, a maximum of one and an unbounded queue, the pool starts a
        // single thread when a task arrives and queues the rest, so tasks run strictly one after
        // another. That thread exits after keepAliveMillis of idleness.
        ThreadPoolExecutor localThreadPoolExecutor = new ThreadPoolExecutor(0, 1, keepAliveMillis, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        // allowCoreThreadTimeOut throws IllegalArgumentException for a zero keep-alive, so it is
        // only enabled for a positive keepAliveMillis.
        if (keepAliveMillis > 0)
        {
            localThreadPoolExecutor.allowCoreThreadTimeOut(true);
        }
        return localThreadPoolExecutor;
    }

    public static <T> void executeWithCallback(@NonNull Executor executor, @NonNull Callable<T> callable, @NonNull Acceptor<T> callback)
    {
        // The handler is taken on the calling thread before execution, and the callback later runs
        // on that handler's thread rather than the executor thread.
        Handler handler = HandlerProvider.getHandler();
        executor.execute(new CallbackRunnable<>(handler, callable, callback));
    }

    public static <T> T submitWithTimeout(@NonNull ExecutorService executorService, @NonNull Callable<T> callable, @IntRange(from=0L) int timeoutMillis)
            throws InterruptedException
    {
        Future<T> future = executorService.submit(callable);
        try
        {
            // Blocks the caller for at most timeoutMillis; a zero timeout only succeeds if the
            // result is already available.
            return future.get(timeoutMillis, TimeUnit.MILLISECONDS);
        }
        catch (TimeoutException e)
        {
            // A timeout is reported to callers as InterruptedException with message "timeout", so
            // they cannot tell it apart from a real interrupt by type alone.
            throw new InterruptedException("timeout");
        }
        catch (InterruptedException e)
        {
            throw e;
        }
        catch (ExecutionException e)
        {
            // A failure thrown by the callable arrives wrapped twice: an ExecutionException inside
            // an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public static class CallbackRunnable<T>
            implements Runnable
    {
        @NonNull
        public Acceptor<T> callback;
        @NonNull
        public Callable<T> callable;
        @NonNull
        public Handler handler;

        public CallbackRunnable(@NonNull Handler handler, @NonNull Callable<T> callable, @NonNull Acceptor<T> callback)
        {
            this.callable = callable;
            this.callback = callback;
            this.handler = handler;
        }

        @Override
        public void run()
        {
            T result = null;
            try
            {
                // Runs on the executor thread; only the result hand-off moves to the handler.
                result = this.callable.call();
            }
            catch (Exception e)
            {
                // A failed call delivers null to the callback.
            }
            // Effectively final copies are needed so the anonymous Runnable can capture the
            // callback and the result.
            final Acceptor<T> resultCallback = this.callback;
            final T delivered = result;
            this.handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    resultCallback.accept(delivered);
                }
            });
        }
    }

    public static class NamedThreadFactory
            implements ThreadFactory
    {
        public String name;
        public int priority;

        public NamedThreadFactory(@NonNull String name, int priority)
        {
            this.name = name;
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable runnable)
        {
            // Every thread from this factory shares the same name, and the priority is stored
            // rather than applied here.
            return new PriorityThread(runnable, this.name, this.priority);
        }

        public static class PriorityThread
                extends Thread
        {
            public final int priority;

            public PriorityThread(Runnable runnable, String name, int priority)
            {
                super(runnable, name);
                this.priority = priority;
            }

            @Override
            public void run()
            {
                // Process.setThreadPriority with one argument changes the calling thread, so it
                // must run inside the new thread itself. Calling it in the constructor would
                // instead change the thread that created it.
                android.os.Process.setThreadPriority(this.priority);
                super.run();
            }
        }
    }
}
