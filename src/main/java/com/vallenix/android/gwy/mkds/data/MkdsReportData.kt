/*
 * Wraps a report of type T with optional position data, a string list and a member flag.
 */
package com.vallenix.android.gwy.mkds.data

import com.vallenix.android.business.question.data.report.ExerciseReport
import com.squareup.moshi.JsonClass

/**
 * 模考大赛 - 考试报告 Data
 */
@JsonClass(generateAdapter = true)
data class MkdsReportData<T : ExerciseReport>(
    val memberReportFlag: Int,
    val position: PositionReport?,
    val report: T,
    val sheetQuestionSolutionCdn: List<String>
) {
    /**
     * True only when the flag is exactly 1.
     */
    val hasMemberReport: Boolean
        get() = memberReportFlag == 1
}
