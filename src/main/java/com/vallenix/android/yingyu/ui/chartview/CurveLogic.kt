/*
 * Turns a list of points into a smooth curve of cubic Bézier segments and draws it on a canvas.
 * constructPointCubic must run first: it clears the stored segments, records the first point as
 * the path start, and builds one segment per following point with control points taken from
 * neighbouring points. drawCubic then strokes those segments with a shadow and marks both ends
 * with ringed dots. When asked, it also closes the curve down to a baseline and fills it with a
 * fading gradient. The paint and path are shared fields reused on every draw.
 */
package com.vallenix.android.yingyu.ui.chartview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import androidx.annotation.Keep
import androidx.annotation.MainThread
import com.vallenix.android.yingyu.ui.chartview.data.CetPointF
import com.vallenix.android.yingyu.ui.chartview.data.CubicFData
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.clearPaintEffects

@Keep
open class CurveLogic {
    /**
     * Debug模式,true:显示控制点
     */
    var debugShowControl = false
    /**
     * Start point of the curve; drawCubic moves there before adding segments and uses it for the
     * first end dot and the fill's closing edge.
     */
    var initiationCubicF: CetPointF? = null
    /**
     * Segments in drawing order; each one ends where the next begins.
     */
    private val cubicFList: MutableList<CubicFData> = ArrayList()
    val curvePath: Path = Path()
    /**
     * 曲线画笔
     */
    val curvePaint = Paint()
    /**
     * 折线图的颜色
     */
    var curveColor = -5028

    init {
        curvePaint.isAntiAlias = true
    }

    /**
     * 组装数据，计算控制点
     *
     */
    fun constructPointCubic(cetPointFList: List<CetPointF>?) {
        clear()
        if (cetPointFList == null || cetPointFList.isEmpty()) {
            return
        }
        val first = cetPointFList[0]
        initiationCubicF = CetPointF.getInstance(first.x, first.y)
        val hasFirst = CollectionUtils.isNotEmpty(cetPointFList)
        // Sliding window over the points: at pass i, x0/y0 hold point i, pX/pY point i-1, p2X/p2Y
        // point i-2 and cX/cY point i+1. Neighbours outside the list are replaced by the nearest
        // existing point.
        var pX = Float.NaN
        var x0 = if (hasFirst) cetPointFList[0].x else Float.NaN
        var pY = Float.NaN
        var y0 = if (hasFirst) cetPointFList[0].y else Float.NaN
        var p2X = Float.NaN
        var p2Y = Float.NaN
        for (i in cetPointFList.indices) {
            val p1 = cetPointFList[i]
            // The NaN checks fill the window on the first pass, when no earlier point exists, by
            // repeating the first point.
            if (pX.isNaN()) {
                if (i > 0) {
                    val p0 = cetPointFList[i - 1]
                    pX = p0.x
                    pY = p0.y
                } else {
                    pX = x0
                    pY = y0
                }
            }
            if (p2X.isNaN()) {
                if (i > 1) {
                    val p0 = cetPointFList[i - 2]
                    p2X = p0.x
                    p2Y = p0.y
                } else {
                    p2X = pX
                    p2Y = pY
                }
            }
            val cX: Float
            val cY: Float
            if (i < cetPointFList.size - 1) {
                val p3 = cetPointFList[i + 1]
                cX = p3.x
                cY = p3.y
            } else {
                cX = p1.x
                cY = p1.y
            }

            // 控制点偏移，纵向偏移系数为 0.03
            val controlX0 = x0 - factor * (cX - pX)
            val controlY0 = y0 - 0.03f * (cY - pY)
            val controlX1 = pX + factor * (x0 - p2X)
            val controlY1 = pY + 0.03f * (y0 - p2Y)

            // 获取控制点
            val controlPoint0 = CetPointF.getInstance(controlX1, controlY1)
            val controlPoint1 = CetPointF.getInstance(controlX0, controlY0)
            val endPoint = CetPointF.getInstance(x0, y0)

            // 将数据添加到数组
            if (i > 0) {
                val cubicF = CubicFData.getInstance(controlPoint0, controlPoint1, endPoint)
                add(cubicF)
            }

            // 将上一次处理的点坐标传递下去
            p2X = pX
            pX = x0
            p2Y = pY
            x0 = cX
            pY = y0
            y0 = cY
        }
    }

