package unnamed

/**
 * Holds a single value of any type, null included.
 */
class ValueHolder(
    @FieldOnly
    val value: Any?
)
