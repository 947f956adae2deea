/*
 * Holds one exercise entry of an episode as read from JSON, with its exercise and sheet ids, its
 * completion flag and its status codes.
 */
package com.vallenix.android.gwy.question.exercise.ketang

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeExerciseItem(
    val title: String,
    val tikuPrefix: String,
    val tikuExerciseId: Long,
    val finished: Boolean,
    val limitTime: Long,
    val questionCount: Int,
    val tikuSheetId: Long,
    val status: Int,
    val sheetStatus: Int,
)
