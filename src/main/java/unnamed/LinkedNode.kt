package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@Suppress("UNCHECKED_CAST")
public abstract class LinkedNode<N : LinkedNode<N>>(prev: N?) {

    companion object {
        private val NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedNode::class.java, Any::class.java, "_next")
        private val PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedNode::class.java, Any::class.java, "_prev")

        internal fun getNextRaw(nv: LinkedNode<*>): Any? = nv.getNextValue()
    }

    public abstract val isRemoved: Boolean

    @Volatile
    @JvmField
    internal var _next: Any? = null

    @Volatile
    @JvmField
    internal var _prev: Any? = prev

    /**
     * Returns `true` if it is the last node
     */
    public val isTail: Boolean
        get() = getNext() == null

    public fun getPrevAlive(): N? {
        var cur = getPrev()
        while (cur != null && cur.isRemoved) {
            // Reads _prev directly to walk back past removed nodes; null means there is no alive
            // predecessor.
            cur = cur._prev as N?
        }
        return cur
    }

    public fun getNext(): N? {
        val nv = getNextRaw(this)
        // A closed marker in the next slot reads as no next node, so a closed node also reports
        // isTail.
        if (nv === ClosedStateHolder.getClosedState()) return null
        return nv as N?
    }

    public fun getNextAlive(): N {
        // Skips removed nodes; a following node must exist
        var cur = getNext()!!
        while (cur.isRemoved) {
            cur = cur.getNext()!!
        }
        return cur
    }

    /**
     * Sets [value] as the next node unless a next node is already set.
     */
    public fun addNextIfAbsent(value: N): Boolean {
        // Succeeds only while next is still null; fails once a node or the closed marker has been
        // stored.
        return NEXT_UPDATER.compareAndSet(this, null, value)
    }


    public fun getNextValue(): Any? = _next

    public fun getPrev(): N? = _prev as N?

    public fun clearPrev() {
        PREV_UPDATER.lazySet(this, null) // Decouple from the previous node
    }

    fun removeNode() {
        // Link the alive neighbours to each other, retrying while either of them got removed meanwhile
        while (true) {
            val prev = getPrevAlive()
            val next = getNextAlive()
            next._prev = prev
            if (prev != null) {
                prev._next = next
            }
            if (!next.isRemoved && (prev == null || !prev.isRemoved)) return
        }
    }
}
