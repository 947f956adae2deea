@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.Arrays
import java.util.Collections
import kotlin.collections.builders.ListBuilder

public fun <T> build(builder: MutableList<T>): MutableList<T> {
    // Only lists from createListBuilder are accepted; any other MutableList throws
    // ClassCastException.
    return (builder as ListBuilder<T>).build()
}

public fun <E> createListBuilder(): MutableList<E> = ListBuilder()

public fun <E> createListBuilder(capacity: Int): MutableList<E> = ListBuilder(capacity)

public fun <T> toObjectArray(array: Array<out T>, isVarargs: Boolean): Array<out Any?> {
    // A varargs array that is already an Object[] is returned as is, anything else is copied into an Object[]
    return if (isVarargs && array.javaClass == Array<Any?>::class.java) {
        array
    } else {
        // For example, a String[] of size 2 becomes an Object[] of size 2, which can then hold any
        // element type.
        Arrays.copyOf(array, array.size, Array<Any?>::class.java)
    }
}

public fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)
