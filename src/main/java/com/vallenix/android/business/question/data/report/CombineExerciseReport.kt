/*
 * Holds one combined exercise report; its typed sections in subReports can be looked up by class.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombineExerciseReport(
    val exerciseId: String,
    val ancientExerciseId: AncientExerciseId,
    val sheetType: Int,
    val subReports: List<ReportSubData>,
    val userAnswers: Map<String, AnswerStat>?,
    val switchVO: SwitchVO
) {
    /**
     * Returns the first sub-report whose runtime type is T, or null when none matches; later
     * matches are ignored.
     */
    inline fun <reified T: ReportSubData> getSubData(): T? {
        return subReports.firstOrNull { it is T } as T?
    }
}
