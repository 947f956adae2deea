/*
 * Describes one regex-style match, with its index range and group texts; next() yields the
 * following match or null.
 */
package unnamed

interface PatternMatch {

    public val range: IndexRange

    public val groupValues: List<String>

    public val result: MatchHolder
        get() = MatchHolder(this)

    public fun next(): PatternMatch?

    public class MatchHolder(val match: PatternMatch)
}
