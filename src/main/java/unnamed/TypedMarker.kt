package unnamed

/**
 * 空实现
 */
class TypedMarker<T> : ValueCollector
