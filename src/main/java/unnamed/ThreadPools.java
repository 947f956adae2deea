/*
 * Supplies executors: newThreadPool builds a new pool on each call, sized from the processor
 * count, and getMainExecutor returns one shared executor that posts work to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    public static final int CORE_POOL_SIZE;
    public static final int CPU_COUNT;
    public static final int MAX_POOL_SIZE;

    static {
        // INSTANCE is built first; its mainExecutor field is set during construction, so it is
        // ready as soon as INSTANCE is.
        ThreadPools instance = new ThreadPools();
        INSTANCE = instance;
        CPU_COUNT = Runtime.getRuntime().availableProcessors();
        CORE_POOL_SIZE = CPU_COUNT + 1;
        // For example, 8 processors give a core size of 9 and a maximum of 17.
        MAX_POOL_SIZE = (CPU_COUNT * 2) + 1;
    }

    public static final ThreadPools INSTANCE;

    public static ExecutorService newThreadPool() {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // Core threads also stop after one idle second, so an idle pool keeps no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        ExecutorService executorService = (ExecutorService) threadPoolExecutor;
        return executorService;
    }

    public static Executor getMainExecutor() {
        return INSTANCE.mainExecutor;
    }

    public final Executor mainExecutor = new MainThreadExecutor();
    public static final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            // A new Handler is made on every call; posted runnables run on the main looper in
            // posting order.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(runnable);
        }
    }
}
