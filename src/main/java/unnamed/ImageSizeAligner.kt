/*
 * Scales a measured width down by the integer scale, rounding up, and pads the result to a
 * multiple of 64. The height is scaled by the same ratio as the padded width.
 */
package unnamed

import kotlin.math.ceil

class ImageSizeAligner(private val scale: Int) {

  /**
   * Example, scale 2: width 300 gives 150, then 192; height 200 × 192/300 = 128, giving [192,
   * 128].
   */
  fun computeAlignedSize(measuredWidth: Int, measuredHeight: Int): IntArray {
    val scaledWidth = scaleCeil(measuredWidth.toFloat())
    val recalculatedWidth = roundUpTo64(scaledWidth).toFloat()
    val workingHeight = measuredHeight / (measuredWidth / recalculatedWidth)
    return intArrayOf(recalculatedWidth.toInt(), ceil(workingHeight.toDouble()).toInt())
  }

  fun scaleCeil(value: Float): Int {
    return ceil(value.toDouble() / scale).toInt()
  }

  fun hasZeroDimension(measuredWidth: Int, measuredHeight: Int): Boolean {
    return scaleCeil(measuredWidth.toFloat()) == 0 || scaleCeil(measuredHeight.toFloat()) == 0
  }

  private fun roundUpTo64(value: Int): Int {
    val remainder = value % 64
    return when (remainder) {
      0 -> value
      else -> value + (64 - remainder)
    }
  }

  companion object {
  }
}
