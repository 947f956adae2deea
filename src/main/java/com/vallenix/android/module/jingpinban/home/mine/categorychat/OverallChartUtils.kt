package com.vallenix.android.module.jingpinban.home.mine.categorychat

import android.widget.TextView
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Overall
import com.vallenix.android.module.jingpinban.home.mine.categorychat.chart.OverallChart
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import unnamed.ViewHelper2

/**
 * Builds the day curves of the overall data detail (forecast score, answered questions, study
 * time, mock exam score) and shows them in the chart group view. Values are scaled so the top grid
 * line (100) stands for the range's highest value; the y axis labels give the real values.
 */
object OverallChartUtils {

    /** One curve to show: its points, the three y axis labels (top to bottom), a summary and the day range. */
    class OverallChartData(val name: String) {
        var items: List<OverallChart.ChartItem> = emptyList()
        var points: List<Int> = listOf(0, 50, 100)
        var yLabels: List<String> = listOf("", "", "")
        var summary: CharSequence = ""
        var dateRange: String = ""
    }

    private fun formatDay(time: Long): String = SimpleDateFormat("MM.dd", Locale.getDefault()).format(time)

    private fun formatScore(value: Float): String = String.format(Locale.getDefault(), "%.1f", value)

    /**
     * Fills data from (dayTime, value) pairs. The top of the axis is the highest value rounded up
     * (at least 1), so every point lies between grid lines 0 and 100.
     */
    private fun fill(
        data: OverallChartData,
        startDayTime: Long,
        endDayTime: Long,
        days: List<Pair<Long, Float>>,
        format: (Float) -> String,
        summary: CharSequence
    ): OverallChartData {
        val top = ceil(maxOf(1f, days.maxOfOrNull { it.second } ?: 0f).toDouble()).toFloat()
        data.items = days.map { (dayTime, value) ->
            OverallChart.ChartItem().apply {
                label = formatDay(dayTime)
                this.value = value / top * 100
                tag = format(value)
            }
        }
        data.yLabels = listOf(format(top), format(top / 2), format(0f))
        data.dateRange = "${formatDay(startDayTime)} - ${formatDay(endDayTime)}"
        data.summary = summary
        return data
    }

    fun buildForecastChart(data: OverallChartData, stat: Overall.ForecastScoreStat?): OverallChartData? {
        stat ?: return null
        val days = stat.dailyStats.orEmpty().map { it.dayTime to it.score }
        return fill(data, stat.startDayTime, stat.endDayTime, days, ::formatScore,
            "最高${data.name} ${formatScore(stat.highestForecastScore)}")
    }

    fun buildExerciseChart(data: OverallChartData, stat: Overall.AnswerQuestionStat?): OverallChartData? {
        stat ?: return null
        val days = stat.userAnswerQuestionDailyStats.orEmpty().map { it.dayTime to it.answerCount.toFloat() }
        return fill(data, stat.startDayTime, stat.endDayTime, days, { it.toInt().toString() },
            "日均做题 ${stat.averageAnswerCount} 道")
    }

    /** Study times come in milliseconds and are shown in minutes. */
    fun buildEpisodeTimeChart(data: OverallChartData, stat: Overall.MasterLiveStat?): OverallChartData? {
        stat ?: return null
        val minute = TimeUnit.MINUTES.toMillis(1).toFloat()
        val days = stat.dailyStats.orEmpty().map { it.dayTime to it.studyTime / minute }
        return fill(data, stat.startDayTime, stat.endDayTime, days, { "${it.toInt()}m" },
            "日均学习 ${stat.averageStudyTime / TimeUnit.MINUTES.toMillis(1)} 分钟")
    }

    fun buildMkScoreChart(data: OverallChartData, stat: Overall.UserJamScoreStat?): OverallChartData? {
        stat ?: return null
        val days = stat.eachJamStats.orEmpty().map { it.dayTime to it.score }
        return fill(data, stat.startDayTime, stat.endDayTime, days, ::formatScore,
            "最高${data.name} ${formatScore(stat.highestJamScore)}")
    }

    /** Shows data in the chart group view under vh, the last day selected. */
    fun showChart(vh: ViewHelper2, data: OverallChartData) {
        vh.getView<TextView>(R.id.category_summary).text = data.summary
        vh.getView<TextView>(R.id.date_range).text = data.dateRange
        vh.getView<TextView>(R.id.yaxis_1).text = data.yLabels[0]
        vh.getView<TextView>(R.id.yaxis_2).text = data.yLabels[1]
        vh.getView<TextView>(R.id.yaxis_3).text = data.yLabels[2]
        val chart = vh.getView<OverallChart>(R.id.chart)
        chart.setData(data.items, data.points, -10, 110, data.items.size - 1, 1000L)
    }
}
