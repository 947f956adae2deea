/*
 * Each function wraps a primitive array in the ArrayIterator for that element type and returns it
 * as the matching IteratorBase. Despite the "ArrayList" names, the declared result is an iterator
 * base, so callers get only what that base exposes.
 */
package unnamed

public fun asBooleanArrayList(array: BooleanArray): BooleanIteratorBase {
    return BooleanArrayIterator(array)
}

public fun asByteArrayList(array: ByteArray): ByteIteratorBase {
    return ByteArrayIterator(array)
}

public fun asCharArrayList(array: CharArray): CharIteratorBase {
    return CharArrayIterator(array)
}

public fun asDoubleArrayList(array: DoubleArray): DoubleIteratorBase {
    return DoubleArrayIterator(array)
}

public fun asFloatArrayList(array: FloatArray): FloatIteratorBase {
    return FloatArrayIterator(array)
}

public fun asIntArrayList(array: IntArray): IntIteratorBase {
    return IntArrayIterator(array)
}

public fun asLongArrayList(array: LongArray): LongIteratorBase {
    return LongArrayIterator(array)
}

public fun asShortArrayList(array: ShortArray): ShortIteratorBase {
    return ShortArrayIterator(array)
}
