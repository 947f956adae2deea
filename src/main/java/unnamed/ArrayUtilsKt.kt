/*
 * Creates arrays with the same runtime element type as an existing array, and rejects end indices
 * beyond a size.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun <T> newArrayOfSize(reference: Array<T>, size: Int): Array<T> {
    return java.lang.reflect.Array.newInstance(reference.javaClass.componentType, size) as Array<T>
}

internal fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw java.lang.IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}
