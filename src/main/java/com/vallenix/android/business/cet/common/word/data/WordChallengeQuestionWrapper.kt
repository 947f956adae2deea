/*
 * Groups a WordChallengeQuestionSet, a WordAuxData list and two word counts, and since every
 * property has a default, it can be built with no arguments.
 */
package com.vallenix.android.business.cet.common.word.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WordChallengeQuestionWrapper(
    var questionSetVO: WordChallengeQuestionSet? = null,
    var panelEnums: List<WordAuxData>? = null,
    var totalWordCount: Int = 0,
    var learnedWordCount: Int = 0
)
