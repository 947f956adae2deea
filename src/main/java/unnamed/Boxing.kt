/*
 * Throws UnsupportedOperationException for unimplemented paths, holds one shared REHASH marker,
 * and boxes values into ValueWrapper.
 */
package unnamed

fun notImplemented(): Nothing {
    return throwNotImplemented()
}

internal fun throwNotImplemented(): Nothing {
    throw UnsupportedOperationException("not implemented")
}

private val REHASH_MARKER = TagSymbol("REHASH")

internal fun getRehashMarker(): TagSymbol = REHASH_MARKER

internal val NULL_VALUE = ValueWrapper(null)
internal val TRUE_VALUE = ValueWrapper(true)

fun boxValue(value: Any?): ValueWrapper {
    return wrapValue(value)
}

/**
 * Null and true reuse shared wrappers; every other value, including false, gets a new wrapper.
 */
internal fun wrapValue(value: Any?): ValueWrapper =
    if (value == null) {
        NULL_VALUE
    } else if (value == true) {
        TRUE_VALUE
    } else {
        ValueWrapper(value)
    }
