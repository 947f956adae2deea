/*
 * Forwards list operations to a backing mutable list and translates positions through BaseUtils.
 * Get, set and remove use toIndex; add uses toInsertIndex.
 */
package unnamed

/**
 * Mutable list view over [delegate] whose indices are translated through [BaseUtils].
 */
class IndexOffsetList<T>(val delegate: MutableList<T>) : SizedMutableList<T>() {

    override fun add(index: Int, element: T) {
        delegate.add(BaseUtils.toInsertIndex(this, index), element)
    }

    /**
     * clear and size need no index, so they go straight to the delegate.
     */
    override fun clear() {
        delegate.clear()
    }

    override fun get(index: Int): T {
        return delegate[BaseUtils.toIndex(this, index)]
    }

    override val size: Int
        get() = delegate.size

    override fun removeAt(index: Int): T {
        return delegate.removeAt(BaseUtils.toIndex(this, index))
    }

    override fun set(index: Int, element: T): T {
        return delegate.set(BaseUtils.toIndex(this, index), element)
    }
}
