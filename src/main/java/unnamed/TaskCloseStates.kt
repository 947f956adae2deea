package unnamed

object TaskCloseStates {
    @JvmStatic
    val removedTask = TagSymbol("REMOVED_TASK")

    @JvmStatic
    val closedEmpty = TagSymbol("CLOSED_EMPTY")

    @JvmStatic
    fun nanosToMillis(timeNanos: Long): Long {
        return timeNanos / NANOS_PER_MS
    }

    private const val NANOS_PER_MS = 1_000_000

    @JvmStatic
    fun millisToNanos(timeMillis: Long): Long {
        return if (timeMillis >= Long.MAX_VALUE / NANOS_PER_MS) {
            // 9223372036854 ms ~= (2^63 - 1) / (1000 * 1000).
            // At or above this limit, saturate at Long.MAX_VALUE instead of overflowing.
            Long.MAX_VALUE
        } else if (timeMillis > 0) {
            // Below the limit the product fits, e.g. 5 ms becomes 5_000_000 ns.
            timeMillis * NANOS_PER_MS
        } else {
            // Non-positive durations map to 0 ns.
            0
        }
    }
}
