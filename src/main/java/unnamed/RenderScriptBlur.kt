/*
 * Blurs bitmaps in place with RenderScript's intrinsic Gaussian blur. Each instance creates one
 * RenderScript context and blur script and reuses them across calls. The output allocation is kept
 * between calls and rebuilt only when the bitmap size changes, while a new input allocation is
 * made and destroyed on every call. destroy releases the script, the output allocation and then
 * the context. drawTo paints a bitmap at the canvas origin with bitmap filtering.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.annotation.RequiresApi

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
class RenderScriptBlur(context: Context) : BlurRenderer {

    private val renderScript: RenderScript
    private val blurScript: ScriptIntrinsicBlur
    private var outputAllocation: Allocation? = null
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private var cachedWidth = -1
    private var cachedHeight = -1

    init {
        renderScript = RenderScript.create(context)
        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
    }

    override fun blur(bitmap: Bitmap, blurRadius: Float): Bitmap {
        val inputAllocation = Allocation.createFromBitmap(renderScript, bitmap)

        // The cached size starts at -1, so the first call always allocates. A 100×50 bitmap
        // followed by another 100×50 one reuses the allocation, while a following 200×50 bitmap
        // destroys it and builds a new one.
        if (!(bitmap.height == cachedHeight && bitmap.width == cachedWidth)) {
            outputAllocation?.destroy()
            outputAllocation = Allocation.createTyped(renderScript, inputAllocation.type)

            this.cachedWidth = bitmap.width
            this.cachedHeight = bitmap.height
        }

        // ScriptIntrinsicBlur only accepts radii above 0 and up to 25, and setRadius throws for
        // anything else.
        blurScript.setRadius(blurRadius)
        blurScript.setInput(inputAllocation)

        blurScript.forEach(outputAllocation)

        // The result is copied back over the input, so the caller receives the same Bitmap object
        // with its pixels replaced.
        outputAllocation!!.copyTo(bitmap)

        inputAllocation.destroy()

        return bitmap
    }

    override fun destroy() {
        blurScript.destroy()
        // The output allocation is destroyed before its RenderScript context
        outputAllocation?.destroy()
        renderScript.destroy()
    }

    override fun drawTo(canvas: Canvas, bitmap: Bitmap) {
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
    }

}
