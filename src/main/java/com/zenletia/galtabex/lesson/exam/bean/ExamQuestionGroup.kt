/*
 * Holds one exam part mapped from JSON by Gson, with its directions, part and section ids and
 * question list, and counts its answerable items.
 */
package com.zenletia.galtabex.lesson.exam.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field is nullable and mutable, so a key absent from the JSON leaves it null.
 */
data class ExamQuestionGroup(
        @SerializedName("directions")
        var directions: ComplexTextVO?,
        @SerializedName("partName")
        var partName: String?,
        @SerializedName("partId")
        var partId: String?,
        @SerializedName("questions")
        var questions: MutableList<Question>?,
        @SerializedName("sectionId")
        var sectionId: String?
) : Serializable {
    // A question without sub-questions counts once; otherwise each sub-question counts.
    fun getTotalQuestionCount(): Int {
        // For example, one question without sub-questions plus one with three gives 1 + 3 = 4; a
        // null question list returns 0.
        var n = 0
        questions?.let {
            for (q in it) {
                if (q.subQuestion.isNullOrEmpty())
                    n++
                else
                    n += q.subQuestion?.size ?: 0
            }
        }
        return n
    }
}
