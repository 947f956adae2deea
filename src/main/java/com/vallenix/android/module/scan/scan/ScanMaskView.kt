/*
 * Covers the whole view with a tint, and once setMask supplies a rectangle it clears that
 * rectangle to leave a see-through window.
 */
package com.vallenix.android.module.scan.scan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class ScanMaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    View(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // The software layer lets the CLEAR paint remove this view's own drawn pixels inside the
        // rectangle.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }
    private val clearPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#00000000")
        alpha = 0
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private var maskColor: Int = Color.parseColor("#B3000000")

    private var clearRect: Rect? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Until setMask is called, the whole view is tinted and has no hole.
        canvas.drawColor(maskColor)
        clearRect?.let {clearArea ->
            canvas.drawRect(clearArea, clearPaint)
        }
    }

    fun setMask(maskColor: Int, clearRect: Rect) {
        this.maskColor = maskColor
        this.clearRect = clearRect
        // Redraws with the new colour and hole.
        invalidate()
    }
}
