package unnamed

/**
 * Rectangle from x, y, width and height; only the size is readable.
 */
class Bounds(
    private val x: Double,
    private val y: Double,
    private val width: Double,
    private val height: Double,
) {
    /** Get the height. */
    fun getHeight(): Double = this.height

    /** Get the width. */
    fun getWidth(): Double = this.width
}
