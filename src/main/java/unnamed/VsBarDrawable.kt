package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * The PK score bar: the left bitmap fills the bar up to ratio of its width and the right bitmap the
 * rest. The ratio starts at the middle.
 */
class VsBarDrawable(private val leftBitmap: Bitmap, private val rightBitmap: Bitmap) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val dst = Rect()
    private var ratio = 0.5f

    fun currentRatio(): Float = ratio

    fun updateRatio(ratio: Float) {
        this.ratio = ratio.coerceIn(0f, 1f)
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val split = b.left + (b.width() * ratio).toInt()
        dst.set(b.left, b.top, split, b.bottom)
        canvas.drawBitmap(leftBitmap, null, dst, paint)
        dst.set(split, b.top, b.right, b.bottom)
        canvas.drawBitmap(rightBitmap, null, dst, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
