/*
 * Pairs a Long id with a tikuPrefix string, read and written as JSON.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AncientExerciseId(
    val id: Long,
    val tikuPrefix: String,
)
