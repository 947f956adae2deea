package unnamed;

/**
 * A pool of objects.
 *
 * @param <T> type of pooled object
 */
public interface ObjectPool2<T> {
    /**
     * Acquire an object from the pool.
     */
    T acquire();

    /**
     * Add an object to the pool.
     *
     * @param instance The element to add to the pool.
     */
    boolean offer(T instance);

    /**
     * Fill the provided array with elements from the pool.
     *
     * @param instances The array to fill.
     * @param offset    The offset at which to begin filling the array
     */
    void fill(T[] instances, int offset);
}
