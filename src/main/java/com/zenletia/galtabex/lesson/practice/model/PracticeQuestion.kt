/*
 * Serializable data class holding one practice question's content, correct and user answers,
 * display flags and timing counters. A question can nest sub-questions in subQuestion, and each
 * can point back to its parent through father. Equality, hashing and the string form all come from
 * one field list.
 */
package com.zenletia.galtabex.lesson.practice.model

import java.io.Serializable

/**
 * Only the fields with defaults can be left out at construction; all fields are mutable vars.
 */
data class PracticeQuestion(
        var analysis: InfoBlock?,
        var answer: String,
        var options: ArrayList<PracticeOption>,
        var questionNo: String,
        var questionType: Int,
        var subQuestion: ArrayList<PracticeQuestion>?,
        var subjectId: String,
        var title: InfoBlock,
        var userAnswer: String?,
        //保存第一次提交的答案
        var firstUserAnswer: String?,
        var circle: String?,
        var father: PracticeQuestion? = null,
        var index: Int = 0,
        var isShowAnalysis: Boolean = false,
        var total: Int = 0,
        var wordInfo: WordInfo? = null,
        var isAdditional: Boolean = false,
        var isCommitSuccess: Boolean = false,
        var isScrollToBottom: Boolean = false,
        var isShowFirstUserAnswer: Boolean = false,
        var isAlreadyAddAddition: Boolean = false,
        var practiceDone: Int = 0,
        var applyTime: String?,
        var isCommitting: Boolean = false,
        var dismissFinishButton: Boolean = false,
        var spendTime: Long = 0L,
        var beginTime: Long = 0L,
        var onPauseTime: Long = 0L,
        var unCountTime: Long = 0L
) : Serializable {

    // father is left out so a parent and its sub-questions do not refer to each other endlessly
    private fun fields(): List<Any?> = listOf(analysis, answer, options, questionNo, questionType,
            subQuestion, subjectId, title, userAnswer, firstUserAnswer, circle, index, isShowAnalysis,
            total, wordInfo, isAdditional, isCommitSuccess, isScrollToBottom, isShowFirstUserAnswer,
            isAlreadyAddAddition, practiceDone, applyTime, isCommitting, dismissFinishButton,
            spendTime, beginTime, onPauseTime, unCountTime)

    /**
     * Two questions with equal fields but different father values compare equal.
     */
    override fun equals(other: Any?): Boolean =
            this === other || (other is PracticeQuestion && fields() == other.fields())

    /**
     * Hashing the same list keeps equal questions hashing alike, but changing any listed field
     * changes the hash.
     */
    override fun hashCode(): Int = fields().hashCode()

    /**
     * Prints the name followed by the list's bracketed values, for example "PracticeQuestion[null,
     * A, …]".
     */
    override fun toString(): String = "PracticeQuestion" + fields().toString()
}
