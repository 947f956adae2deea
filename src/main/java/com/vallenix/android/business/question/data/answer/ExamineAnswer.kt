/*
 * Answer for examine-type questions with a deduction and a list of marked points; it counts as
 * answered once a point exists, but is never done.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class ExamineAnswer() : Answer(EXAMINE_TYPE) {
    var deduct = 0f
    var examines: MutableList<ExaminePoint>? = null

    override fun isDone(): Boolean = false

    override fun writeJson(): String = JsonHelper.toJsonString(this)

    override fun isAnswered(): Boolean = examines?.isNotEmpty() == true
}
