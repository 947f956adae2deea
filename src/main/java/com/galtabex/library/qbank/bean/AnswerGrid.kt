/*
 * Holds one question's answer state, which is serialized along with the question.
 */
package com.galtabex.library.qbank.bean

import java.io.Serializable

/**
 * 一道题的作答：题目 id、正确答案 bingo、用户答案 answer、用时 cost（毫秒）。
 */
class AnswerGrid(val questionId: String) : Serializable {
    var bingo: ArrayList<String> = ArrayList()
    var answer: ArrayList<String> = ArrayList()
    var cost: Long = 0

    /**
     * 作答来自哪种出题（题源、知识点等）。
     */
    var source: Int = 0

    /**
     * Transient, so the flag is false again after deserialization.
     */
    @Transient
    var committed: Boolean = false

    fun isCommitted(): Boolean = committed

    /**
     * 已作答且与正确答案一致（不计顺序）。
     */
    fun checkAnswerGridAgree(): Boolean {
        // Comparing sets ignores order and duplicates, so [A,B] matches [B,A]. An empty answer
        // never counts as correct, even when bingo is empty.
        return answer.isNotEmpty() && answer.toSet() == bingo.toSet()
    }

    /**
     * 已作答。
     */
    fun checkQuestionAnswerFinished(): Boolean {
        return answer.isNotEmpty()
    }
}
