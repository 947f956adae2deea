/*
 * Builds a MixReport for a quick-ask question; the report carries the question's analysis as a
 * one-item list when it is present, and is left without analyses set when it is null.
 */
package unnamed

import com.vallenix.android.question.common.data.MixReport
import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskQuestion

internal class QuickAskReportConverter(
    quickAskQuestion: QuickAskQuestion,
    solutionsState: SolutionRepository
) : BaseQuickAskExerciseState<MixReport>(quickAskQuestion, solutionsState) {

    override fun createReport(quickAskQuestion: QuickAskQuestion): MixReport {
        val report = MixReport()
        quickAskQuestion.questionAnalysis?.let {
            report.setQuestionAnalyses(listOf(quickAskQuestion.questionAnalysis))
        }
        return report
    }
}