    /**
     * 画曲线
     *
     * @param canvas
     */
    @MainThread
    @JvmOverloads
    fun drawCubic(canvas: Canvas, width: Int, height: Int, baseLine: Int = 0, fill: Boolean = false) {
        val paint = curvePaint

        curvePaint.clearPaintEffects()

        // Without prepared data the start falls back to the origin.
        if (initiationCubicF == null) {
            initiationCubicF = CetPointF.getInstance(0f, 0f)
        }
        // 如果列表为空，则直接退出
        if (cubicFList.isEmpty()) {
            return
        }
        // 拿到最后的结点用来计算底部密封
        val lastCubic = cubicFList[cubicFList.size - 1]
        // 绘制实际曲线, 画曲线&线条，线条是区间阴影
        curvePath.reset()
        curvePath.moveTo(initiationCubicF!!.x, initiationCubicF!!.y)
        var i = 0
        val size = cubicFList.size
        while (i < size) {
            val cubic = cubicFList[i]
            val control_0_x = cubic.control0.x
            val control_0_y = cubic.control0.y
            val control_1_x = cubic.control1.x
            val control_1_y = cubic.control1.y
            val end_x = cubic.end.x
            val end_y = cubic.end.y
            curvePath.cubicTo(
                control_0_x, control_0_y,
                control_1_x, control_1_y,
                end_x, end_y
            )
            if (debugShowControl) {
                // 测试模式，画出控制点
                paint.color = -43230
                canvas.drawCircle(cubic.control0.x, cubic.control0.y, 6f, paint)
                paint.color = -16738680
                canvas.drawCircle(cubic.control1.x, cubic.control1.y, 6f, paint)
                paint.color = -13421773
                canvas.drawCircle(cubic.end.x, cubic.end.y, 6f, paint)
            }
            i++
        }
        // 曲线颜色及阴影
        paint.color = curveColor
        // 线条为空心
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DensityUtils.dp2pxFloat(2f)
        // The shadow set here stays on the paint for the end dots; only the fill clears it.
        paint.setShadowLayer(DensityUtils.dp2pxFloat(5f), 0f, DensityUtils.dp2pxFloat(4f), 0x33FF994C)
        paint.strokeCap = Paint.Cap.ROUND
        // 画出曲线
        canvas.drawPath(curvePath, paint)

        // 画线两端的圆点
        if (cubicFList.size > 0 && initiationCubicF != null) {
            paint.style = Paint.Style.FILL
            val last = cubicFList[cubicFList.size-1]
            canvas.drawCircle(initiationCubicF!!.x, initiationCubicF!!.y, DensityUtils.dp2pxFloat(5f), paint)
            canvas.drawCircle(last.end.x, last.end.y, DensityUtils.dp2pxFloat(5f), paint)
            paint.color = Color.WHITE
            canvas.drawCircle(initiationCubicF!!.x, initiationCubicF!!.y, DensityUtils.dp2pxFloat(2.5f), paint)
            canvas.drawCircle(last.end.x, last.end.y, DensityUtils.dp2pxFloat(2.5f), paint)
        }

        // 画区间阴影
        if (fill) {
            // 画点到底部的密封
            val x = lastCubic.end.x
            val y = baseLine.toFloat()
            // The fill extends the same path that was just stroked, so the stroke must be drawn
            // first. The path goes down from the last point to the baseline, across to the start
            // x, and closes back to the start.
            curvePath.lineTo(x, y)
            curvePath.lineTo(initiationCubicF!!.x, baseLine.toFloat())
            curvePath.close()
            // The shader set below takes the place of this color, fading from y 0 to fully
            // transparent at the baseline; it stays on curvePaint after the call.
            paint.color = Color.WHITE
            //填充渐变
            val gradient = LinearGradient(0f, 0f, 0f, y,
                intArrayOf(0x33FF994C, 0x00000000), null, Shader.TileMode.CLAMP)
            //设置填充的Shader
            paint.shader = gradient
            //设置成填充
            paint.style = Paint.Style.FILL
            paint.clearShadowLayer()
            canvas.drawPath(curvePath, paint)
        }
    }

    /**
     * 储存数据Item表
     *
     * @param cubicF
     */
    fun add(cubicF: CubicFData) {
        cubicFList.add(cubicF)
    }

    /**
     * 清空数组
     */
    fun clear() {
        // constructPointCubic calls this so each new data set replaces the old segments;
        // initiationCubicF is not reset here.
        cubicFList.clear()
    }

    companion object {
        /**
         * Horizontal control-point offset as a fraction of the distance between neighbouring
         * points.
         */
        private const val factor = 0.3f
    }
}
