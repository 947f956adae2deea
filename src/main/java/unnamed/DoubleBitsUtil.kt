package unnamed

/**
 * Combines 26 high bits and 27 low bits into a double divided by 2^53.
 */
object DoubleBitsUtil {

    fun toUnitDouble(hi26: Int, low27: Int): Double {
        // Example: hi26 = 1 and low27 = 0 give 2^27 / 2^53 = 2^-26.
        return ((hi26.toLong() shl 27) + low27) / (1L shl 53).toDouble()
    }

}
