/*
 * Fixed-capacity last-in-first-out pool backed by an array. release pushes onto the top and
 * acquire pops the most recently released item, with size tracking the next free slot.
 */
package unnamed;

/**
 * A simple non-synchronized pool of objects.
 *
 */
public class SimplePool<T> implements ObjectPool2<T> {

    public final Object[] items;
    public int size;

    public SimplePool(int maxPoolSize) {
        // A capacity of zero or less is rejected.
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new Object[maxPoolSize];
    }

    @Override
    public boolean release(T element) {
        // When the pool is full the element is not stored and false is returned.
        if (size < items.length) {
            items[size] = element;
            size++;
            return true;
        }
        return false;
    }

    @Override
    public T acquire() {
        if (size > 0) {
            int lastPooledIndex = size - 1;
            T instance = (T) items[lastPooledIndex];
            // Clearing the slot keeps the pool from holding a reference to an object it has handed
            // out.
            items[lastPooledIndex] = null;
            size--;
            return instance;
        }
        return null;
    }

    @Override
    public void releaseAll(T[] elements, int elementCount) {
        // The count is clamped to the array length. Elements arriving after the pool fills are
        // dropped without any signal.
        if (elementCount > elements.length) {
            elementCount = elements.length;
        }
        for (int i = 0; i < elementCount; i++) {
            T element = elements[i];
            if (size < items.length) {
                items[size] = element;
                size++;
            }
        }
    }
}
