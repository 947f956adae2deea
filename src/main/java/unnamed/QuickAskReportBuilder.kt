/*
 * Builds a Shenlun report for a quick-ask question, passing the question and solution state to the
 * score calculator base.
 */
package unnamed

import com.vallenix.android.split.question.common.data.shenlun.report.ShenlunExerciseReport
import com.vallenix.android.split.question.common.extra_service.quick_ask.QuickAskQuestion

class QuickAskReportBuilder(
    quickAskQuestion: QuickAskQuestion,
    solutionsState: SolutionDataSource3
) : SolutionScoreCalculator<ShenlunExerciseReport>(quickAskQuestion, solutionsState) {
    /**
     * analyses becomes a one-element array holding the question's analysis. If the analysis is
     * null, analyses keeps the report's default.
     */
    override fun buildReport(
        quickAskQuestion: QuickAskQuestion
    ): ShenlunExerciseReport {
        return ShenlunExerciseReport().apply {
            quickAskQuestion.questionAnalysis
                ?.let { analyses = arrayOf(it) }
        }
    }
}
