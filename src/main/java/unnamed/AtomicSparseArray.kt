package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * Sparse array backed by an AtomicReferenceArray.  The AtomicReferenceArray being used cannot be resized after being
 * created, so setting an element at an index beyond its length copies the contents into a new, larger array.
 *
 * @param <T> - The type of Object held in the array.
 * @param initialLength - The initial size of the array.  It will be resized automatically if an attempt is made to set
 * an element at an index greater than or equal to the current allocation size.
 */
class AtomicSparseArray<T>(
    initialLength: Int,
) {
    /**
     * Volatile so that an array grown by set is seen by reads on other threads.
     */
    @Volatile
    private var array: AtomicReferenceArray<T?> = AtomicReferenceArray(initialLength)

    operator fun get(index: Int): T? {
        // Read the volatile field only once.
        val arrayCopy = this.array
        val count = arrayCopy.length()
        // An index past the current length reads as null instead of throwing.
        return if (index < count) {
            arrayCopy[index]
        } else {
            null
        }
    }

    @Synchronized
    fun set(index: Int, value: T?) {
        val arrayCopy = this.array
        val count = arrayCopy.length()
        if (index < count) {
            arrayCopy[index] = value
        } else {
            // Grow to at least index + 1, or double the current length.
            val newArray: AtomicReferenceArray<T?> = AtomicReferenceArray((index + 1).coerceAtLeast(count * 2))

            // Copy the old one over.
            for (i in 0 until count) {
                newArray[i] = arrayCopy[i]
            }

            // Store the new value
            newArray[index] = value
            // Published only after the copy and the new value are stored, so readers never see a
            // partly filled array.
            this.array = newArray
        }
    }

    /**
     * Returns the allocated length, not the number of non-null elements.
     */
    fun size(): Int {
        return array.length()
    }
}
