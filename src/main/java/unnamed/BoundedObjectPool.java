/*
 * A fixed-capacity, stack-style object pool. Released objects fill the array from index 0, and
 * acquire hands back the most recently released one, so poolSize always counts the filled prefix.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public class BoundedObjectPool<T> implements Pools.Pool<T> {

    public final Object[] pool;

    public int poolSize;

    public BoundedObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }

    @Override
    @SuppressWarnings("unchecked")
    public T acquire() {
        // Returns null when the pool is empty. The vacated slot is nulled so the pool keeps no
        // reference to an object it handed out.
        if (poolSize > 0) {
            final int lastPooledIndex = poolSize - 1;
            T instance = (T) pool[lastPooledIndex];
            pool[lastPooledIndex] = null;
            poolSize--;
            return instance;
        }
        return null;
    }

    @Override
    public boolean release(@NonNull T instance) {
        // This is an identity scan over the filled prefix, so each release costs O(poolSize), and
        // releasing the same object twice throws.
        if (isInPool(instance)) {
            throw new IllegalStateException("Already in the pool!");
        }
        // When the pool is full, the instance is not stored and false is returned.
        if (poolSize < pool.length) {
            pool[poolSize] = instance;
            poolSize++;
            return true;
        }
        return false;
    }

    public final boolean isInPool(@NonNull T instance) {
        for (int i = 0; i < poolSize; i++) {
            if (pool[i] == instance) {
                return true;
            }
        }
        return false;
    }
}
