/*
 * JSON message body for a smart pen answer, holding one optional UserAnswer.
 */
package com.vallenix.android.exercise.objective.exercise

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SmartpenUserAnswer {
    var data: UserAnswer? = null
}
