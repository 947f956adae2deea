/*
 * Records a drawing or a tap from touch input and turns each finished drawing into a
 * TimestampStroke. A down event starts the path, moves extend it, and on up the path is sampled
 * into points scaled to the view size, stored through addStroke and reported to the listener. A
 * finger touch stays tentative until it moves beyond the touch slop, and lifting it before then
 * counts as a tap. The strokeType setter picks brushSize and jitter, which onDraw passes with
 * paintColor to the base class's strokeDrawer to style the path being drawn.
 */
package com.vallenix.android.module.video.live.play.components.studentstroke

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.vallenix.android.module.video.live.common.components.stroke.StrokeView
import com.vallenix.android.truman.common.data.Point
import kotlin.math.sqrt
import unnamed.TimestampStroke

class StudentStrokeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        StrokeView<TimestampStroke>(context, attrs, defStyleAttr) {

    var pageNum: Int = 0
    /**
     * Setting the type overwrites brushSize and jitter, so any direct change to brushSize must
     * come after it, and unknown types get the same values as type 0.
     */
    var strokeType = 0
        set(value) {
            field = value
            when (value) {
                0 -> {
                    brushSize = 1
                    jitter = 0.0
                }
                1 -> {
                    brushSize = 20
                    jitter = 0.0
                }
                2 -> {
                    brushSize = 30
                    jitter = 0.02
                }
                else -> {
                    brushSize = 1
                    jitter = 0.0
                }
            }
        }
    // 画笔
    private val paint: Paint by lazy {
        // Only style and anti-aliasing are fixed here, and color, width and the rest are applied
        // on every onDraw through configurePaint.
        val p = Paint().also {
            it.style = Paint.Style.STROKE
            it.isAntiAlias = true
        }
        p
    }

    /**
     * Holds only the gesture in progress; it is reset on down, on cancel and before a finished
     * stroke is stored.
     */
    private val path = Path()
    private val touchSlop: Int
    /**
     * The down position, kept so exceedsTouchSlop can measure how far the finger has travelled.
     */
    private var startX = 0f
    private var startY = 0f
    var paintColor = 65793
    var brushSize = 1
    var jitter = 0.0
    //页面能绘制且手指放下时，这个 touch 事件算一次 touch 尝试
    private var tentative = false
    var drawEnable = true

    /**
     * A read-only view of the base class's strokes.
     */
    val strokeList: List<TimestampStroke>
        get() = strokes

    init {

        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    // 沿路径每隔 stepSize 取一个点，坐标按视图宽高归一化
    private fun samplePoints(path: Path, stepSize: Float): Array<Point> {
        
        val points = ArrayList<Point>()
        val pathMeasure = PathMeasure(path, false)
        val length = pathMeasure.length
        var distance = 0.0f
        val aCoordinates = FloatArray(2)
        // Example: a 10 px path sampled with step 4 gives points at 0, 4 and 8, so the end point
        // at 10 is left out and a zero-length path gives an empty array.
        while (distance < length) {
            pathMeasure.getPosTan(distance, aCoordinates, null)
            val x = aCoordinates[0]/width
            val y = aCoordinates[1]/height
            points.add(Point(x, y))
            distance += stepSize
        }
        return points.toTypedArray()
    }

    /**
     * Straight-line distance from the down point, strictly greater than the slop: with slop 8, a
     * move of (6, 6) gives 8.49 and counts.
     */
    private fun exceedsTouchSlop(x: Float, y: Float): Boolean {
        val dy = y - startY
        val dx = x - startX
        val dist = sqrt((dx * dx + dy * dy).toDouble())
        return dist > touchSlop
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The paint is configured again on each draw, so changes to type, color or brush show on
        // the next frame.
        strokeDrawer.configurePaint(paint, strokeType, paintColor, brushSize, jitter, width, widthUnit)
        canvas.drawPath(this.path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false on down means this view gets no more events from that gesture.
                if (!drawEnable) return false

                // Only the first pointer's tool type is checked.
                tentative = event.getToolType(0) != MotionEvent.TOOL_TYPE_STYLUS
                startX = x
                startY = y

                path.reset()
                // 移动画笔到(x, y)点，保存为路径起始点
                path.moveTo(x, y)
            }
            MotionEvent.ACTION_MOVE -> {
                // Once the slop is crossed, tentative stays false for the rest of the gesture, so
                // later small moves still draw. Moves inside the slop are never added, so the
                // first line runs straight from the down point.
                if (tentative && exceedsTouchSlop(x, y)) {
                    tentative = false
                }
                if (!tentative) {
                    path.lineTo(x, y)
                    invalidate()
                }
                invalidate()
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture is dropped without a stroke or a tap.
                tentative = false
                path.reset()
            }
            MotionEvent.ACTION_UP -> {
                // A tap leaves the path as it is, because the next down resets it.
                if (tentative) {
                    listener?.onTap()
                    tentative = false
                    return false
                } else {
                    // Samples every 4 px, and the coordinates are divided by the view's width and
                    // height.
                    val points = samplePoints(path, 4.0f)
                    val stroke = TimestampStroke(49, pageNum, brushSize, jitter, paintColor, strokeType, 0,
                            0L, points, System.currentTimeMillis())
                    path.reset()
                    addStroke(stroke)
                    listener?.onDraw()
                }
            }
            else -> return false
        }
        invalidate()
        return true
    }
    /**
     * onDraw fires after each stored stroke, and onTap fires after a finger lifts without passing
     * the slop.
     */
    var listener: Listener?=null
    interface Listener {
        fun onDraw()
        fun onTap()
    }

}
