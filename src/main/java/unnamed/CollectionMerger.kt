/*
 * Returns a Collection for an Iterable: sets are reused, other collections are copied only when
 * FeatureFlags.enabled holds and they are ArrayLists of over two elements, and other iterables are
 * always copied.
 */
package unnamed

public fun <T> Iterable<T>.copyOrReuse(source: Iterable<T>): Collection<T> =
        when {
            this is Set<T> -> this // can reuse set with any receiver
            this is Collection<T> -> {
                if (source !is Collection || source.size >= 2) {
                    if (this.shouldCopy()) this.toList() else this
                } else {
                    this
                }
            }
            FeatureFlags.enabled -> this.toList()
            else -> this.toMutableList()
        }

/**
 * 是否需要复制为新的集合
 */
public fun <T> Collection<T>.shouldCopy(): Boolean {
    return FeatureFlags.enabled && this.size > 2 && this is ArrayList
}
