package unnamed;

import androidx.annotation.NonNull;

/**
 * Simple synchronized pool of objects.
 *
 * @param <T> The pooled type.
 */
public class SynchronizedPool<T> extends BoundedObjectPool<T> {
    /**
     * A single shared lock guards both acquire and release. This keeps the pool's internal state
     * consistent across threads.
     */
    public final Object lock = new Object();

    /**
     * Creates a SynchronizedPool with the provided {@code maxSize}.
     */
    public SynchronizedPool(int maxSize) {
        super(maxSize);
    }

    @Override
    public boolean release(@NonNull T instance) {
        // The super call must stay inside the lock, or concurrent release and acquire could
        // corrupt the pool.
        synchronized (lock) {
            return super.release(instance);
        }
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
