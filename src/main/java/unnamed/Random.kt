/*
 * Range checks and bit helpers for random number generation.
 */
package unnamed

internal fun formatEmptyRangeMessage(from: Any, until: Any): String =
    "Random range is empty: [$from, $until)."

internal fun checkRangeDouble(from: Double, until: Double) {
    // Written as !(until > from) so that equal bounds throw, and so do NaN bounds, since any
    // comparison with NaN is false.
    if (!(until > from)) {
        throw IllegalArgumentException(formatEmptyRangeMessage(from, until).toString())
    }
}

internal fun checkRangeInt(from: Int, until: Int) {
    if (!(until > from)) {
        throw IllegalArgumentException(formatEmptyRangeMessage(from, until).toString())
    }
}

internal fun checkRangeLong(from: Long, until: Long) {
    if (!(until > from)) {
        throw IllegalArgumentException(formatEmptyRangeMessage(from, until).toString())
    }
}

internal fun floorLog2(value: Int): Int {
    // Returns the index of the highest set bit: 10 has 28 leading zeros, giving 3, and 0 gives -1.
    return 31 - Integer.numberOfLeadingZeros(value)
}

// Upper bitCount bits of this value, or 0 when bitCount is 0.
public fun Int.fillMask(bitCount: Int): Int {
    // -bitCount shr 31 is all ones when bitCount > 0 and 0 when it is 0. The mask is needed
    // because a JVM shift by 32 acts as a shift by 0.
    return (this ushr 32 - bitCount) and (-bitCount shr 31)
}
