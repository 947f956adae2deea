/*
 * Describes a range of comparable values from start to an inclusive end, with an emptiness check.
 */
package unnamed

public interface ComparableRange<T : Comparable<T>> {
    public val start: T

    public val endInclusive: T

    public fun isEmpty(): Boolean
}
