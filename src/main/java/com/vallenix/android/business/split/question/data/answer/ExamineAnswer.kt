/*
 * An examine answer holding a list of ExaminePoint and a deduct value; it counts as answered once
 * the list has an entry but is never done.
 */
package com.vallenix.android.business.split.question.data.answer

import com.squareup.moshi.JsonClass
import unnamed.toJsonString

@JsonClass(generateAdapter = true)
class ExamineAnswer : Answer(EXAMINE_TYPE) {
    var examines: MutableList<ExaminePoint>? = null
    var deduct = 0f

    override fun isAnswered(): Boolean {
        return !examines.isNullOrEmpty()
    }

    override fun isDone(): Boolean {
        return false
    }

    override fun writeJson(): String {
        return this.toJsonString()
    }
}
