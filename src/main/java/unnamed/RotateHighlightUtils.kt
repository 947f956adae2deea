/*
 * Rotation math helpers: mapping orientation degrees to quadrants and rotation codes to angles,
 * rotating a highlight rect along with its bitmap, and choosing the nearer of two equivalent
 * angles.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.RectF

object RotateHighlightUtils {
    @JvmStatic
    fun orientationToQuadrant(orientation: Int): Int
    {
        // The range 45..314 splits at 135 and 225, so 90 gives 3, 180 gives 2 and 270 gives 1; any
        // value outside 45..314 gives 0.
        return when (orientation)
        {
            in 45..314 -> {
                if ((orientation >= 225)) 1
                else if ((orientation >= 135)) 2
                else 3
            }

            else -> 0
        }
    }

    @JvmStatic
    fun rotationToDegrees(rotation: Int): Float
        {
        // Codes 1 to 3 map to 90, 180 and 270 degrees; any other value gives 0.
        return when (rotation)
        {
            1 -> 90f
            2 -> 180f
            3 -> 270f
            else -> 0f
        }
    }

    /**
     * Rotate the highlight rect according to the target rotate bitmap's angle.
     *
     * @param rotateBitmap Target rotate bitmap
     *
     * @param highlightRect highlight rect to rotate
     *
     * @param rotateDegree the rotate step in degree
     */
    @JvmStatic
    fun rotateHighlightRectBy(
        rotateBitmap: RotatedBitmap, highlightRect: RectF, rotateDegree: Int = 270
    )
    {
        val dw = rotateBitmap.displayWidth
        val dh = rotateBitmap.displayHeight
        val rotateMatrix = Matrix()
        val cx = dw / 2f
        val cy = dh / 2f
        // Rotates about the centre, then shifts by half the width and height difference so the
        // rect lands in the swapped frame. For example, dw=400 and dh=300 give dx=-50 and dy=50.
        rotateMatrix.postRotate(rotateDegree.toFloat(), cx, cy)
        val dx = (dh - dw) / 2f
        val dy = (dw - dh) / 2f
        rotateMatrix.postTranslate(dx, dy)
        rotateMatrix.mapRect(highlightRect)
        // Keeps the stored rotation within 0..359 when the step is not negative.
        rotateBitmap.rotation = (rotateBitmap.rotation + rotateDegree) % 360
    }

    @JvmStatic
    fun rotateHighlightRect(rotateBitmap: RotatedBitmap, highlightRect: RectF)
    {
        return rotateHighlightRectBy(rotateBitmap, highlightRect)
    }

    @JvmStatic
    fun closestAngle(currentAngle: Float, targetAngle: Float): Float
    {
        // Returns target-360 unless target is strictly closer to currentAngle, so a tie also
        // returns target-360. For example, current 10 and target 350 compare 340 against 20 and
        // return -10.
        var b = targetAngle
        var prevDiff = Math.abs(currentAngle - targetAngle)
        b = b - 360
        if (!(prevDiff < Math.abs(b - currentAngle)))
        {
            return b
        }
        return targetAngle
    }
  }
