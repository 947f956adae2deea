package unnamed

/**
 * Linear mapping of a value between two ranges.
 */
object RangeMapper {

    /**
     * Maps value from [inStart, inEnd] onto [outStart, outEnd]; for example map(0f, 1f, 0f, 200f,
     * 50f) gives 0.25. Values outside the input range map outside the output range.
     */
    @JvmStatic
    fun map(outStart: Float, outEnd: Float, inStart: Float, inEnd: Float, value: Float): Float {
        return outStart + (value - inStart) / (inEnd - inStart) * (outEnd - outStart)
    }
}
