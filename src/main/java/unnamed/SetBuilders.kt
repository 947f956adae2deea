package unnamed

import java.util.Collections
import kotlin.collections.builders.SetBuilder

/**
 * Finishes a builder created by [createSetBuilder] and returns the built set.
 */
public fun <E> build2(builder: MutableSet<E>): Set<E> {
    // Accepts only sets made by createSetBuilder; any other MutableSet fails the cast with
    // ClassCastException.
    return (builder as SetBuilder<E>).build()
}

/**
 * Creates a new empty set builder.
 */
public fun <E> createSetBuilder(): MutableSet<E> = SetBuilder()

/**
 * Creates a new empty set builder with a given [capacity] hint.
 */
public fun <E> createSetBuilderWithCapacity(capacity: Int): MutableSet<E> = SetBuilder(capacity)

/**
 * Returns an immutable set containing only the specified object [element].
 */
public fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)
