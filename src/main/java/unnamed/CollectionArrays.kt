package unnamed

import java.util.Arrays

/** Static utility methods pertaining to `Collection` instances.  */
 object CollectionArrays {
    /**
     * Every empty input returns this same zero-length array.
     */
    private val EMPTY_ARRAY = arrayOf<Any?>()

    /**
     * Returns an array containing each value in `collection`, in the order
     * returned by `collection`'s iterator.
     *
     * @param collection a collection whose elements will be copied into the
     * array
     * @return an object array containing the values in `collection`
     */
    @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            return EMPTY_ARRAY
        }
        val iterator = collection.iterator()
        // The size and the iterator can disagree if the collection changes while being copied.
        if (!iterator.hasNext()) {
            return EMPTY_ARRAY
        }
        var result = arrayOfNulls<Any>(size)
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }

                // The iterator returned more elements than collection.size()?
                var newLength = (i * 3 + 1) ushr 1
                if (newLength <= i) {
                    if (i >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    // On overflow the length is capped at Int.MAX_VALUE - 2. OutOfMemoryError is
                    // thrown only if it is already at that cap.
                    newLength = Int.MAX_VALUE - 2
                }
                result = Arrays.copyOf(result, newLength)
            } else if (!iterator.hasNext()) {
                // The iterator ended before `size`, so the result is trimmed to the i elements
                // read.
                return Arrays.copyOf(result, i)
            }
        }
    }

    /**
     * Returns an array containing each value in `collection`, in the order
     * returned by `collection`'s iterator, using `array` whenever
     * it is large enough; otherwise a new array is allocated via reflection
     * with the same runtime type as `array`.
     *
     * If `array` is larger than `collection`, a null value is placed
     * after the last element in `array`.
     *
     * @param collection a collection whose elements will be copied into the
     * array
     * @param array the array to fill, if large enough (and null-terminate it if
     * larger)
     * @return an array containing the values in `collection`, or
     *     `array` if it was large enough
     */
    @JvmStatic
    fun toTypedArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
        // A null array is rejected up front, even for an empty collection.
        var array = array ?: throw NullPointerException()
        val size = collection.size
        if (size == 0) {
            if (array.size > 0) {
                // For an empty collection, the caller's array is returned with a null at index 0
                // to mark the end.
                array[0] = null
            }
        } else {
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (array.size > 0) {
                    array[0] = null
                }
            } else {
                // When the given array is too small, a new one is created with the same component
                // type at the reported size.
                var result: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(
                    array.javaClass.componentType,
                    size,
                ) as Array<Any?>
                var i = 0
                while (true) {
                    result[i++] = iterator.next()
                    if (i >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }

                        // The iterator returned more elements than size?
                        var newLength = (i * 3 + 1) ushr 1
                        if (newLength <= i) {
                            if (i >= Int.MAX_VALUE - 2) {
                                throw OutOfMemoryError()
                            }
                            newLength = Int.MAX_VALUE - 2
                        }
                        result = Arrays.copyOf(result, newLength)
                    } else if (!iterator.hasNext()) {
                        // Only the caller's array is null-terminated; here i < array.size, so
                        // index i exists.
                        if (result === array) {
                            array[i] = null // null-terminate
                            return result
                        }

                        // An array allocated here is trimmed to the i elements actually read.
                        return Arrays.copyOf(result, i)
                    }
                }
            }
        }
        return array
    }
}
