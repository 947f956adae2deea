/*
 * Draws the report-not-ready image scaled into each given rectangle on the canvas with the
 * supplied paint. Nothing is decoded or drawn when the list is empty.
 */
package unnamed

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.vallenix.android.gwy.mkds.R

class ReportNotReadyDecoration(
    private val bounds: List<Rect>,
    private val paint: Paint
) : CanvasDrawer {

    override fun draw(canvas: Canvas, width: Int, height: Int) {
        if (bounds.isEmpty()) return

        // The bitmap is decoded from the application's resources on every draw call.
        val bitmap = BitmapFactory.decodeResource(
            com.blankj.utilcode.util.Utils.getApp().resources,
            R.drawable.mkds_report_not_ready
        )

        // A null source rect stretches the whole bitmap into each bound.
        bounds.forEach { bound ->
            canvas.drawBitmap(bitmap, null, bound, paint)
        }
    }
}
