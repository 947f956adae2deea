/*
 * Draws a horizontally scrollable grouped bar chart with three bars per label, a seven-line dashed
 * value grid and a tappable label row. setData stores the labels and three value lists, then
 * selects the first group. Every onDraw recomputes a rounded axis maximum, rebuilds dataRegions
 * with one hit box per label, and draws only groups that have at least one bar fully inside the
 * plot. onTouchEvent shifts and clamps scrollOffset, posts a decaying FlingRunnable on the UI
 * thread, and turns short taps into selectIndex calls, which redraw and notify the registered
 * listener.
 */
package com.vallenix.android.moment.home.zhaokao.enroll.detail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.vallenix.android.moment.R

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale

import kotlin.math.absoluteValue
import kotlin.math.log10
import kotlin.math.pow

import androidx.core.util.Consumer as Consumer3
import unnamed.DensityUtils

/**
 * 自定义可滑动柱状图
 */
class VerticalBarChartView @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Longest time in milliseconds between ACTION_DOWN and ACTION_UP that still counts as a
         * tap.
         */
        private const val CLICK_MAX_TIME = 300 // 点击最大时长
    }

    /**
     * textPaint is shared by every label, so onDraw sets its color again for each one.
     */
    private var textPaint = Paint()
    private var axisPaint = Paint()
    private var gridPaint = Paint()
    private var highlightPaint = Paint()

    /**
     * Both are recomputed at the start of every onDraw.
     */
    private var maxValue = 0
    private var valueScale = 1f

    private val topPadding = DensityUtils.dp(17f)
    private val barGap = DensityUtils.dp(6f)
    private val bottomPadding = DensityUtils.dp(56f)
    private val barWidth = DensityUtils.dp(8f)
    /**
     * One group is three bars and two gaps: 3 × 8dp + 2 × 6dp = 36dp.
     */
    private val groupWidth = barWidth * 3 + barGap * 2
    private val leftMargin = DensityUtils.dp(43f)
    private val rightMargin = DensityUtils.dp(3f)
    /**
     * Left edge of the first group when scrollOffset is 0; each later group starts groupWidth +
     * gridGap further right.
     */
    private val startOffset = DensityUtils.dp(67f)
    private val gridColor = Color.parseColor("#D3D8E0")
    private val gridStrokeWidth = DensityUtils.dp(0.5f)
    /**
     * Fills for the bars of the first, second and third value lists; the two background drawables
     * below mark the selected group.
     */
    private val barDrawable = resources.getDrawable(R.drawable.moment_chart_enroll_bar_item)
    private val barOtherDrawable = resources.getDrawable(R.drawable.moment_chart_enroll_bar_other_item)
    private val barOther2Drawable = resources.getDrawable(R.drawable.moment_chart_enroll_bar_other2_item)
    private val bgLineDrawable = resources.getDrawable(R.drawable.moment_chart_enroll_bg_line)
    private val bgDrawable = resources.getDrawable(R.drawable.moment_chart_enroll_bg)

    /**
     * Not checked against labels; an index with no matching label simply highlights nothing.
     */
    private var selectedIndex = 0
    private var regionClickListener: Consumer3<Int>? = null
    /**
     * Rebuilt on every onDraw with one entry per label in label order, including groups scrolled
     * out of view, so a list index equals a label index when taps are matched.
     */
    var dataRegions: MutableList<DataRegion> = ArrayList()

    /**
     * Zero or negative; dragging the finger left makes it more negative.
     */
    private var scrollOffset = 0f
    private var lastTouchX = 0f
    private var touchDownTime = 0L
    /**
     * Set in onDraw; zero or negative when all groups fit on screen.
     */
    private var maxScroll = 0
    /**
     * X change of the latest ACTION_MOVE, reset on ACTION_UP and ACTION_CANCEL; a nonzero value at
     * ACTION_UP rules out a tap.
     */
    private var scrollDelta = 0f
    private var flinging = false
    private var flingRunnable: FlingRunnable? = null

    private var labels = listOf<String>()
    private var values = listOf<Int>()
    private var otherValues = listOf<Int>()
    private var otherValues2 = listOf<Int>()

    init {
        textPaint.textSize = DensityUtils.dp(12f).toFloat()
        textPaint.strokeCap = Paint.Cap.ROUND
        textPaint.style = Paint.Style.FILL
        textPaint.isDither = true

        axisPaint.textSize = DensityUtils.dp(9f).toFloat()
        axisPaint.color = Color.parseColor("#3C464F")
        axisPaint.strokeCap = Paint.Cap.ROUND
        axisPaint.style = Paint.Style.FILL
        axisPaint.isDither = true

        gridPaint.color = gridColor
        gridPaint.strokeCap = Paint.Cap.ROUND
        gridPaint.style = Paint.Style.FILL_AND_STROKE
        gridPaint.isDither = true
        // Grid lines alternate 6dp drawn and 6dp blank.
        gridPaint.pathEffect = DashPathEffect(floatArrayOf((DensityUtils.dp(6f)).toFloat(),
                (DensityUtils.dp(6f)).toFloat()), 0f)
        gridPaint.strokeWidth = gridStrokeWidth.toFloat()

        highlightPaint.color = Color.parseColor("#3C7CFC")
        highlightPaint.isAntiAlias = true
        highlightPaint.style = Paint.Style.FILL
        highlightPaint.setShadowLayer(5f, 0f, DensityUtils.dp(3f).toFloat(), Color.parseColor("#1F3C7CFC"))
    }

    /**
     * Returns an axis maximum above the largest value in all three lists and divisible by 6, so
     * each of the six grid steps is whole. Example: a largest value of 500 gives n = 4, order 0, n
     * = 10 then 60, and (500 / 60 + 1) × 60 = 540; a largest value of 50 gives step unit 6 and 54.
     * Empty lists give 0, and a largest value of 0 or below is returned unchanged.
     */
    private fun getMaxValue(): Int {
        var max = (values + otherValues + otherValues2).maxOrNull() ?: 0
        if (max > 0) {
            var n = max / 120 // y坐标6格，按数量级取整
            if (n < 1) {
                n = 1
            } else {
                n = 10.0.pow(orderOfMagnitude(n) + 1).toInt()
            }
            n = n * 6
            max = (max / n + 1) * n
        }
        return max
    }

    /**
     * Redraws and notifies the listener on every call, even when the index is unchanged; both
     * setData and taps go through here.
     */
    fun selectIndex(index: Int) {
        selectedIndex = index
        invalidate()
        regionClickListener?.accept(selectedIndex)
    }

    fun setOnRegionClickListener(listener: Consumer3<Int>?) {
        regionClickListener = listener
    }

    public override fun onDraw(canvas: Canvas) {
        dataRegions.clear()
        val viewHeight = height
        maxValue = getMaxValue()
        // Values per pixel of plot height: a maximum of 540 over a 270px plot gives 2, so a value
        // of 100 becomes a 50px bar. When the maximum is 0 this is 0 and the bar heights below
        // become 0.
        valueScale = maxValue.toFloat() / (viewHeight - bottomPadding - topPadding)
        val barBottom = height - bottomPadding
        // Used to center each axis value on its grid line by moving the baseline down half of it.
        val textHeight = axisPaint.ascent().absoluteValue - axisPaint.descent()
        val gridInterval = (viewHeight - bottomPadding - topPadding) / 6 // 6格
        // Exact, because getMaxValue returns a multiple of 6.
        val valueInterval = maxValue / 6 // Y坐标刻度间隔
        val gridStartX = leftMargin.toFloat()
        val gridEndX = width - rightMargin.toFloat()
        // Space left in each quarter of the grid width after one group, so four groups fill one
        // screen.
        val gridGap = ((gridEndX - gridStartX) / 4 - groupWidth).toInt() // 一屏4组，空白gap
        // Total width of all groups minus the visible width; when it is zero or negative, dragging
        // never redraws and no fling starts.
        maxScroll = (groupWidth + gridGap) * labels.size - (width - leftMargin - rightMargin) // 最大可滑动的不可视距离
        for (i in 0..6) {
            // 画线
            canvas.drawLine(gridStartX, gridInterval * i + topPadding.toFloat(),
                    gridEndX, gridInterval * i + topPadding.toFloat(), gridPaint)
            // 画坐标点
            val value = maxValue - valueInterval * i
            // Values above 1000 are shown in thousands with one decimal and trailing zeros
            // removed: 1200 gives "1.2k", 3000 gives "3.0" then "3k"; 1000 itself prints as
            // "1000". Locale.ROOT keeps the dot as decimal separator.
            val valueStr = if (value > 1000) {
                val numFormat = DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT))
                val result = numFormat.format(value.toFloat() / 1000)
                val bd = BigDecimal(result)
                "${bd.stripTrailingZeros().toPlainString()}k"
            } else value.toString()
            val textY = gridInterval * i + topPadding + textHeight / 2
            canvas.drawText(valueStr, DensityUtils.dp(15f).toFloat(), textY, axisPaint)
        }
        // Without labels only the grid and axis values are drawn, and dataRegions stays empty.
        if (labels.isEmpty()) return

        var offsetX = scrollOffset.toInt() + startOffset
        labels.forEachIndexed { i, label ->
            // 柱状图
            val n1 = if ((values.size - 1) >= i) values[i] else 0
            val n2 = if ((otherValues.size - 1) >= i) otherValues[i] else 0
            val n3 = if ((otherValues2.size - 1) >= i) otherValues2[i] else 0
            val h1 = if (valueScale == 0f) 0f else n1 / valueScale
            val h2 = if (valueScale == 0f) 0f else n2 / valueScale
            val h3 = if (valueScale == 0f) 0f else n3 / valueScale

            val top1 = (viewHeight - bottomPadding - h1).toInt()
            val bar1Start = offsetX
            val bar1End = offsetX + barWidth
            // A bar counts as visible only when it lies fully between the left grid edge and the
            // view's right edge.
            val isBar1Visible = bar1End <= width && bar1Start >= gridStartX
            val top2 = (viewHeight - bottomPadding - h2).toInt()
            val bar2Start = bar1End + barGap
            val bar2End = bar1End + barGap + barWidth
            val isBar2Visible = bar2End <= width && bar2Start >= gridStartX
            val top3 = (viewHeight - bottomPadding - h3).toInt()
            val bar3Start = bar2End + barGap
            val bar3End = bar2End + barGap + barWidth
            val isBar3Visible = bar3End <= width && bar3Start >= gridStartX

            // 标签文字
            val y = viewHeight - bottomPadding + DensityUtils.dp(18f)
            val selectTextEnd = y + DensityUtils.dp(27f)
            // The hit box spans the group plus 8dp on each side, starting at the top of the plot;
            // it bounds both the selected background and taps.
            val region = DataRegion(i, bar1Start - DensityUtils.dp(8f), topPadding, bar3End + DensityUtils.dp(8f),
                    viewHeight - bottomPadding, selectTextEnd)
            dataRegions.add(region)
            // The label and the selected background are drawn when any one of the three bars is
            // visible.
            if (isBar1Visible || isBar2Visible || isBar3Visible) {
                if (selectedIndex == i) {
                    val selectedBgLinePadding = DensityUtils.dp(2.5f)
                    // Thin 2.5dp strip along the top of the selected background.
                    bgLineDrawable.setBounds((region.startX).toInt(), (region.startY).toInt(),
                            (region.endX).toInt(), (region.startY + selectedBgLinePadding).toInt())
                    bgLineDrawable.draw(canvas)
                    bgDrawable.setBounds((region.startX).toInt(), (region.startY).toInt(),
                            (region.endX).toInt(), (region.drawEndY).toInt())
                    bgDrawable.draw(canvas)
                }
                // Values of 0 or below draw no bar.
                if (isBar1Visible && n1 > 0) {
                    barDrawable.setBounds(bar1Start, top1, bar1End, barBottom)
                    barDrawable.draw(canvas)
                }
                if (isBar2Visible && n2 > 0) {
                    barOtherDrawable.setBounds(bar2Start, top2, bar2End, barBottom)
                    barOtherDrawable.draw(canvas)
                }
                if (isBar3Visible && n3 > 0) {
                    barOther2Drawable.setBounds(bar3Start, top3, bar3End, barBottom)
                    barOther2Drawable.draw(canvas)
                }

                val textWidth = textPaint.measureText(label)
                // Centers the label under the middle bar: that bar's left edge plus half a bar
                // width, minus half the text width.
                val textX = bar1Start + barWidth + barGap + (barWidth / 2) - textWidth / 2
                val textRect = Rect()
                textPaint.getTextBounds(label, 0, label.length, textRect)
                val bottom = viewHeight - bottomPadding + DensityUtils.dp(25f) + textRect.height()
                if (selectedIndex == i) {
                    // The selected label sits in a pill with 12dp side padding and 13dp corner
                    // radius, drawn from y to selectTextEnd.
                    val t = DensityUtils.dp(12f)  // 选中色块左右内边距
                    canvas.drawRoundRect(RectF(textX - t, y.toFloat(), textX + textWidth + t,
                            selectTextEnd.toFloat()), (DensityUtils.dp(13f)).toFloat(), (DensityUtils.dp(13f)).toFloat(), highlightPaint)
                    textPaint.color = Color.WHITE
                } else {
                    textPaint.color = Color.parseColor("#3C464F")
                }
                canvas.drawText(label, textX, bottom.toFloat(), textPaint)
            }
            // Moves on to the next group even when this one was not drawn, so positions stay
            // aligned with the label index.
            offsetX += groupWidth + gridGap
        }
    }

    /**
     * Always returns true, so the view receives the whole gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                touchDownTime = System.currentTimeMillis()
                if (flinging) {
                    // A new touch stops a running fling so the finger takes over.
                    removeCallbacks(flingRunnable)
                    flinging = false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val currentX = event.x
                val deltaX = currentX - lastTouchX
                scrollOffset += deltaX
                // Dragging right raises the offset up to 0; dragging left lowers it to -maxScroll,
                // or to 0 when maxScroll is negative.
                if (deltaX > 0) {
                    if (scrollOffset > 0) {
                        scrollOffset = 0f
                    }
                } else {
                    if (-scrollOffset > maxScroll) {
                        scrollOffset = -maxScroll.coerceAtLeast(0).toFloat()
                    }
                }
                scrollDelta = deltaX
                if (maxScroll > 0) invalidate()
                lastTouchX = currentX
            }
            MotionEvent.ACTION_CANCEL -> {
                scrollDelta = 0f
            }
            MotionEvent.ACTION_UP -> {

                val duration = System.currentTimeMillis() - touchDownTime
                // Last move delta divided by the whole press duration, scaled to per second: a
                // final 20px delta on a 100ms press gives 200, above the fling threshold.
                val velocity = scrollDelta / duration.coerceAtLeast(1L) * 1000

                if (velocity.absoluteValue > 100 && !flinging && maxScroll > 0) {
                    flingRunnable = FlingRunnable(velocity)
                    post(flingRunnable)
                }

                // 点击
                if (duration < CLICK_MAX_TIME && scrollDelta == 0f) {
                    val x = event.x
                    val y = event.y
                    dataRegions.forEachIndexed { index, region ->
                        if (x >= region.startX && x <= region.endX
                                && y >= region.startY && y <= region.clickEndY) {
                            selectIndex(index)
                        }
                    }
                }

                scrollDelta = 0f
            }
        }
        return true
    }

    /**
     * Each 20ms frame moves the offset by velocity / 15 and divides velocity by 1.15, ending once
     * it drops below 30. Starting at 600, the first step is 40px and 22 moving frames run, about
     * 440ms. Frames keep coming at an edge until the velocity has decayed.
     */
    inner class FlingRunnable(speed: Float) : Runnable {
        var velocity = speed
        override fun run() {
            if (velocity.absoluteValue < 30) { // 停止条件
                flinging = false
                return
            }else {
                // flinging turns true only when the first frame runs, not when the runnable is
                // posted.
                flinging = true
            }
            scrollOffset += velocity / 15
            velocity /= 1.15f

            if (velocity > 0) {
                if (scrollOffset > 0) {
                    scrollOffset = 0f
                }
            } else {
                if (-scrollOffset > maxScroll) {
                    // Flings start only when maxScroll is positive, so this bound is never above
                    // 0.
                    scrollOffset = -maxScroll.toFloat()
                }
            }
            postDelayed(this, 20) // 每20ms一帧
            invalidate()
        }
    }

    // 设置数据
    fun setData(listX: List<String>, listY: List<Int>, listYOther: List<Int>,
                listYOther2: List<Int>) {
        // The lists are kept as passed; labels alone decide how many groups are drawn.
        labels = listX
        values = listY
        otherValues = listYOther
        otherValues2 = listYOther2
        invalidate()
        if (listX.isNotEmpty()) {
            selectIndex(0)
        }
    }

    // 数量级
    fun orderOfMagnitude(number: Int): Int {
        var order = 0
        for (i in 0..8) {
            if (i <= log10(number.toDouble()) && i + 1 > log10(number.toDouble())) {
                order = i
            }
        }
        return order
    }

}
