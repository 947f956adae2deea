/*
 * Holds a single-choice answer as a chosen option id, tagged with the type code 101 passed to
 * Answer, plus a local string excluded from JSON as a transient field.
 */
package com.vallenix.android.business.split.question.data.answer.kaoyan

import com.vallenix.android.business.split.question.data.answer.Answer
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class SingleChoiceAnswer @JvmOverloads constructor(
    val optionId: Int,
    @Transient var localRight: String = "",
) : Answer(SINGLE_TYPE) {

    /**
     * A negative option id means no option is chosen; 0 and above count as answered.
     */
    override fun isDone() = optionId >= 0

    override fun writeJson(): String = JsonHelper.toJsonString(this)

    companion object {
        const val SINGLE_TYPE = 101
    }
}
