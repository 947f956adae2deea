package unnamed

/**
 * size reads straight from items; only get maps the index first.
 */
open class DelegatingList<T>(val items: List<T>) : BaseList<T>() {
    override val size: Int get() = items.size

    // The index is mapped before reading from the wrapped list
    override operator fun get(index: Int): T = items.get(BaseUtils.toDelegateIndex(this, index))
}
