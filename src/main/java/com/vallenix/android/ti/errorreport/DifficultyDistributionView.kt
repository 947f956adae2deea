/*
 * Draws a ring chart of weighted legend items, one arc per item with its label at the arc's
 * middle. setData turns the items into arc specs with angles in proportion to weight and requests
 * a redraw. onDraw centres the ring in the padded area and hands each spec to drawSegment, which
 * strokes the arc and then draws the label. The paint and bounds objects are shared and refilled
 * or reset for each segment, so the order of steps inside drawSegment matters.
 */
package com.vallenix.android.ti.errorreport

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import unnamed.ArcSpec
import unnamed.DensityUtils
import unnamed.LegendItem

class  DifficultyDistributionView : View {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // In the layout editor, fixed padding and five sample items with weights 10 to 50 give a
        // preview.
        if (isInEditMode) {
            setPadding(100,200,300,400)
            setData((1..5).map { LegendItem(weight = it * 10.toFloat(), name = "${it * 10}%", color = if (it%2==1) Color.GREEN else Color.RED) }.toList())
        }
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val arcBounds = RectF()

    private val textBounds = Rect()

    private val segments = mutableListOf<ArcSpec>()

    /**
     * 这是圆圈绘制函数
     */
    private fun drawSegment(
        spec: ArcSpec, canvas: Canvas, cx: Int, cy: Int, radius: Int
    ) {
        // Pulling the bounds in by half the stroke width keeps the thick stroke inside the radius.
        val inset = spec.strokeWidth / 2
        arcBounds.set(
            cx.toFloat() - radius + inset,
            cy.toFloat() - radius + inset,
            cx.toFloat() + radius - inset,
            cy.toFloat() + radius - inset
        )

        paint.strokeWidth = inset * 2f
        paint.style = Paint.Style.STROKE
        paint.color = spec.color
        canvas.drawArc(arcBounds, spec.startAngle, spec.sweepAngle, false, paint)

        //text
        paint.reset()
        paint.color = spec.textColor
        paint.textSize = DensityUtils.sp2px(12f).toFloat()
        paint.getTextBounds(spec.name, 0, spec.name.length, textBounds)
        // For example, start 24 and sweep 47 put the label at 47.5 degrees, measured clockwise
        // from the right because y grows downward.
        val midAngle =
            Math.toRadians((spec.startAngle + spec.sweepAngle / 2).toDouble()).toFloat()
        // The label sits on the stroke's middle line at that angle, shifted left by half its width
        // and down by half its height so it is centred there.
        canvas.drawText(
            spec.name,
            arcBounds.centerX() + arcBounds.width() / 2f * cos(midAngle) - textBounds.width() / 2,
            arcBounds.centerY() + arcBounds.height() / 2f * sin(midAngle) + textBounds.height() / 2,
            paint
        )

    }

    fun setData(data: List<LegendItem>) {
        segments.clear()

        val totalWeight = data.sumOf { it.weight.toDouble() }

        var angleAccumulator = 0f
        data.forEach {
            // For example, weights 10 and 20 give 120 and 240 degrees. Each arc is drawn one
            // degree short to leave a gap, and items of one degree or less are dropped.
            val sweep = 360.0 * it.weight / totalWeight
            if (sweep > 1) {
                segments.add(
                    ArcSpec(
                        angleAccumulator,
                        (sweep - 1).toFloat(),
                        it.name,
                        it.color
                    )
                )
                angleAccumulator += sweep.toFloat()
            }
        }
        //只有一个扇区时，再补画一个完整的圆环。
        if(segments.size == 1) {
            val first = segments.first()
            segments.add(ArcSpec(0f, 360f, first.name, first.color))
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // For example, a 1000 by 1000 view with the preview padding has a 600 by 400 content area,
        // so the radius is 200 and the centre is at 400, 400.
        val radius = min(
            width - paddingLeft - paddingRight,
            height - paddingTop - paddingBottom
        ) / 2
        val cx = (width - paddingLeft - paddingRight) / 2 + paddingLeft
        val cy = (height - paddingTop - paddingBottom) / 2 + paddingTop

        segments.forEach {
            drawSegment(it, canvas, cx, cy, radius)
        }
    }

}
