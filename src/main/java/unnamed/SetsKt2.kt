/*
 * Set helpers that build insertion-ordered LinkedHashSets with capacity from mapCapacity, and swap
 * empty or one-element sets for emptySet or singleton results.
 */
package unnamed

/**
 * Sets with two or more elements are returned as they are.
 */
fun <T> Set<T>.optimizeReadOnlySet(): Set<T> = when (size) {
        0 -> emptySet()
        1 -> singleton(iterator().next())
        else -> this
}

fun <T> emptySet(): Set<T> = kotlin.collections.emptySet()

public fun <T> linkedSetOf(vararg elements: T): LinkedHashSet<T> =
    elements.toCollection(LinkedHashSet(mapCapacity(elements.size)))

public fun <T> setOf(vararg elements: T): Set<T> = 
    elements.toCollection(LinkedHashSet(mapCapacity(elements.size)))

fun <T> toSetOrEmpty(vararg elements: T): Set<T> =
        if (elements.size > 0) elements.toSet() else emptySet()
