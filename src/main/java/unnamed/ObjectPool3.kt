/*
 * Fixed-capacity, last-in-first-out pool of reusable instances. push stores an instance when there
 * is room, and pop returns the most recently pushed instance, or null when the pool is empty.
 */
package unnamed

open class ObjectPool3<T> constructor(maxPoolSize: Int) {

    private val items: Array<Any?>

    private var size = 0


    /**
     * Capacity must be positive; zero or a negative value throws at construction.
     */
    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = Array(maxPoolSize) { null }
    }

    /**
     * Get an instance
     */
    open fun pop(): T? {
        if (size > 0) {
            val lastItemIndex = size - 1
            val item = items[lastItemIndex]
            // Clears the slot so the pool keeps no reference to an item it has handed out.
            items[lastItemIndex] = null
            size -= 1

            @Suppress("UNCHECKED_CAST")
            return item as T?
        }

        return null
    }

    operator fun contains(instance: T): Boolean {
        for (i in 0 until size) {
            // Compares by identity, so an equal but distinct object does not count as already
            // pooled.
            if (items[i] === instance) {
                return true
            }
        }

        return false
    }

    open fun push(instance: T): Boolean {
        // Pushing an instance that is already pooled throws. A full pool returns false and does
        // not store the instance.
        if (contains(instance)) {
            throw IllegalStateException("Already in the pool!")
        }

        if (size < items.size) {
            items[size] = instance
            size += 1

            return true
        }

        return false
    }

}
