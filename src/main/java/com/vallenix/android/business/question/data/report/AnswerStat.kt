/*
 * Immutable record of key, id, prefix, integer status and float scoreRate, mapped to JSON.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerStat(
    val key: String,
    val id: Long,
    val prefix: String,
    val status: Int,
    val scoreRate: Float,
)
