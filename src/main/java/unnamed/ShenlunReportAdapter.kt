/*
 * Builds a ShenlunExerciseReport for a quick-ask question. When the question has an analysis, it
 * becomes the only element of the report's analyses array; otherwise the array is left unset.
 */
package unnamed

import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport
import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskQuestion

class ShenlunReportAdapter(quickAskQuestion: QuickAskQuestion, solutionsState: SolutionRepository) :
        BaseQuickAskExerciseState<ShenlunExerciseReport>(quickAskQuestion, solutionsState) {

    override fun createReport(quickAskQuestion: QuickAskQuestion): ShenlunExerciseReport {
        val report = ShenlunExerciseReport()
        if (quickAskQuestion.questionAnalysis != null) {
            report.analyses = arrayOf(quickAskQuestion.questionAnalysis)
        }
        return report
    }
}
