package unnamed

/**
 * The beat ratio as the rank pages show it: the share of students beaten, kept within 0..1 so the
 * truncated percentage stays between 0% and 100%.
 */
object RankRatioUtils {

    @JvmStatic
    fun displayRatio(ratio: Float): Float = ratio.coerceIn(0f, 1f)
}
