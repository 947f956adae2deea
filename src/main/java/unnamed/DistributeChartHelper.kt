/*
 * Turns a list of daily study-time stats into bar chart data. It first rescales each stat's study
 * time, in place, into a mapped value from 0 to 100. That mapped value drives the bar heights and
 * the y axis, while the raw time supplies each bar's title. Bar width comes from the screen width,
 * the axis is cut into fifths of the largest mapped value, and the last bar is selected. A null or
 * empty list yields one placeholder bar for today.
 */
package unnamed

import com.blankj.utilcode.util.TimeUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.ti.R
import com.vallenix.android.ti.learndata.DistributeChart
import com.vallenix.android.ti.learndata.UserStudyTimeDailyStat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale

class DistributeChartHelper {
    companion object {
        @JvmStatic
        fun buildChartData(
            distributeChartData: BarChartData,
            scoreStats: List<UserStudyTimeDailyStat?>?,
            activity: BaseActivity
        ): BarChartData {
            distributeChartData.styleRes = R.style.OverallChart_Blue
            // This must run first, because it writes the mapstudyTime values read below; a null
            // element throws here.
            normalizeStudyTimes(scoreStats)
            var maxValue = 0
            val items: MutableList<DistributeChart.ChartItem> =
                LinkedList()
            if (scoreStats != null) {
                // Each bar gets the screen width less 90dp, divided by the gaps between bars, with
                // at most six bars per screen. For example, 810px with four stats gives 810 / 3 =
                // 270px, and ten stats give 810 / 6 = 135px.
                if (scoreStats.size == 1) {
                    distributeChartData.xAxisItemWidth =
                        ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(90)
                } else if (scoreStats.size > 6) {
                    distributeChartData.xAxisItemWidth =
                        (ScreenUtils.getScreenWidth(activity) - DensityUtils.dpToPx(90)) / 6
                } else {
                    distributeChartData.xAxisItemWidth =
                        (ScreenUtils.getScreenWidth(activity) - DensityUtils.dpToPx(90)) / (scoreStats.size - 1)
                }
                // A single stat is added twice as the same object, so the chart has two points.
                // After normalizing, its mapped value is always 100, so maxValue is 100.
                if (scoreStats.size == 1) {
                    maxValue = scoreStats[0]!!.mapstudyTime.toInt()
                    val item = DistributeChart.ChartItem()
                    item.subtitle = formatDay(scoreStats[0]!!.dayTime)
                    item.name = formatDay(scoreStats[0]!!.dayTime)
                    item.value = scoreStats[0]!!.mapstudyTime
                    item.title = StudyTimeFormatter.studyTimeSimpleText(scoreStats[0]!!.studyTime)
                        .toString()
                    items.add(item)
                    items.add(item)
                } else {
                    val n = scoreStats.size
                    var minValue = Int.MAX_VALUE
                    for (i in 0 until n) {
                        minValue = Math.min(minValue, scoreStats[i]!!.mapstudyTime.toInt())
                        maxValue = Math.max(maxValue, scoreStats[i]!!.mapstudyTime.toInt())
                        val item = DistributeChart.ChartItem()
                        item.subtitle = formatDay(scoreStats[i]!!.dayTime)
                        item.name = formatDay(scoreStats[i]!!.dayTime)
                        item.value = scoreStats[i]!!.mapstudyTime
                        item.secondaryValue = scoreStats[i]!!.studyTime
                        item.title = StudyTimeFormatter.studyTimeSimpleText(scoreStats[i]!!.studyTime)
                            .toString()
                        items.add(item)
                    }
                }
            }
            distributeChartData.items = items
            if (items.size == 1) {
                val item = DistributeChart.ChartItem()
            } else if (CollectionHelper.isEmpty(items)) {
                val item = DistributeChart.ChartItem()
                item.subtitle = formatDay(System.currentTimeMillis())
                item.value = calcScale(0, 100, 0)
                items.add(item)
                distributeChartData.items = items
                maxValue = 100
            }
            // Labels step down by fifths using integer division, top first: a maxValue of 100
            // gives 100, 80, 60, 40, 20, 0. The y lines use the same values.
            val roundVals: Array<String> = arrayOf(
                maxValue.toString(),
                (maxValue * 4 / 5).toString(),
                (maxValue * 3 / 5).toString(),
                (maxValue * 2 / 5).toString(),
                (maxValue / 5).toString(),
                "0"
            )
            distributeChartData.yAxisNames = roundVals.asList()
            distributeChartData.yLines =
                listOf(maxValue, maxValue * 4 / 5, maxValue * 3 / 5, maxValue * 2 / 5, maxValue / 5, 0)
            distributeChartData.currentIndex = items.size - 1
            return distributeChartData
        }

        /**
         * min starts at 0 rather than at the first value, so non-negative times map as time * 100
         * / largest, truncated: 30, 60 and 120 become 25, 50 and 100. When max equals min, as when
         * every time is 0, each stat gets 100. A null list is left untouched.
         */
        fun normalizeStudyTimes(weeklyStudyTimes: List<UserStudyTimeDailyStat?>?) {
            var min: Long = 0
            var max = Long.MIN_VALUE
            if (weeklyStudyTimes != null) {
                val size = weeklyStudyTimes.size
                for (i in 0 until size) {
                    val stt = weeklyStudyTimes[i]!!.studyTime
                    if (stt < min) {
                        min = stt
                    }
                    if (stt > max) {
                        max = stt
                    }
                }
            }
            if (weeklyStudyTimes != null) {
                val size = weeklyStudyTimes.size
                for (i in 0 until size) {
                    if (max == min) {
                        weeklyStudyTimes[i]!!.mapstudyTime = 100
                    } else {
                        weeklyStudyTimes[i]!!.mapstudyTime =
                            ((weeklyStudyTimes[i]!!.studyTime - min) * 100.0 / (max - min)).toLong()
                    }
                }
            }
        }

        fun calcScale(min: Long, max: Long, num: Long): Long {
            // This is a linear map: num = max gives 100 and num = min gives 20, using long integer
            // division. Equal bounds give 60.
            return if (max == min) 60 else 100 + 80 * (num - max) / (max - min)
        }

        fun formatDay(time: Long): String? {
            // Formats as a two-digit month and day joined by a dot, in the default time zone.
            return TimeUtils.date2String(Date(time), SimpleDateFormat("MM.dd", Locale.CHINESE))
        }
    }
}
