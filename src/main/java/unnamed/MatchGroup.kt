package unnamed

/**
 * A group captured by a regular expression match: its value and index range.
 */
public data class MatchGroup(public val value: String, public val range: IntRange)
