/*
 * Builds one path per stroke from points given as fractions of the canvas size, and draws every
 * stroke with one shared Paint. Before each draw, updatePaint compares the stroke's type, color
 * and width inputs with the previous stroke's and reapplies only what changed. These cached values
 * persist across calls, so the paint keeps its setup from frame to frame. Type 2 erases, type 1
 * draws semi-transparent, and other types draw opaque.
 */
package com.vallenix.android.module.video.live.common.components.stroke

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import com.vallenix.android.truman.common.data.Point
import com.vallenix.android.truman.common.data.Stroke
import unnamed.CollectionUtils3

class StrokeDrawer {
    private val paint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }

    private val path by lazy { Path() }

    // lower bound for the stroke width
    var minWidth = 2f

    /**
     * Starts at -1 so the first stroke goes through configurePaint, the only place that also sets
     * cap, join and xfermode.
     */
    private var lastStrokeType = -1
    private var lastLineColor = 0
    private var lastLineWidth = 0
    private var lastLineWidthRatio = 0.0
    private var lastCanvasWidth = 0
    private var lastWidthUnit = 0f

    fun drawStrokes(canvas: Canvas, strokes: List<Stroke>, widthUnit: Float) {
        if (CollectionUtils3.isEmpty(strokes)) {
            canvas.drawColor(Color.TRANSPARENT)
            return
        }

        for (stroke in strokes) {
            val points = stroke.points ?: continue
            val length = points.size

            if (length < 2) continue

            var x1 = points[0]
            var x2: Point
            var x3: Point
            var i = 1
            x2 = points[1]

            path.reset()
            path.moveTo(canvas, x1)

            // Each pass curves to the odd-index point, using the earlier even-index point as
            // control. Five points give quad(control p0, end p1), then quad(control p2, end p3),
            // and i stops at 5.
            while (i < length - 1) {
                x2 = points[i]
                x3 = points[i + 1]
                path.addQuadCurve(canvas, x1, x2)
                x1 = x3
                x2 = x3
                i += 2
            }

            // With an even count i ends at length-1, so four points line to p2 then p3, and two
            // points line to p1 twice. With an odd count i equals length, and the path lines to
            // the last point, already held in x2.
            if (i == length - 1) {
                path.addLine(canvas, x2)
                path.addLine(canvas, points[i])
            } else if (i == length) {
                path.addLine(canvas, x2)
            }

            updatePaint(canvas, stroke, widthUnit)
            canvas.drawPath(path, paint)
        }
    }

    private fun Path.addQuadCurve(canvas: Canvas, x1: Point, x2: Point) {
        quadTo(x1.toPixelX(canvas), x1.toPixelY(canvas),
                x2.toPixelX(canvas), x2.toPixelY(canvas))
    }

    private fun Path.addLine(canvas: Canvas, x2: Point) {
        lineTo(x2.toPixelX(canvas), x2.toPixelY(canvas))
    }

    private fun Path.moveTo(canvas: Canvas, point: Point) {
        moveTo(point.toPixelX(canvas), point.toPixelY(canvas))
    }

    private fun Point.toPixelX(canvas: Canvas) = x * canvas.width

    private fun Point.toPixelY(canvas: Canvas) = y * canvas.height

    private fun updatePaint(canvas: Canvas, stroke: Stroke, widthUnit: Float) {
        // Cap, join and xfermode depend only on the type, so a type change reconfigures
        // everything. Otherwise, color and width are reset only when their inputs differ from the
        // last stroke's.
        if (lastStrokeType != stroke.strokeType) {
            configurePaint(paint, stroke.strokeType, stroke.lineColor, stroke.lineWidth,
                    stroke.lineWidthRatio, canvas.width, widthUnit)
        } else {
            if (lastLineColor != stroke.lineColor) {
                setPaintColor(paint, stroke.strokeType, stroke.lineColor)
            }

            if (lastLineWidth != stroke.lineWidth ||
                    lastLineWidthRatio != stroke.lineWidthRatio ||
                    lastCanvasWidth != canvas.width ||
                    lastWidthUnit != widthUnit) {
                setPaintWidth(paint, stroke.strokeType, stroke.lineWidth, stroke.lineWidthRatio,
                        canvas.width, widthUnit)
            }
        }

        // keep last stroke data
        lastStrokeType = stroke.strokeType
        lastLineColor = stroke.lineColor
        lastLineWidth = stroke.lineWidth
        lastLineWidthRatio = stroke.lineWidthRatio
        lastCanvasWidth = canvas.width
        lastWidthUnit = widthUnit
    }

    fun configurePaint(paint: Paint, strokeType: Int, lineColor: Int, lineWidth: Int,
                       lineWidthRatio: Double, canvasWidth: Int, widthUnit: Float) {

        setPaintColor(paint, strokeType, lineColor)

        setPaintWidth(paint, strokeType, lineWidth, lineWidthRatio, canvasWidth, widthUnit)

        // set paint cap and join
        setPaintCap(paint, strokeType)

        // set path exclude
        setPaintXfermode(paint, strokeType)
    }

    private fun setPaintColor(paint: Paint, strokeType: Int, lineColor: Int) {
        if (lineColor == 0) {
            // Zero color is checked before the type, so it gives opaque red even for type 2.
            paint.color = 0xFFFF0000.toInt()
            paint.alpha = 0xFF
        } else if (strokeType == 2) {
            paint.color = Color.TRANSPARENT
        } else {
            // Only the low 24 bits are kept, so 0x80123456 becomes "#123456", parsed as opaque.
            // Alpha then comes from the type, and 0x4C is about 30 percent.
            val hexString = String.format("#%06X", 0x00FFFFFF and lineColor)
            paint.color = Color.parseColor(hexString)

            // 半透明画笔
            paint.alpha = if (strokeType == 1) 0x4C else 0xFF
        }
    }

    private fun setPaintWidth(paint: Paint, strokeType: Int, lineWidth: Int,
                              lineWidthRatio: Double, canvasWidth: Int, widthUnit: Float) {
        // A non-positive lineWidth counts as 2 units; lineWidth 3 with widthUnit 1.2 gives 3.6 px.
        val width = if (lineWidth > 0) lineWidth * widthUnit else 2f * widthUnit

        // An eraser with a positive ratio scales with the canvas and skips the clamp: 0.05 on 1080
        // px gives 54 px. Otherwise the width is raised to minWidth, so lineWidth 1 at unit 1.0
        // draws at 2.
        if (strokeType == 2 && lineWidthRatio > 0
                && canvasWidth > 0) {
            paint.strokeWidth = (lineWidthRatio * canvasWidth).toFloat()
        } else {
            paint.strokeWidth = if (width < minWidth) minWidth else width
        }
    }

    private fun setPaintXfermode(paint: Paint, strokeType: Int) {
        if (strokeType == 2) {
            // CLEAR turns the pixels under the path transparent, whatever the paint color.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        } else {
            paint.xfermode = null
        }
    }

    private fun setPaintCap(paint: Paint, strokeType: Int) {
        if (strokeType == 2 || strokeType == 1) {
            paint.strokeCap = Paint.Cap.BUTT
            paint.strokeJoin = Paint.Join.BEVEL
        } else {
            paint.strokeCap = Paint.Cap.ROUND
            paint.strokeJoin = Paint.Join.ROUND
        }
    }
}
