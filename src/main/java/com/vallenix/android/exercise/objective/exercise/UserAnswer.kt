/*
 * One smart pen answer: the answer text and the question id, which defaults to 0.
 */
package com.vallenix.android.exercise.objective.exercise

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserAnswer {
    var answer: String? = null
    var questionId: Long = 0L
}
