/*
 * Groups word questions with a finished flag, a lives count and a default drop speed, read from
 * JSON by Moshi.
 */
package com.vallenix.android.business.cet.common.word.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartQuestionWrapper(
    var finished: Boolean = false,
    var livesCount: Int = 0,
    var defaultDropSpeed: Int = 0,
    var questionVOS: MutableList<WordQuestion>? = null
)
