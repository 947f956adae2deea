package unnamed;

import java.util.Queue;

/**
 * A pool of reusable instances of a specified type.
 *
 * @param <T> The type of poolable object managed by this pool.
 */
public abstract class ObjectPool<T extends Poolable> {

    /**
     * Upper bound on idle objects kept. acquire() still creates new instances without limit when
     * the pool is empty.
     */
    private static final int DEFAULT_CAPACITY = 20;
    public final Queue<T> pool;

    public ObjectPool() {
        this.pool = HashUtils2.newQueue(DEFAULT_CAPACITY);
    }

    /**
     * Creates a new instance of type T.
     *
     * @return A new instance of type T.
     */
    public abstract T createInstance();

    /**
     * Borrows an object from the pool. If an object is available in the pool, it is returned;
     * otherwise, a new object is created.
     *
     * @return An instance of type T.
     */
    public T acquire() {
        T instance = pool.poll();
        if (instance == null) {
            instance = createInstance();
        }
        return instance;
    }

    /**
     * Returns an object back to the pool for reuse.
     * If the pool is already full, the object is discarded (not added back to the pool).
     *
     * @param instance The instance of type T to be released back to the pool.
     */
    public void release(T instance) {
        // At 20 idle objects the released instance is simply not kept.
        if (pool.size() < DEFAULT_CAPACITY) {
            pool.offer(instance);
        }
    }
}
