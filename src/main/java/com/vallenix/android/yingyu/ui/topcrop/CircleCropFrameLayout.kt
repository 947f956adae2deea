/*
 * Clips the children of a frame layout to the largest circle centred in its bounds. onSizeChanged
 * rebuilds the shared circular path whenever the size changes, and dispatchDraw applies that path
 * around child drawing, so the clip follows the current size.
 */
package com.vallenix.android.yingyu.ui.topcrop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.min

class CircleCropFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val clipPath: Path = Path()
    private var radius: Float = 0f

    override fun dispatchDraw(canvas: Canvas) {
        // Saving and restoring keeps the circular clip from affecting anything the canvas draws
        // after the children.
        canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        // The radius is half the shorter side: a 200x100 view gives radius 50, centred at (100,
        // 50).
        radius = min(w.toFloat(), h.toFloat()) / 2
        clipPath.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW)
        clipPath.close()
    }
}
