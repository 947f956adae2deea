/*
 * A step-1 integer range bounded by i() and j(), inclusive at both ends; it is empty when i() is
 * greater than j(), and EMPTY uses the bounds 1 and 0.
 */
package unnamed

internal class IntRange2(start: Int, endInclusive: Int) : sp7(start, endInclusive, 1), pj2<Int> {
    override fun f(): Int = i()
    override fun h(): Int = j()
    /**
     * All empty ranges are equal to each other and hash to -1, so IntRange2(5, 2) equals EMPTY.
     */
    override fun equals(other: Any?): Boolean = other is IntRange2 && (isEmpty() && other.isEmpty() ||
            i() == other.i() && j() == other.j())
    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * i() + j()
    override fun isEmpty(): Boolean = i() > j()
    operator fun contains(value: Int): Boolean = i() <= value && value <= j()

    override fun toString(): String = "${i()}..${j()}"

    companion object {
        val EMPTY = IntRange2(1, 0)
    }
}
