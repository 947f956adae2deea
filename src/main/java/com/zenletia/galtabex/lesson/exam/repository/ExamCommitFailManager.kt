package com.zenletia.galtabex.lesson.exam.repository

import com.zenletia.galtabex.lesson.exam.bean.Question

/** Keeps the questions whose answer commit failed, one entry per question number, in the order they failed. */
object ExamCommitFailManager {
    private val failedQuestions = LinkedHashMap<String?, Question>()

    fun recordFailedQuestion(question: Question) {
        failedQuestions[question.questionNo] = question
    }
}
