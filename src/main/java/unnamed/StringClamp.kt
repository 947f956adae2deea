package unnamed

/**
 * At most the first maxLength characters, e.g. a log line's message summary.
 */
fun String.clampEnd(maxLength: Int): String = if (length <= maxLength) this else substring(0, maxLength)
