/*
 * Holds a mutable WordQuestion list, a finished flag, a lives count and a drop speed, and every
 * property has a default.
 */
package com.vallenix.android.business.cet.common.word.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WordChallengeQuestionSet(
    var questionVOS: MutableList<WordQuestion>? = mutableListOf(),
    var finished: Boolean = false,
    var livesCount: Int = 0,
    var defaultDropSpeed: Int = 0
)
