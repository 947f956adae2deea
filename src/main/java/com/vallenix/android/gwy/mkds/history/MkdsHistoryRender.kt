/*
 * Lays out and draws a scrollable score-history chart from a list of brief reports: one column per
 * report with a date label, two score curves through the finished reports, and a placeholder for
 * each unfinished one. All geometry is computed once in init and handed to helper renderers, and
 * draw paints them in a fixed order. Focus is a mutable index that the renderers read through
 * lambdas; isInRange changes it on touch and reports it through focusCallback. setRange stores the
 * scroll offset that both draw and isInRange use.
 */
package com.vallenix.android.gwy.mkds.history

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import com.vallenix.android.gwy.mkds.data.MkdsBriefReport
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.DashedLineDecoration
import unnamed.DensityUtils
import unnamed.FocusedBackgroundRender
import unnamed.RangeDataSource
import unnamed.ReportNotReadyDecoration
import unnamed.TextLabelRenderer

/**
 * 历史报告绘制逻辑.
 */
class MkdsHistoryRender(
        private val reports: List<MkdsBriefReport>,
        private var focusedIndex: Int = 0,
        private val fullScore: Double = 100.0,
        private val focusCallback: (index: Int) -> Unit = {}
) : RangeDataSource {
    // Report i owns column i+1 and column 0 sits under the y axis, so every x position below adds
    // one columnWidth, putting report 0's center at 1.5 columns (60dp).
    private val columnWidth: Int = DensityUtils.dp2px(40f)
    private val rowHeight: Int = DensityUtils.dp2px(30f)
    private val marginLeft: Int = DensityUtils.dp2px(30f)
    private val paint: Paint
    private var scrollX: Int = 0
    private var scrollY: Int = 0
    private val focusedBgRender: FocusedBackgroundRender
    private val yAxisRender: TextLabelRenderer
    private val gridRender: DashedLineDecoration
    private val xAxisRender: TextLabelRenderer
    private val avgScoreCurve: CurveRender
    private val userScoreCurve: CurveRender
    private val unfinishedRender: ReportNotReadyDecoration

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Renderers get lambdas instead of the index value, so a focus change made in isInRange
        // shows on the next draw without rebuilding them.
        focusedBgRender = FocusedBackgroundRender({ focusedIndex }, paint)
        yAxisRender = run {
            // Six rows rise from a 170dp baseline, 30dp apart, so the top line sits at 20dp.
            val points = (0..5).map { PointF(DensityUtils.dp2px(15f).toFloat(), (DensityUtils.dp2px(170f) - it * rowHeight).toFloat()) }
            // With fullScore 100 the step is 20, giving labels 0, 20 … 100, one per row.
            val texts = (0..fullScore.toInt() step (fullScore.toInt() / 5)).map { it.toString() }
            // A constant -1 is passed as the focus, an index no label has.
            TextLabelRenderer(points, texts, { -1 }, paint)
        }
        gridRender = run {
            val lines = (0..5).map {
                val y = (DensityUtils.dp2px(170f) - it * rowHeight).toFloat()
                val start = PointF(marginLeft.toFloat(), y)
                // endIndex can be read here because columnWidth is declared, and so initialized,
                // before this init block.
                val end = PointF(endIndex.toFloat(), y)
                Pair(start, end)
            }
            DashedLineDecoration(lines, paint)
        }
        xAxisRender = run {
            val labelPoints = (reports.indices).map { index ->
                PointF(
                        (columnWidth / 2 + columnWidth + index * columnWidth).toFloat(),
                        DensityUtils.dp2px(195f).toFloat()
                )
            }
            val labels: List<String> = reports.map { formatDate(it.jamEndTime) }
            TextLabelRenderer(labelPoints, labels, { focusedIndex }, paint)
        }
        avgScoreCurve = run {
            // Only finished reports become points; unfinished ones are covered by unfinishedRender
            // instead.
            val filteredReports = reports.withIndex().filter { it.value.reportFinished }
            // The x position uses the index in reports, so points line up with the date labels.
            val points = filteredReports.map { (index, report) ->
                PointF(
                        (columnWidth / 2 + columnWidth + index * columnWidth).toFloat(),
                        (DensityUtils.dp2px(170f) - (report.avgScore * 5 * rowHeight / fullScore)).toFloat()
                )
            }
            // The focus lambda turns the report index into a position in the filtered list,
            // yielding -1 when the focused report is unfinished.
            CurveRender(points, 0xffffde9a.toInt(), paint, { filteredReports.indexOfFirst { it.index == focusedIndex } })
        }
        userScoreCurve = run {
            val filteredReports = reports.withIndex().filter { it.value.reportFinished }
            // Same mapping as the average curve but with the user's score: 60 of 100 gives 170dp −
            // 60·5·30dp/100 = 80dp, three rows above the baseline.
            val points = filteredReports.map { (index, report) ->
                PointF(
                        (columnWidth / 2 + columnWidth + index * columnWidth).toFloat(),
                        (DensityUtils.dp2px(170f) - (report.score * 5 * rowHeight / fullScore)).toFloat()
                )
            }
            CurveRender(points, 0xffff6d25.toInt(), paint, { filteredReports.indexOfFirst { it.index == focusedIndex } })
        }
        unfinishedRender = run {
            val notFinished = reports.mapIndexed { index, report ->
                if (report.reportFinished) return@mapIndexed null
                val left = columnWidth / 2 + columnWidth + index * columnWidth
                // The vertical center is the middle of the five rows, 2.5 rows above the baseline.
                val top = DensityUtils.dp2px(170f) - (rowHeight * 5 / 2)
                val w = columnWidth * 4 / 3
                // The width is 4/3 of a column, and the height keeps a 179:157 aspect ratio to it.
                val h = w * 157 / 179
                // The offset makes (left, top) the rect's center rather than its corner.
                Rect(left, top, left + w, top + h).apply {
                    offset(-w / 2, -h / 2)
                }
            }.filterNotNull()
            ReportNotReadyDecoration(notFinished, paint)
        }
    }

    override fun isInRange(x: Int, y: Int): Boolean {
        val realX = x + scrollX
        val realY = y + scrollY
        // 在绘制的矩形区域但不在Y轴区域也不是坐标轴区域
        if (realY <= 0 || realY >= startIndex
                || realX / columnWidth <= 0 || realX / columnWidth - 1 >= reports.size) return false
        // Integer division picks the column: realX 100dp with 40dp columns is column 2, so report
        // 1 gets focus and focusCallback is called.
        focusedIndex = realX / columnWidth - 1
        focusCallback(focusedIndex)
        return true
    }

    // Chart height: touches at or beyond it are rejected and the chart body is clipped to it.
    override val startIndex: Int get() = DensityUtils.dp2px(220f)

    // Content width is one column per report plus the y-axis column, plus 10dp of padding on each
    // side.
    override val endIndex: Int get() = reports.size * columnWidth + DensityUtils.dp2px(10f) * 2 + columnWidth

    override fun draw(canvas: Canvas, width: Int, height: Int) {
        // The canvas is saved and transformed only when scrolled, so at zero scroll nothing is
        // clipped.
        val needTranslate = scrollX != 0 || scrollY != 0
        // Y轴
        if (needTranslate) {
            canvas.save()
            // Only the y-axis labels get this translation, so they shift by the scroll offset
            // while the chart body does not.
            canvas.translate(scrollX.toFloat(), scrollY.toFloat())
        }
        yAxisRender.draw(canvas, width, height)
        if (needTranslate) {
            canvas.restore()
        }

        if (needTranslate) {
            canvas.save()
            // The clip keeps the chart body right of the left margin, shifted by the scroll, and
            // within the chart height, so it does not cover the y-axis labels.
            canvas.clipRect(scrollX + marginLeft, 0, scrollX + marginLeft + endIndex, startIndex)
        }
        // The focus background goes first so the grid, labels, curves and placeholders paint over
        // it.
        focusedBgRender.draw(canvas, width, height)
        gridRender.draw(canvas, width, height)
        xAxisRender.draw(canvas, width, height)

        avgScoreCurve.draw(canvas, width, height)
        userScoreCurve.draw(canvas, width, height)
        unfinishedRender.draw(canvas, width, height)
        if (needTranslate) {
            canvas.restore()
        }
    }

    override fun setRange(x: Int, y: Int) {
        // The stored offset feeds both the hit test and draw; no redraw is triggered here.
        scrollX = x
        scrollY = y
    }

    // Formats as month/day without zero padding, building a new formatter on each call.
    private fun formatDate(time: Long): String = SimpleDateFormat("M/d", Locale.CHINA).format(Date(time))
}
