/*
 * Turns a TaskStatistics object into one or more pages of display data. Each page holds headline
 * items, a chart caption, three axis marks and a list of chart points. createPages decides how
 * many pages to build, and buildPage picks labels, marks and point values by the concrete
 * statistics type. The private text builders use SpanUtils to render each number in a large bold
 * highlight style, followed by a unit in a small plain style.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.module.jingpinban.task.statistics.TaskStatistics
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * In every page built here the three chartSign marks stand at 0.2, 0.6 and 1.0 of the scale that
 * ChartPoint.ratio uses; the fallback page has none.
 */
data class StatisticsDetailPageData(
    val pageTitle: String?,
    val mainItems: List<MainItem>, //最多3个
    val chartDataDesc: String, //图表数据说明
    val chartSign: List<String>, //图表标志
    val chartData: List<ChartPoint>, //图表数据
) {
    /**
     * Declared in the body, so it is mutable state outside equals, hashCode, copy and toString;
     * two pages with equal data compare equal whatever their selection.
     */
    var selected: Boolean = false

    /**
     * value is a CharSequence so it can carry the styled spans built below; explanation stays null
     * unless given, and only the finish-count item passes one.
     */
    class MainItem(
        val title: String,
        val value: CharSequence,
        val explanation: String? = null
    ) {}

    /**
     * dayTime is copied from the source stat, ratio is the point's fraction of the chart scale and
     * value is its ready-made label.
     */
    class ChartPoint(
        val dayTime: Long,
        val ratio: Float,
        val value: String
    )

    /**
     * Named companion, so Java calls StatisticsDetailPageData.StatisticsPageFactory.createPages
     * while Kotlin can call StatisticsDetailPageData.createPages.
     */
    companion object StatisticsPageFactory {

        /**
         * Throws NullPointerException when taskData is null. A JamAllData yields zero, one or two
         * pages, xingce before shenlun, each only when its stat is present; any other data type
         * yields exactly one page.
         */
        fun createPages(taskStatistics: TaskStatistics): List<StatisticsDetailPageData> {
            return when (taskStatistics.taskData!!) {
                is TaskStatistics.JamAllData -> {
                    val result = mutableListOf<StatisticsDetailPageData>()
                    val jamAllData = taskStatistics.taskData as TaskStatistics.JamAllData

                    if (jamAllData.xingceStat != null) {
                        result.add(buildPage(jamAllData.xingceStat!!))
                    }

                    if (jamAllData.shenlunStat != null) {
                        result.add(buildPage(jamAllData.shenlunStat!!))
                    }

                    result
                }
                else -> {
                    // buildPage returns an empty page for types it does not recognise, so this
                    // list always has one element.
                    listOf(buildPage(taskStatistics.taskData!!))
                }
            }
        }

        /**
         * Every recognised branch builds three MainItems with the finish-count item first;
         * branches differ in labels, the stat fields that feed them, and how chart values are
         * scaled and labelled.
         */
        private fun buildPage(stat: TaskStatistics.StatisticsData): StatisticsDetailPageData {
            return when (stat) {
                is TaskStatistics.EpisodeData -> {

                    val mainItem = listOf(
                        buildFinishCountItem(stat),
                        MainItem(
                            "听课时长",
                            buildDurationText(stat.episodeListenTime)
                        ),
                        MainItem(
                            "参加直播次数",
                            buildCountText(stat.liveCount)
                        )

                    )

                    // The marks 1h, 3h and 5h sit at 0.2, 0.6 and 1.0 of the five-hour scale used
                    // for ratio below.
                    val chartSign = listOf("1h", "3h", "5h")

                    // ratio is study time over five hours, capped at 1: 2.5 h gives 0.5 and 6 h
                    // gives 1. value drops the spans, leaving plain text such as 1h30m.
                    val chartData = stat.dailyStats.map {
                        ChartPoint(
                            dayTime = it.dayTime,
                            ratio = min(1f, it.studyTime.toFloat() / TimeUnit.HOURS.toMillis(5)),
                            value = buildDurationText(it.studyTime).toString()
                        )
                    }

                    return StatisticsDetailPageData(
                        pageTitle = null,
                        mainItems = mainItem,
                        chartDataDesc = "听课时长",
                        chartSign = chartSign,
                        chartData = chartData
                    )
                }
                is TaskStatistics.StudyRoomData -> {

                    val mainItem = listOf(
                        buildFinishCountItem(stat),
                        MainItem(
                            "学习时长",
                            buildDurationText(stat.studyTime)
                        ),
                        MainItem(
                            "学霸称号",
                            buildCountText(stat.bestCount)
                        )

                    )

                    val chartSign = listOf("20%", "60%", "100%")

                    // scoreRatio is used as is; the label is it times 100, truncated, with a
                    // percent sign, so 0.876 gives 87%.
                    val chartData = stat.dailyStats.map {
                        ChartPoint(
                            dayTime = it.dayTime,
                            ratio = it.scoreRatio,
                            value = "${(it.scoreRatio * 100).toInt()}%"
                        )
                    }

                    return StatisticsDetailPageData(
                        pageTitle = null,
                        mainItems = mainItem,
                        chartDataDesc = "正确率",
                        chartSign = chartSign,
                        chartData = chartData
                    )
                }
                is TaskStatistics.JamSubData -> {

                    val mainItem = listOf(
                        buildFinishCountItem(stat),
                        MainItem(
                            "最高分",
                            buildNumberText(stat.highestScore)
                        ),
                        MainItem(
                            "解析课次数",
                            buildCountText(stat.jamCount)
                        )

                    )

                    val chartSign = listOf("20", "60", "100")

                    // Same ratio as the study-room page, but the label has no percent sign: 0.876
                    // gives 87, in line with the plain 20, 60, 100 marks.
                    val chartData = stat.dailyStats.map {
                        ChartPoint(
                            dayTime = it.dayTime,
                            ratio = it.scoreRatio,
                            value = "${(it.scoreRatio * 100).toInt()}"
                        )
                    }

                    // The title is the stat's tikuCourse name, or null when tikuCourse is null;
                    // every other branch uses null.
                    return StatisticsDetailPageData(
                        pageTitle = stat.tikuCourse?.name,
                        mainItems = mainItem,
                        chartDataDesc = "模考成绩",
                        chartSign = chartSign,
                        chartData = chartData
                    )
                }

                is TaskStatistics.ShuatibanData -> {
                    val mainItem = listOf(
                        buildFinishCountItem(stat),
                        MainItem(
                            "学习时长",
                            buildDurationText(stat.episodeListenTime)
                        ),
                        MainItem(
                            "最高正确率",
                            buildPercentText(stat.highestCorrectRatio)
                        )

                    )

                    val chartSign = listOf("20%", "60%", "100%")

                    // Points come from liveExerciseStats and its correctRatio rather than
                    // dailyStats, labelled as truncated percentages without a percent sign.
                    val chartData = stat.liveExerciseStats.map {
                        ChartPoint(
                            dayTime = it.dayTime,
                            ratio = it.correctRatio,
                            value = "${(it.correctRatio * 100).toInt()}"
                        )
                    }

                    return StatisticsDetailPageData(
                        pageTitle = null,
                        mainItems = mainItem,
                        chartDataDesc = "正确率",
                        chartSign = chartSign,
                        chartData = chartData
                    )
                }

                is TaskStatistics.ManualReview -> {
                    val mainItem = listOf(
                        buildFinishCountItem(stat),
                        MainItem(
                            "听课时长",
                            buildDurationText(stat.episodeListenTime)
                        ),
                        MainItem(
                            "最高得分率",
                            buildPercentText(stat.highestScoreRatio)
                        )

                    )

                    val chartSign = listOf("20%", "60%", "100%")

                    val chartData = stat.dailyStats.map {
                        ChartPoint(
                            dayTime = it.dayTime,
                            ratio = it.scoreRatio,
                            value = "${(it.scoreRatio * 100).toInt()}"
                        )
                    }

                    return StatisticsDetailPageData(
                        pageTitle = null,
                        mainItems = mainItem,
                        chartDataDesc = "得分率",
                        chartSign = chartSign,
                        chartData = chartData
                    )
                }

                is TaskStatistics.ChallengeStatistic -> {
                    val mainItem = listOf(
                        buildFinishCountItem(stat),
                        MainItem(
                            "上榜次数",
                            buildCountText(stat.winningCount)
                        ),
                        MainItem(
                            "最高正确率",
                            buildPercentText(stat.highestScoreRatio)
                        )

                    )

                    val chartSign = listOf("20%", "60%", "100%")

                    // Same point mapping as the manual-review branch: scoreRatio as is, label
                    // truncated to a whole number.
                    val chartData = stat.dailyStats.map {
                        ChartPoint(
                            dayTime = it.dayTime,
                            ratio = it.scoreRatio,
                            value = "${(it.scoreRatio * 100).toInt()}"
                        )
                    }

                    return StatisticsDetailPageData(
                        pageTitle = null,
                        mainItems = mainItem,
                        chartDataDesc = "得分率",
                        chartSign = chartSign,
                        chartData = chartData
                    )
                }

                else -> {
                    // Fallback for other StatisticsData types: a page with no items, an empty
                    // caption and no chart, so callers still get a page.
                    StatisticsDetailPageData(
                        pageTitle = null,
                        mainItems = emptyList(),
                        chartDataDesc = "",
                        chartSign = emptyList(),
                        chartData = emptyList(),
                    )
                }
            }
        }

        /**
         * value shows finishCount in the highlight style, then /totalCount in the normal style: 3
         * and 10 render as a large bold 3 followed by a small /10. explanation is the stat's
         * serviceExplanation.
         */
        private fun buildFinishCountItem(statistics: TaskStatistics.StatisticsData): MainItem {

            val finishCountText = SpanUtils()
                .append(statistics.finishCount.toString())
                .applyHighlightStyle()
                .append("/${statistics.totalCount}")
                .applyNormalStyle()
                .create()

            return MainItem(
                title = "完成次数",
                value = finishCountText,
                explanation = statistics.serviceExplanation
            )
        }

        /**
         * The number in the highlight style followed by the 次 suffix in the normal style, so 4
         * renders as 4次.
         */
        private fun buildCountText(num: Int): CharSequence {
            return SpanUtils()
                .append(num.toString())
                .applyHighlightStyle()
                .append("次")
                .applyNormalStyle()
                .create()
        }

        /**
         * Splits milliseconds into whole hours, leftover minutes and leftover seconds, each by
         * integer division.
         */
        private fun buildDurationText(duration: Long): CharSequence {
            val spanUtils = SpanUtils()
            val hourLine = TimeUnit.HOURS.toMillis(1)
            val minuteLine = TimeUnit.MINUTES.toMillis(1)
            val hour = duration / hourLine
            val min = (duration % hourLine) / minuteLine
            val sec = (duration % minuteLine) / TimeUnit.SECONDS.toMillis(1)

            // Zero parts are skipped, and seconds appear only below one hour: 3,725,000 ms gives
            // 1h2m, 65,000 gives 1m5s, 3,600,000 gives 1h and 0 gives 0s.
            if (hour > 0) {
                spanUtils
                    .append(hour.toString())
                    .applyHighlightStyle()
                    .append("h")
                    .applyNormalStyle()
            }
            if (min > 0) {
                spanUtils
                    .append(min.toString())
                    .applyHighlightStyle()
                    .append("m")
                    .applyNormalStyle()
            }

            if (hour == 0L) {
                spanUtils
                    .append(sec.toString())
                    .applyHighlightStyle()
                    .append("s")
                    .applyNormalStyle()
            }

            return spanUtils.create()
        }

        /**
         * Ratio times 100 is truncated toward zero, then gets a % suffix: 0.456 gives 45% and
         * 0.999 gives 99%.
         */
        private fun buildPercentText(ratio: Float): CharSequence {
            return SpanUtils()
                .append((ratio * 100).toInt().toString())
                .applyHighlightStyle()
                .append("%")
                .applyNormalStyle()
                .create()
        }

        /**
         * Prints the number's own toString in the highlight style with no unit, so an Int shows as
         * digits and a Double keeps its decimal part, such as 85.0.
         */
        private fun buildNumberText(number: Number): CharSequence {
            return SpanUtils()
                .append(number.toString())
                .applyHighlightStyle()
                .create()
        }

        /**
         * SpanUtils styles apply to the span appended just before, so each builder calls this
         * right after appending a number: bold, 20 sp and a fixed color.
         */
        private fun SpanUtils.applyHighlightStyle(): SpanUtils {
            return setBold()
                .setFontSize(20, true)
                .setForegroundColor(Color.parseColor("#1B2126"))
        }

        /**
         * Style for units and suffixes: default typeface, 12 sp and a second fixed color.
         */
        private fun SpanUtils.applyNormalStyle(): SpanUtils {
            return setTypeface(Typeface.DEFAULT)
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#8894A6"))
        }
    }


}
