/*
 * Keeps a question index header in step with the pager position of a sheet. After attach stores
 * the view, two LiveData observers on the position controller call updateIndex on every change,
 * passing the chapter suite unless only questions are wanted. The suite, when present, decides
 * what the header shows; otherwise the sheet title and question count are shown directly.
 */
package com.vallenix.android.exercise.objective.exercise

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.question.common.view.QuestionIndexView
import unnamed.ChapterQuestionSuite2
import unnamed.PagePositionController

class QuestionIndexUI(
    private val sheet: Sheet,
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val positionState: PagePositionController,
    private val baseActivity: BaseActivity
) {
    private var questionIndexView: QuestionIndexView? = null

    fun attach(questionIndexView: QuestionIndexView, onlyQuestions: Boolean = false) {
        this.questionIndexView = questionIndexView
        positionState.targetLiveData.observe(baseActivity) {
            // A target change brings no position of its own, so the controller's current selected
            // position is read instead.
            updateIndex(positionState.selectedPosition, if (onlyQuestions) null else chapterQuestionSuite)
        }
        positionState.selectedLiveData.observe(baseActivity) { position ->
            updateIndex(position, if (onlyQuestions) null else chapterQuestionSuite)
        }
    }

    fun updateIndex(position: Int, suite: ChapterQuestionSuite2?) {
        val sheetTitle = sheet.name ?: ""
        suite?.run {
            // The suite branch reads the controller's selected position, not the position
            // argument.
            QuestionIndexView.bind(
                questionIndexView, this, sheetTitle, positionState.selectedPosition, QuestionIndexView.Mode.QUESTION
            )
        } ?: run {
            // Positions at or past the question count, such as 10 on a 10-question sheet, show
            // only the title.
            if (position < sheet.questionCount) {
                questionIndexView?.setContent(
                    sheetTitle, sheet.questionCount, position, QuestionIndexView.Mode.QUESTION
                )
            } else {
                questionIndexView?.setText(sheetTitle)
            }
        }
    }
}
