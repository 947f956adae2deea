/*
 * Process-wide in-memory set of question ids.
 */
package com.galtabex.library.qbank.cache

/**
 * 本次已申请讲题的题目 id。
 */
object AppliedQuestions {

    private val ids = HashSet<String>()

    fun isApplied(questionId: String): Boolean = questionId in ids

    fun add(questionId: String) {
        // Adding an id that is already present changes nothing.
        ids.add(questionId)
    }
}
