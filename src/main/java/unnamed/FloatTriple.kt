/*
 * Holds two float coordinates, x and y, together with one float value.
 */
package unnamed

class FloatTriple(
    val x: Float,
    val y: Float,
    val value: Float,
)
