/*
 * Turns one garbage-collection log line into a reason, a summed pause time and a total time, both
 * in microseconds. The regex parser matches the whole line first and returns null when it does not
 * match. It then converts each duration with parseSize and adds up the pauses.
 */
package unnamed

interface GcLogParser {
    data class GcLogInfo(
        val originLog: String,
        val reason: String,
        val pauseTime: Long,
        val totalTime: Long,
    )

    fun parse(log: String): GcLogInfo?

    class RegexGcLogParser : GcLogParser {
        override fun parse(log: String): GcLogInfo? {
            val match = pauseRegex.find(log) ?: return null
            if (match.groupValues.size < 4) return null
            sumSizes(match.groupValues[2])
            return GcLogInfo(
                originLog = log,
                reason = match.groupValues[1],
                pauseTime = sumSizes(match.groupValues[2]),
                totalTime = parseSize(match.groupValues[3])
            )
        }

        companion object {
            /**
             * Group 1 is a leading word of three or more characters. Group 2 is everything between
             * "paused " and the last " total ", and group 3 is the rest of the line.
             */
            private val pauseRegex = Regex("(\\w{3,}).*paused (.*) total (.*)$")
            private val sizeRegex = Regex("(\\d+(?:\\.\\d+)?)(\\w{1,2})")

            /**
             * Splits the pause list on commas and adds the parts, for example "1.5ms,200us" gives
             * 1500 + 200 = 1700.
             */
            private fun sumSizes(str: String): Long {
                return str.split(',').sumOf { parseSize(it) }
            }

            // Converts a duration such as "1.5ms" to microseconds.
            fun parseSize(str: String): Long {
                // Text with no number-and-unit pair counts as zero rather than failing the whole
                // line.
                val match = sizeRegex.find(str) ?: return 0
                if (match.groupValues.size != 3) return 0
                val number = match.groupValues[1]
                val unit = match.groupValues[2]
                // For "1.5ms" the number is "1.5" and the unit is "ms", giving 1500. Any unit
                // other than s, ms or us also yields 0.
                return when (unit) {
                    "s" -> (number.toDouble() * 1000 * 1000).toLong()
                    "ms" -> (number.toDouble() * 1000).toLong()
                    "us" -> number.toLong()
                    else -> 0
                }
            }
        }
    }
}
