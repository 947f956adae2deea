/*
 * A JSON message that carries a single exercise id.
 */
package com.vallenix.android.gwy.question.exercise.ketang

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserEpisodeExerciseMessage(val tikuExerciseId: Long)
