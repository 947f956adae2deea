package unnamed

/**
 * Casts a value to this [KClassRef].
 *
 * @param value the value to cast.
 * @return [value] after cast.
 *
 * @throws [ClassCastException] if the cast fails.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Any> KClassRef<T>.cast(value: Any?): T {
    // The erased generic cast below checks nothing at runtime, so this is the only guard.
    if (!accepts(value)) {
        throw ClassCastException("Value cannot be cast to ${getLabel()}")
    }

    return value as T
}
