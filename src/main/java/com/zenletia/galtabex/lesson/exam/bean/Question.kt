/*
 * An exam question mapped from JSON by Gson, with nested sub-questions, plus a link to its group
 * and a back-reference to its parent. Because a parent holds its children and each child points
 * back through father, the hand-written equals and toString leave father out or print only its
 * questionNo. This keeps them from looping forever. hashCode uses questionNo alone.
 */
package com.zenletia.galtabex.lesson.exam.bean

import com.google.gson.annotations.SerializedName
import com.zenletia.galtabex.lesson.practice.model.PracticeOption
import java.io.Serializable

/**
 * Because this data class overrides equals, hashCode and toString, the generated versions are not
 * used. The generated copy and componentN functions still include father.
 */
data class Question(
        @SerializedName("analysis")
        var analysis: ComplexTextVO?,
        @SerializedName("answer")
        var answer: String?,
        @SerializedName("index")
        var index: String?,
        @SerializedName("mquestionNo")
        var mquestionNo: String?,
        @SerializedName("mtitle")
        var mtitle: String?,
        @SerializedName("options")
        var options: List<PracticeOption>?,
        @SerializedName("originalTitle")
        var originalTitle: ComplexTextVO?,
        @SerializedName("partId")
        var partId: Int?,
        @SerializedName("partIndex")
        var partIndex: Int?,
        @SerializedName("questionNo")
        var questionNo: String?,
        @SerializedName("questionType")
        var questionType: Int?,
        @SerializedName("score")
        var score: Float?,
        @SerializedName("sectionId")
        var sectionId: Int?,
        @SerializedName("status")
        var status: Int?,
        @SerializedName("subQuestion")
        var subQuestion: List<Question>?,
        @SerializedName("title")
        var title: ComplexTextVO?,
        @SerializedName("userAnswer")
        var userAnswer: String?,
        @SerializedName("userScore")
        var userScore: Float?,
        var isShowAnalysis: Boolean?,
        var section: ExamQuestionGroup?,
        var indexInSection: Int?,
        var father: Question?,
) : Serializable {
    /**
     * This stays consistent with equals, since questionNo is one of the compared fields. A null
     * questionNo hashes the same as an empty one, so those questions share a bucket.
     */
    override fun hashCode(): Int {
        return questionNo.orEmpty().hashCode()
    }

    /**
     * Compares every field except father, so a parent and its sub-questions do not recurse into each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Lists compare element by element, so subQuestion lists recurse into each child's equals,
        // which again skips father.
        return other is Question && fields() == other.fields()
    }

    /**
     * Printing father itself would print its subQuestion list, which contains this question, and
     * recurse without end.
     */
    override fun toString(): String {
        return "Question(analysis=$analysis, answer=$answer, index=$index, mquestionNo=$mquestionNo, " +
                "mtitle=$mtitle, options=$options, originalTitle=$originalTitle, partId=$partId, " +
                "partIndex=$partIndex, questionNo=$questionNo, questionType=$questionType, score=$score, " +
                "sectionId=$sectionId, status=$status, subQuestion=$subQuestion, title=$title, " +
                "userAnswer=$userAnswer, userScore=$userScore, isShowAnalysis=$isShowAnalysis, " +
                "section=$section, indexInSection=$indexInSection, fatherQuestionNo=${father?.questionNo})"
    }

    /**
     * Any new constructor field must be added here and to toString, or equality will ignore it.
     */
    private fun fields(): List<Any?> = listOf(
            analysis, answer, index, mquestionNo, mtitle, options, originalTitle, partId, partIndex,
            questionNo, questionType, score, sectionId, status, subQuestion, title, userAnswer,
            userScore, isShowAnalysis, section, indexInSection
    )

    /**
     * Only a status of exactly 3 counts as right. A null or any other value returns false.
     */
    fun isRight(): Boolean {
        return status == 3
    }

}
