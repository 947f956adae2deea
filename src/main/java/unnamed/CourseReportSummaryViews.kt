/*
 * Appends one stat view per figure to the container. ExerciseSummaryRender builds each from a top
 * label, a value and a bottom unit. Totals and scores are blue, while wrong, unanswered and
 * not-answerable counts are red.
 */
package unnamed

import android.widget.LinearLayout
import com.vallenix.android.business.question.data.report.ReportCommonStat
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.exercise.report.ExerciseSummaryRender

/**
 * One course's answer counts in the report's exercise summary, in the "一共 6 题" form of
 * ExerciseSummaryRender: total, answered right and wrong (a subjective course shows its score
 * instead), unanswered and not answerable when non-zero, and the time spent.
 */
object CourseReportSummaryViews {

    @JvmStatic
    fun fillSummary(courseReport: ReportCommonStat.CourseReport, container: LinearLayout) {
        val context = container.context
        val stat = courseReport.courseStat
        val normalColor = context.resources.getColor(R.color.fb_blue)
        val wrongColor = context.resources.getColor(R.color.fb_red)
        fun add(top: String, value: String, bottom: String, color: Int) {
            container.addView(ExerciseSummaryRender.createStatView(context,
                    ExerciseSummaryRender.buildStatText(top, value, bottom, color)))
        }
        add("一共", stat.questionCount.toString(), "题", normalColor)
        if (courseReport.mixType == ReportCommonStat.MixType.Subjective) {
            add("做答", stat.answerCount.toString(), "题", normalColor)
            add("得分", ChineseNumberFormatter.formatFloat(stat.score.toFloat(), 1), "分", normalColor)
        } else {
            add("答对", stat.correctCount.toString(), "题", normalColor)
            // Wrong is answered minus right, clamped at zero: 8 answered and 6 right gives 2,
            // while 5 answered and 7 right gives 0 rather than -2.
            add("答错", (stat.answerCount - stat.correctCount).coerceAtLeast(0).toString(), "题", wrongColor)
        }
        // Unanswered leaves out the questions that cannot be answered: 10 questions, 6 answered
        // and 1 not answerable gives 3. A result of zero or below adds no view.
        val unanswered = stat.questionCount - stat.answerCount - stat.unAnswerableCount
        if (unanswered > 0) {
            add("未答", unanswered.toString(), "题", wrongColor)
        }
        if (stat.unAnswerableCount > 0) {
            add("不可做", stat.unAnswerableCount.toString(), "题", wrongColor)
        }
        add("总用时", ExerciseSummaryRender.formatElapsedValue(stat.elapseTime.toLong()),
                ExerciseSummaryRender.formatElapsedUnit(stat.elapseTime.toLong()), normalColor)
    }
}
