package unnamed

/**
 * Wraps this thread local and the given value into a context element.
 */
public fun <T> ThreadLocal<T>.asContextElement(value: T): ThreadContextElement<T> =
    ThreadLocalStateElement(value, this)
