/*
 * Holds an evaluation as read from JSON: its subjects, each subject's exercises with finish and
 * total counts, and a report status that hasReport reads.
 */
package com.vallenix.android.module.jingpinban.evaluation.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EvaluationDetail constructor(
    val id: Long,
    val title: String,
    val reportStatus: Int,
    val subjectEvaluations: List<SubjectEvaluation>?,
) {

    @JsonClass(generateAdapter = true)
    class SubjectEvaluation constructor(
        val evaluationExercises: List<EvaluationExercise>,
        val subject: Subject,
        val finishCount: Int,
        val totalCount: Int,
    ) {
    }

    @JsonClass(generateAdapter = true)
    class Subject constructor(
        val id: Long,
        val title: String?,
    ) {
    }

    companion object {
        /**
         * True only when reportStatus equals 10; EvaluationAdapter adds its report row only in
         * that case.
         */
        val EvaluationDetail.hasReport: Boolean
            get() = reportStatus == 10
    }
}
