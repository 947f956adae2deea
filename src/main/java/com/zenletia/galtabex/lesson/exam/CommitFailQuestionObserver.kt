/*
 * Hands each non-null question it observes to the commit-failure manager to be recorded. A null
 * emission is skipped without any call.
 */
package com.zenletia.galtabex.lesson.exam

import androidx.lifecycle.Observer
import com.zenletia.galtabex.lesson.exam.bean.Question
import com.zenletia.galtabex.lesson.exam.repository.ExamCommitFailManager

class CommitFailQuestionObserver : Observer<Question> {
    companion object {

        /**
         * Shared instance that can observe several sources, since it holds no state.
         */
        val instance = CommitFailQuestionObserver()
    }

    override fun onChanged(question: Question?) {
        if (null == question) return
        ExamCommitFailManager.recordFailedQuestion(question)
    }

}
