/*
 * Builds raw duration values: a value shifted left one bit plus a low flag bit, or milliseconds
 * multiplied by one million.
 */
package unnamed

internal inline fun durationFromNormalMillis(normalMillis: Long) = DurationRaw.of((normalMillis shl 1) + 1L)

internal inline fun millisAsRawDuration(millis: Long) = millis * 1_000_000

internal inline fun durationFromValueAndFlag(normalValue: Long, unitDiscriminator: Int) =
    DurationRaw.of((normalValue shl 1) + unitDiscriminator)
