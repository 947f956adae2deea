/*
 * One examine point: start and end indexes that default to -1, a text value, and a score.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExaminePoint(
        var startIndex: Int = -1,
        var endIndex: Int = -1,
        var value: String? = "",
        var score: Float = 0f)
