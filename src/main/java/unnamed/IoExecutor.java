/*
 * Supplies one lazily created, shared Executor that forwards each task to a fixed pool of two
 * threads. getInstance uses double-checked locking on the class, so the pool is built on first use
 * and then reused by every caller.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Using a {@link ThreadFactory} to assign thread names.
 *
 * <p>There is only one instance, created lazily.
 */
@RequiresApi(21)
public final class IoExecutor implements Executor {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed instance.
     */
    public static volatile Executor sInstance;

    public final ExecutorService executor =
            Executors.newFixedThreadPool(
                    2,
                    new ThreadFactory() {
                        // Gives each created thread the next number, so the first two threads get
                        // names ending in 0 and 1.
                        public final AtomicInteger threadIndex = new AtomicInteger(0);

                        @Override
                        public Thread newThread(@NonNull Runnable runnable) {
                            Thread thread = new Thread(runnable);
                            thread.setName(
                                    String.format(
                                            Locale.US,
                                            "CameraX-camerax_io_%d",
                                            threadIndex.getAndIncrement()));
                            return thread;
                        }
                    });

    public static Executor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }

        // Checking again under the lock stops two threads that both saw null from creating two
        // pools.
        synchronized (IoExecutor.class) {
            if (sInstance == null) {
                sInstance = new IoExecutor();
            }
        }
        return sInstance;
    }

    @Override
    public void execute(@NonNull Runnable command) {
        executor.execute(command);
    }
}
