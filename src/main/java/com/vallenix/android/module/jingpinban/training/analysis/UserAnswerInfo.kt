/*
 * Moshi model for one recorded user answer to a question, with an optional nested answer holding
 * deduct and type values.
 */
package com.vallenix.android.module.jingpinban.training.analysis

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
class UserAnswerInfo(
    val questionId: Long,
    val questionIndex: Long,
    val time: Int,
    val flag: Int,
    var answer: Answer?
) {
    @p58(generateAdapter = true)
    class Answer(
        val deduct: Int,
        val type: Int
    )
}
