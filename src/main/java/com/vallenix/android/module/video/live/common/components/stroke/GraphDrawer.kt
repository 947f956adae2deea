/*
 * Draws annotation shapes and text boxes onto a Canvas from Graph records whose coordinates are
 * fractions of the canvas width and height. drawGraphs sends each record, by graphType, to a shape
 * method. The stroke shapes share one lazily built Paint, and preparePaint resets its color, width
 * and cap before each draw. Text boxes use a separate fill Paint built on first use and sized by
 * fitTextLayout.
 */
package com.vallenix.android.module.video.live.common.components.stroke

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.vallenix.android.lib.dynamic.res.loader.DynamicFontLoader
import com.vallenix.android.truman.common.data.Graph
import unnamed.CollectionUtils as CollectionChecks
import unnamed.DensityUtils
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class GraphDrawer {
    /**
     * Lower limit in pixels for any stroke width that preparePaint computes; change it through
     * setStrokeMinWidth.
     */
    private var strokeMinWidth = 2f
    private var textPaint: Paint? = null
    val paint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }

    fun drawArrow(canvas: Canvas, graph: Graph, strokeScale: Float) {
        val arrowsParam = graph.graph as Graph.Arrows
        preparePaint(graph, strokeScale)
        val startX = canvas.width * arrowsParam.x1
        val startY = canvas.height * arrowsParam.y1
        val endX = canvas.width * arrowsParam.x2
        val endY = canvas.height * arrowsParam.y2
        canvas.drawLine(startX, startY, endX, endY, paint)
        val total = DensityUtils.dip2px(5f)
        val alfa = 45.0
        val totalXDiff = endX - startX
        val totalYDiff = endY - startY
        val distance =
            sqrt(totalXDiff.toDouble().pow(2.0) + totalYDiff.toDouble().pow(2.0)).toFloat()
        // Each arrowhead wing is 5dp long at 45 degrees. The two ratios scale the shaft vector
        // (totalXDiff, totalYDiff) so that it has length total*cos45 along the shaft and
        // total*sin45 across it.
        val xLenRatio = (total * cos(Math.toRadians(alfa))).toFloat() / distance
        val yLenRatio = (total * sin(Math.toRadians(alfa))).toFloat() / distance
        // The base point lies total*cos45 back from the tip, and each wing is offset from it along
        // the perpendicular. For a shaft from (0,0) to (100,0) with total 10px, the base is
        // (92.93,0) and the wings end at (92.93,7.07) and (92.93,-7.07).
        val fixBaseEndX = endX - totalXDiff * xLenRatio
        val fixBaseEndY = endY - totalYDiff * xLenRatio
        val x1 = fixBaseEndX - totalYDiff * yLenRatio
        val y1 = fixBaseEndY + totalXDiff * yLenRatio
        val x2 = fixBaseEndX + totalYDiff * yLenRatio
        val y2 = fixBaseEndY - totalXDiff * yLenRatio
        val path = Path()
        path.moveTo(x1, y1)
        path.lineTo(endX, endY)
        path.lineTo(x2, y2)
        canvas.drawPath(path, paint)
    }

    fun drawCircle(canvas: Canvas, graph: Graph, strokeScale: Float) {
        val circleParam = graph.graph as Graph.Circle
        preparePaint(graph, strokeScale)
        // The radius is a fraction of the canvas width only, so the circle stays round on a canvas
        // that is not square.
        canvas.drawCircle(
            canvas.width * circleParam.cx,
            canvas.height * circleParam.cy,
            canvas.width * circleParam.r,
            paint
        )
    }

    fun drawLine(canvas: Canvas, graph: Graph, strokeScale: Float) {
        val lineParam = graph.graph as Graph.Line
        preparePaint(graph, strokeScale)
        canvas.drawLine(
            canvas.width * lineParam.x1,
            canvas.height * lineParam.y1,
            canvas.width * lineParam.x2,
            canvas.height * lineParam.y2,
            paint,
        )
    }

    fun drawRectangle(canvas: Canvas, graph: Graph, strokeScale: Float) {
        val rectangleParam = graph.graph as Graph.Rectangle
        preparePaint(graph, strokeScale)
        val sx = canvas.width * rectangleParam.x
        val sy = canvas.height * rectangleParam.y
        canvas.drawRect(
            sx,
            sy,
            sx + canvas.width * rectangleParam.width,
            sy + canvas.height * rectangleParam.height,
            paint
        )
    }

    /**
     * Must run before every stroke draw because all shapes share the same paint. A lineWidth that
     * is not positive becomes 2. The width is then multiplied by strokeScale and raised to
     * strokeMinWidth, so lineWidth 3 with strokeScale 0.5 gives 1.5, which is drawn as 2.
     */
    fun preparePaint(graph: Graph, strokeScale: Float) {
        paint.apply {
            applyColor(this, graph.commonParam)
            val lineWidth =
                if (graph.commonParam.lineWidth > 0) graph.commonParam.lineWidth.toFloat() else 2f
            var resolvedWidth = strokeScale * lineWidth
            if (resolvedWidth < strokeMinWidth) {
                resolvedWidth = strokeMinWidth
            }
            strokeWidth = resolvedWidth
            // 3 为箭头
            strokeCap =
                if (graph.graphType == 3) Paint.Cap.ROUND else Paint.Cap.BUTT
        }
    }

    fun drawTextBox(context: Context, canvas: Canvas, graph: Graph) {
        val textBoxParam = graph.graph as Graph.TextBox
        val text = textBoxParam.text.replace("\n       ", "\n         ")
        val boxWidth = canvas.width * textBoxParam.rect.width
        val boxHeight = canvas.height * textBoxParam.rect.height
        val sx = canvas.width * textBoxParam.rect.x
        val sy = canvas.height * textBoxParam.rect.y
        // The text paint and its typeface are built once. If the font fails to load, the default
        // typeface stays.
        if (textPaint == null) {
            textPaint = Paint().apply {
                try {
                    typeface =
                        DynamicFontLoader.createFromAsset(context.assets, "fonts/NotoSansSC-Medium.otf")
                } catch (e: Exception) {
                    // ignored
                }
                style = Paint.Style.FILL
                isAntiAlias = true
            }
        }
        val textPaint = textPaint!!
        applyColor(textPaint, graph.commonParam)
        // 模拟 textView auto size.
        val layout = fitTextLayout(text, textPaint, boxWidth, boxHeight)
        // The layout draws from its own origin, so the canvas moves to the corner of the box and
        // is restored afterwards, which keeps later graphs from being shifted.
        canvas.save()
        canvas.translate(sx, sy)
        layout.draw(canvas)
        canvas.restore()
    }

    /**
     * Grows the size by 1 from 10 until the layout is wider or taller than the box, and keeps the
     * slack left by the last size that fit. The size that overflows is kept only if its overshoot,
     * cut to whole pixels, is no larger than that slack in both directions; otherwise the size
     * steps back by one. Example: for a 100x30 box, size 20 gives 95x28 (slack 5 and 2) and size
     * 21 gives 102x30 (overshoot 2 and 0), so the result is size 21.
     */
    fun fitTextLayout(
        text: String,
        textPaint: Paint,
        boxWidth: Float,
        boxHeight: Float
    ): StaticLayout {
        var compareHeightDiff = 0
        var compareWidthDiff = 0
        var textSize = 10
        var canvasTextDrawWidth: Float
        var canvasTextDrawHeight: Int
        while (true) {
            textPaint.textSize = textSize.toFloat()
            // A width of Int.MAX_VALUE means lines break only at explicit newlines, so the chosen
            // size depends on the longest line.
            val layout = StaticLayout(
                text, TextPaint(textPaint), Int.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL,
                1f, 0f, false
            )
            canvasTextDrawWidth = layout.maxLineWidth()
            canvasTextDrawHeight = layout.height
            if (canvasTextDrawWidth > boxWidth || canvasTextDrawHeight > boxHeight) {
                break
            }
            compareWidthDiff = abs((boxWidth - canvasTextDrawWidth).toInt())
            compareHeightDiff = abs((boxHeight - canvasTextDrawHeight).toFloat().toInt())
            textSize++
        }
        if (abs((canvasTextDrawWidth - boxWidth).toInt()) <= compareWidthDiff && abs(
                (canvasTextDrawHeight - boxHeight).toFloat().toInt()
            ) <= compareHeightDiff
        ) {
            return StaticLayout(
                text, TextPaint(textPaint), Int.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL,
                1f, 0f, false
            )
        } else {
            textPaint.textSize = (--textSize).toFloat()
            return StaticLayout(
                text, TextPaint(textPaint), Int.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL,
                1f, 0f, false
            )
        }
    }

    /**
     * Returns the width of the widest line, or 0 for a null layout or one with no lines.
     */
    fun StaticLayout?.maxLineWidth(): Float {
        var width = 0f
        if (this == null || lineCount == 0) {
            return 0f
        }
        for (i in 0 until lineCount) {
            if (getLineWidth(i) > width) {
                width = getLineWidth(i)
            }
        }
        return width
    }

    fun drawGraphs(
        context: Context,
        canvas: Canvas,
        graphs: List<Graph>,
        strokeScale: Float
    ) {
        if (CollectionChecks.isEmpty(graphs)) {
            canvas.drawColor(Color.TRANSPARENT)
            return
        }
        // Graphs are drawn in list order, so later entries paint over earlier ones. Types 0 to 4
        // are line, rectangle, circle, arrow and text box, and any other type is skipped.
        graphs.forEach { graph ->
            when (graph.graphType) {
                0 -> {
                    drawLine(canvas, graph, strokeScale)
                }

                1 -> {
                    drawRectangle(canvas, graph, strokeScale)
                }

                2 -> {
                    drawCircle(canvas, graph, strokeScale)
                }

                3 -> {
                    drawArrow(canvas, graph, strokeScale)
                }

                4 -> {
                    drawTextBox(context, canvas, graph)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Keeps only the low 24 bits and formats them as #RRGGBB, so the color is always opaque: for
     * example, 0x80FF0000 becomes #FF0000.
     */
    fun applyColor(targetPaint: Paint, param: Graph.CommonParam) {
        targetPaint.run {
            val rgb = param.lineColor and 0xffffff
            val lineColorHex = String.format("#%06X", rgb)
            color = Color.parseColor(lineColorHex)
        }
    }

    fun setStrokeMinWidth(strokeMinWidth: Float) {
        this.strokeMinWidth = strokeMinWidth
    }
}
