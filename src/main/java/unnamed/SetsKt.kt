/*
 * Read-only set operators that return a new LinkedHashSet and keep the receiver's iteration order.
 */
package unnamed

public fun <T> Set<T>.minus(elements: Iterable<T>): Set<T> {
    val other = CollectionMerger.copyOrReuse(elements, this)
    // An empty list of elements to remove returns early, without building a new set.
    if (other.isEmpty()) return this.b1()


    // When the elements form a Set, they are filtered in a single pass over the receiver with a
    // membership check for each element.
    if (other is Set<T>) {
        val result = LinkedHashSet<T>()
        for (element in this) {
            if (!other.contains(element)) result.add(element)
        }
        return result
    }

    val result = LinkedHashSet(this)
    result.removeAll(other)
    return result
}

public fun <T> Set<T>.minusElement(element: T): Set<T> {
    val result = LinkedHashSet<T>(MapUtils2.mapCapacity(size))
    var removed = false
    for (it in this) {
        // Drops only the first equal element; since a set has no duplicates, that is at most one.
        if (!removed && it == element) {
            removed = true
        } else {
            result.add(it)
        }
    }
    return result
}

public fun <T> Set<T>.plus(elements: Iterable<T>): Set<T> {
    // Sizes the result for the receiver plus the other elements when their count is known;
    // otherwise the capacity is twice the receiver's size.
    val result = LinkedHashSet<T>(MapUtils2.mapCapacity(sizeOrNull(elements)?.let { size + it } ?: (size * 2)))
    result.addAll(this)
    result.addAllFrom(elements)
    return result
}

public fun <T> Set<T>.plusElement(element: T): Set<T> {
    val result = LinkedHashSet<T>(MapUtils2.mapCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}
