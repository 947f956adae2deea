/*
 * Draws one dot per tick, vertically centered, at an x proportional to the tick's position over
 * max. setTicks copies the given ticks with the default color and requests layout; onMeasure then
 * computes each x, which setPosition and findTickAt rely on. setPosition recolors the dots left of
 * the current progress and redraws only when the last colored index changes. findTickAt maps a
 * touch x to the nearer neighbouring tick, but only within 16 dp.
 */
package com.vallenix.android.yingyu.ui.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.vallenix.android.yingyu.ui.baseview.CetBaseView
import kotlin.math.abs
import unnamed.CollectionUtils
import unnamed.TickData

class BubbleTickView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    CetBaseView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        paint.color = 0xFFE1E1E1.toInt()
    }

    private var position: Int = 0

    private val sourceTicks: MutableList<TickData> = ArrayList<TickData>()

    // 临时绘制[ticks]
    private val ticks: MutableList<TickData> = ArrayList<TickData>()
    /**
     * Index of the rightmost dot colored by the last setPosition, or -1 for none; used to skip
     * redundant redraws.
     */
    private var lastActiveIndex = -1

    var max: Int = 100

    var radius = 1f

    init {
        radius = dpToPx(3f).toFloat()
    }

    fun setTicks(ticks: MutableList<TickData>?) {
        sourceTicks.clear()
        sourceTicks.addAll(ticks ?: listOf())

        // 设置初始颜色
        this.ticks.clear()
        lastActiveIndex = -1
        sourceTicks.forEach {
            // New objects, so the caller's ticks are never modified; x is set later in onMeasure.
            val newTick = TickData(it.position, 0xFFE1E1E1.toInt(), it.label)
            this.ticks.add(newTick)
        }
        // 保证 measure 触发
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        paint.strokeWidth = radius
        ticks.forEach {
            paint.color = it.color
            it.run {
                canvas.drawCircle(x, measuredHeight * 0.5f, radius, paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        ticks.forEach {
            // E.g. position 30, max 120, width 600 gives x 150.
            it.x = it.position / max.toFloat() * measuredWidth
            it.radius = radius
        }
    }

    // 更新刻度进度

    fun setPosition(progress: Int) {
        val measureWidth = measuredWidth
        // Before measurement every x would be 0, so nothing is recolored.
        if (measureWidth <= 0) return // 未初始化 view
        val max = max
        if (max <= 0) return // 未初始化 view

        position = progress
        var changedIndex = -1
        // E.g. width 600, max 120, progress 30 gives currentX 150; a dot at exactly 150 stays in
        // the default color because the test is strict.
        val currentX = measureWidth.toFloat() * progress / max
        ticks.forEachIndexed { index, it ->
            if (it.x < currentX) {
                it.color = 0xFFFFEFE0.toInt() // 可以直接设置颜色
                changedIndex = index
            } else {
                it.color = 0xFFE1E1E1.toInt()
            }
        }

        // 刻度位置需要变更时 进行 onDraw
        if (changedIndex != lastActiveIndex) {
            lastActiveIndex = changedIndex
            postInvalidate()
        }
    }

    fun findTickAt(x: Float): TickData? {
        if (CollectionUtils.isEmpty(ticks)) {
            return null
        }
        if (ticks.size == 1) {
            return if (isTouchingTick(x, ticks[0].x)) { ticks[0] } else { null }
        }
        // 两侧均无更优点击候选
        val beforeTick = ticks.lastOrNull { it.x <= x }
        val nextTick = ticks.firstOrNull { it.x >= x }
        if (beforeTick == null && nextTick == null) {
            return null
        }
        // 一侧无更优点击候选
        val performanceTick: TickData = (if (beforeTick == null) {
            nextTick
        } else if (nextTick == null) {
            beforeTick
        } else {
            // 取距离历史刻度点更近的位置进行响应
            if (abs(beforeTick.x - x) <= abs(nextTick.x - x))  beforeTick else nextTick
        }) ?: return null
        return if (isTouchingTick(x, performanceTick.x)) {
            performanceTick
        } else {
            null
        }
    }

    /**
     * True when the two x values are at most 16 dp apart, in either order.
     */
    private fun isTouchingTick(leftX: Float, rightX: Float): Boolean {
        val touchSlop = dpToPx(16f)
        return leftX >= rightX && (leftX - touchSlop) <= rightX || leftX <= rightX && (leftX + touchSlop) >= rightX
    }
}
