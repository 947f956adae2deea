/*
 * Shows a bitmap delivered by message on the main thread, centred in the view and drawn beneath
 * the view's own background and content. A message with what 0x01 carries a Bitmap; handleMessage
 * passes it to updateBitmap, which runs it through the processBitmap hook, stores the result and
 * invalidates so draw paints it. stop interrupts and drops the worker thread reference, and
 * detaching from the window calls stop.
 */
package com.vallenix.android.ui.blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View

open class MirrorView : View {

    private var thread: Thread? = null
    private var bitmap: Bitmap? = null
    private var stopped = false

    private var frameDelayMs = 33L

    /**
     * handleMessage lives in the companion, so the callback hands this view in explicitly.
     */
    private val callback = Handler.Callback { msg -> handleMessage(this, msg) }
    /**
     * Bound to the main looper so updateBitmap and invalidate always run on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper(), callback)

    constructor(context: Context?)
            : super(context)

    constructor(context: Context?, attrs: AttributeSet?)
            : super(context, attrs)

    // Hook for subclasses to transform the copied bitmap before it is drawn
    open fun processBitmap(bitmap: Bitmap): Bitmap = bitmap

    private fun updateBitmap(originBitmap: Bitmap) {
        val bitmapCopy = Bitmap.createBitmap(originBitmap)
        bitmap = processBitmap(bitmapCopy)
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        bitmap?.let {
            // Offsets are clamped at 0. For example, a 100 px wide view and a 60 px bitmap give a
            // left of 20, while a 140 px bitmap gives -20, clamped to 0, so the right side is cut
            // off.
            canvas.drawBitmap(
                it,
                ((width - it.width) / 2).coerceAtLeast(0).toFloat(),
                ((height - it.height) / 2).coerceAtLeast(0).toFloat(),
                null
            )
        }
        // Called after drawing the bitmap, so the view's background and content paint over it.
        super.draw(canvas)
    }

    fun stop(): MirrorView {
        if (!stopped) {
            stopped = true
        }
        // Runs even when already stopped; repeated calls are harmless because the reference is
        // nulled.
        thread?.interrupt()
        thread = null
        return this
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    private companion object {

        fun handleMessage(view: MirrorView, msg: Message): Boolean {
            when (msg.what) {
                0x01 -> {
                    view.updateBitmap(msg.obj as Bitmap)
                }
            }
            // Reports every message as handled, including unknown what codes.
            return true
        }
    }

}
