package unnamed

/**
 * Generic class with no body that implements ValueCollector.
 */
class TypedCallback<T> : ValueCollector
