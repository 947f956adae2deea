/*
 * Moshi-serialized pair of a prefix and a sheet id for an episode.
 */
package com.vallenix.android.gwy.question.exercise.ketang

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentEpisodeExerciseItem(
    val tikuPrefix: String,
    val tikuSheetId: Long
)
