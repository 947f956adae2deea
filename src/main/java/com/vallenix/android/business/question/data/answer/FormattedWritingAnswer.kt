/*
 * Holds an answer as an array of possibly null blank strings and passes 227 to the Answer
 * constructor; its JSON text comes from JsonHelper.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonClass
import unnamed.JsonHelper
import unnamed.QuestionTextUtils
import unnamed.QuestionTypeUtils

@JsonClass(generateAdapter = true)
class FormattedWritingAnswer : Answer(227) {

    var blanks: Array<String?>? = null

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }

    override fun isAnswered(): Boolean {
        return QuestionTextUtils.anyValid(blanks)
    }

    override fun isDone(): Boolean {
        return QuestionTypeUtils.allValid(blanks)
    }
}
