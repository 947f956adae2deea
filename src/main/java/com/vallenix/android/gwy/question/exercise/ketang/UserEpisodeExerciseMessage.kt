package com.vallenix.android.gwy.question.exercise.ketang

import unnamed.JsonClass

/**
 * Moshi code generation pairs this class with UserEpisodeExerciseMessageJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class UserEpisodeExerciseMessage(val tikuExerciseId: Long)
