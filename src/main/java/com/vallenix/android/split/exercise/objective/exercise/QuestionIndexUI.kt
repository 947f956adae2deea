/*
 * Keeps a QuestionIndexView showing the sheet title and the current page's index as the pager
 * moves. attach stores the view and observes both the target-page and current-page LiveData of
 * ViewPagerSync, and each calls refreshIndex. With onlyQuestions the chapter suite is withheld, so
 * the plain question-count index is drawn.
 */
package com.vallenix.android.split.exercise.objective.exercise

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Sheet
import com.vallenix.android.split.question.common.view.QuestionIndexView
import unnamed.ChapterQuestionSuite
import unnamed.ViewPagerSync

class QuestionIndexUI(
    private val sheet: Sheet,
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val positionState: ViewPagerSync,
    private val baseActivity: BaseActivity,
) {
    private var questionIndexView: QuestionIndexView? = null

    fun attach(questionIndexView: QuestionIndexView, onlyQuestions: Boolean = false) {
        this.questionIndexView = questionIndexView
        // Even when the target page changes, the index is drawn for positionState.currentPage, not
        // for the target.
        positionState.targetPageLive.observe(baseActivity) {
            refreshIndex(
                positionState.currentPage,
                if (onlyQuestions) null else chapterQuestionSuite
            )
        }

        positionState.currentPageLive.observe(baseActivity) {
            refreshIndex(
                it,
                if (onlyQuestions) null else chapterQuestionSuite
            )
        }
    }

    fun refreshIndex(position: Int, chapterQuestionSuite: ChapterQuestionSuite?) {
        val title = sheet.name ?: ""
        if (chapterQuestionSuite != null) {
            // Here the suite path uses positionState.currentPage and ignores the position
            // argument.
            QuestionIndexView.showQuestionIndex(questionIndexView, chapterQuestionSuite, title, positionState.currentPage, QuestionIndexView.Mode.QUESTION)
        } else {
            val questionCount = sheet.questionCount
            // Pages at or past the question count show only the title. For example, with 10
            // questions, position 10 shows the title.
            if (position < questionCount) {
                questionIndexView?.showIndex(title, questionCount, position, QuestionIndexView.Mode.QUESTION)
            } else {
                questionIndexView?.showTitle(title)
            }
        }
    }
}
