/*
 * Iterable helpers: flatten joins the inner iterables into one new list; the size helpers give a
 * size only for collections and otherwise the fallback or null.
 */
package unnamed

fun <T> Iterable<Iterable<T>>.flatten(): List<T> {
    val result: MutableList<T> = mutableListOf<T>()
    for (element in this) {
        `nn2`.z(result, element)
    }
    return result
}

fun <T> Iterable<T>.sizeOrDefault(defaultValue: Int): Int {
    return if (this is Collection<*>) this.size else defaultValue
}

fun <T> Iterable<T>.sizeOrNull(): Int? {
    return if (this is Collection<*>) this.size else null
}
