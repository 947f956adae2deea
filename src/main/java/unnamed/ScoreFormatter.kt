/*
 * Prefixes "+" only for positive scores and appends 分; formatScore merely delegates.
 */
package unnamed

fun formatScore(score: Float): String {
    return formatSignedScore(score)
}

fun formatSignedScore(score: Float): String {
    val sign = if (score > 0f) "+" else ""
    return "$sign${ChineseNumberFormatter.formatFloat(score, 2)}分"
}
