/*
 * Moshi-serialized record of an episode exercise: its prefix, exercise id and finished flag.
 */
package com.vallenix.android.gwy.question.exercise.ketang

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateEpisodeExerciseItem(
    val tikuPrefix: String,
    val tikuExerciseId: Long,
    val finished: Boolean
)
