package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

abstract class PointerSegment<S : PointerSegment<S>?>(val segmentId: Long, prev: S?, pointers: Int) : LinkedNode<S?>(prev) {
    /**
     * Starts with zero cleaned slots and the given pointers; e.g. pointers = 2 gives 2 shl 16 =
     * 131072.
     */
    @Volatile
    private var cleanedAndPointers = pointers shl POINTERS_SHIFT

    /**
     * Returns the maximal number of slots in this segment.
     */
    abstract fun getMaxSlots(): Int

    /**
     * Increments the cleaned-slot counter and removes this segment
     * once all slots are cleaned and no pointers reference it.
     */
    fun incPointers() {
        val p = cleanedAndPointersUpdater.incrementAndGet(this)
        // The word equals getMaxSlots() only when all slots are cleaned and no pointer remains,
        // because each pointer adds 65536. The tail is never removed. getMaxSlots() must stay
        // below 65536, or the cleaned count carries into the pointer bits.
        if (p == getMaxSlots() && !isTail) remove()
    }

    /**
     * Tries to increment the number of pointers unless this segment is logically removed.
     * This function returns `false` if it is removed,
     * and `true` after the number of pointers is successfully incremented.
     */
    fun tryIncPointers(): Boolean {
        while (true) {
            val cp = cleanedAndPointers
            if (cp == getMaxSlots() && !isTail) return false
            // The CAS fails if the word changed after the check, so a pointer is never added once
            // the segment became removed.
            if (cleanedAndPointersUpdater.compareAndSet(this, cp, cp + 1.shl(POINTERS_SHIFT))) return true
        }
    }

    override val isRemoved: Boolean
        get() {
            val cp = cleanedAndPointers
            return cp == getMaxSlots() && !isTail
        }

    /**
     * This function decrements the number of pointers and
     * returns `true` if this segment has become logically removed,
     * and `false` otherwise.
     */
    fun decPointers(): Boolean {
        val p = cleanedAndPointersUpdater.addAndGet(this, -(1.shl(POINTERS_SHIFT)))
        return p == getMaxSlots() && !isTail
    }

    companion object {
        // The pointer count is stored above the low 16 bits, which count cleaned slots.
        private const val POINTERS_SHIFT = 16

        @JvmField
        val cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(
            PointerSegment::class.java, "cleanedAndPointers"
        )
    }
}
