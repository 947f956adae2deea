package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * The blur radius is passed on each call, so one renderer can produce different blur strengths.
 */
interface BlurRenderer {
    /**
     * Transform an original bitmap to an blur bitmap.
     */
    fun blur(bitmap: Bitmap, blurRadius: Float): Bitmap


    /**
     * Render result to other canvas
     */
    fun render(c: Canvas, bitmap: Bitmap)

    /**
     * Release the renderer
     */
    fun destroy()
}
