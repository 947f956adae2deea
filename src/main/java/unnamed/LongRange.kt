/*
 * An inclusive Long range with step 1, built on SteppedLongRange; start and endInclusive read its
 * first and last.
 */
package unnamed

/**
 * A range of values of type `Long`.
 */
public class LongRange(start: Long, endInclusive: Long) : SteppedLongRange(start, endInclusive, 1L), BoundedRange<Long> {

    override val start: Long get() = first
    override val endInclusive: Long get() = last

    override fun contains(value: Long): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal whatever their bounds. For example, 5..3 equals EMPTY, which is
     * 1..0.
     */
    override fun equals(other: Any?): Boolean {
        return other is LongRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        // Each bound is folded to an Int by xoring its high and low 32 bits. Every empty range
        // hashes to -1, which keeps hashing consistent with equals.
        return if (isEmpty()) -1 else (31 * (first.toInt() xor (first ushr 32).toInt()) + (last.toInt() xor (last ushr 32).toInt()))
    }

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Long. */
        public val EMPTY: LongRange = LongRange(1, 0)
    }
}
