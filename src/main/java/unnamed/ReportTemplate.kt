/*
 * Describes a report template and matches reports to it by their sheet type. With the default
 * empty sheetTypes, no sheet type and no report ever match.
 */
package unnamed

import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.gwy.question.exercise.report.data.ReportCardType

data class ReportTemplate(
        val bizName: String,
        val desc: String,
        private val sheetTypes: Set<Int> = emptySet(),
        val subBizNames: List<ReportCardType>
) {
    fun containsSheetType(sheetType: Int): Boolean = sheetTypes.contains(sheetType)

    fun containsReport(report: CombineExerciseReport) = containsSheetType(report.sheetType)
}
