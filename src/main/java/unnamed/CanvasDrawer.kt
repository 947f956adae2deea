/*
 * Contract for drawing onto a canvas at an integer x, y position.
 */
package unnamed

import android.graphics.Canvas

interface CanvasDrawer {
    fun draw(canvas: Canvas, x: Int, y: Int)
}
