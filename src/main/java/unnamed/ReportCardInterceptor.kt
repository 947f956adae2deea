/*
 * Hook for report cards. By default no card type is claimed and binding does nothing, so
 * implementers override only the members they need.
 */
package unnamed

import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.gwy.question.exercise.report.data.ReportCardType

interface ReportCardInterceptor {
    fun shouldShowCard(
        reportAdapterBuilder: ReportTemplateBuilder,
        report: CombineExerciseReport,
        cardType: ReportCardType
    ): Boolean {
        // With this default, an implementation that overrides nothing shows no cards.
        return false
    }

    fun onBindCard(
        reportAdapterBuilder: ReportTemplateBuilder,
        report: CombineExerciseReport,
        cardType: ReportCardType
    ) {
    }
}
