package unnamed

/**
 * The mutable version of [CreationExtras].
 */
class MutableCreationExtras @JvmOverloads constructor(
    initialExtras: CreationExtras = CreationExtras.Empty,
) : CreationExtras() {
    init {
        // The entries of initialExtras are copied in once, at construction.
        map.putAll(initialExtras.map)
    }

    /**
     * Returns an existing value associated with the given [Key].
     *
     * @param key key to find with
     * @return current value associated with the given key, `null` if there is none.
     * @suppress
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun <T> get(key: Key<T>): T? {
        // T is erased, so this cast does not check the stored value's type; a mismatch only
        // surfaces where the caller uses the value.
        return map[key] as? T
    }

    /**
     * Set a value for the given [Key]. If the key already contains a value, this will be overwritten.
     *
     * @param [key] the [Key] to bind the value to.
     * @param [t] the new value for the given [key].
     * @suppress
     */
    operator fun <T> set(key: Key<T>, t: T) {
        map[key] = t
    }
}
