package unnamed

/**
 * Adds no members, so ValueCollector must declare none abstract.
 */
class NoOpCollector<T> : ValueCollector<T>
