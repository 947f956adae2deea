/*
 * Shows the current question position for an exercise sheet in a QuestionIndexView. It redraws
 * whenever the position state's scroll position or question index changes, and it shows or hides
 * the view from the answer state's boolean. showIndex chooses between a plain title, a
 * chapter-aware index, or a count-based index. Until attach stores the view, showIndex has no
 * visible effect.
 */
package com.vallenix.android.module.yingyu.english.exercise.question

import android.view.View
import androidx.core.view.isVisible
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Sheet
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.split.question.common.view.QuestionIndexView
import unnamed.AnswerStateManager
import unnamed.ChapterSuiteList
import unnamed.DimensionUtils
import unnamed.ExerciseState
import unnamed.OrientationUtils
import unnamed.QuestionHelper

class CetEnglishQuestionIndexUI(
    private val sheet: Sheet,
    private val chapterQuestionSuite: ChapterSuiteList,
    private val positionState: CetEnglishPositionState,
    private val exerciseFeatures: ExerciseState,
    private val paragraphState: AnswerStateManager,
    private val baseActivity: BaseActivity
) {
    private var questionIndexView: QuestionIndexView? = null

    fun attach(questionIndexView: QuestionIndexView, onlyQuestions: Boolean = false) {
        this.questionIndexView = questionIndexView
        // Resize the shadow layout and set its top padding
        questionIndexView.findViewById<View>(R.id.shadow_layout)?.let {
            OrientationUtils.setHeight(it, DimensionUtils.dpToPx(54f))
            val padding = DimensionUtils.dpToPx(15f)
            it.setPadding(it.paddingLeft, padding, it.paddingRight, it.paddingBottom)
        }

        // A scroll change carries no index, so this re-reads the current question index, which
        // falls back to 0 when unset.
        positionState.getScrollPositionLive().observe(baseActivity) {
            showIndex(positionState.getQuestionIndexValue(), if (onlyQuestions) null else chapterQuestionSuite)
        }
        positionState.getQuestionIndexLive().observe(baseActivity) { position ->
            showIndex(position, if (onlyQuestions) null else chapterQuestionSuite)
        }
        // The view is visible only when the value is exactly true. False or null hides it.
        paragraphState.boolLive.observe(baseActivity) {
            questionIndexView.isVisible = it == true
        }
    }

    fun showIndex(index: Int, chapterSuite: ChapterSuiteList?) {
        val exerciseName = sheet.name ?: ""
        if (chapterSuite != null) {
            // In review mode, only the sheet name is shown, with no position.
            if (exerciseFeatures.isReviewMode) {
                questionIndexView?.showTitle(exerciseName)
            } else {
                QuestionIndexView.showQuestionIndex(
                    questionIndexView, chapterSuite,
                    exerciseName,
                    if (exerciseFeatures.isReviewMode) -1 else index,
                    QuestionIndexView.Mode.QUESTION
                )
                // Runs after the index is drawn, so any label it sets replaces the index text.
                highlightQuestion(index, chapterSuite)
            }
        } else {
            // Without chapters, index 3 of 10 questions shows the position. Index 10 or more shows
            // only the title.
            val questionCount = sheet.questionCount
            if (index < questionCount) {
                questionIndexView?.showIndex(
                    exerciseName,
                    questionCount,
                    index,
                    QuestionIndexView.Mode.QUESTION
                )
            } else {
                questionIndexView?.showTitle(exerciseName)
            }
        }
    }

    private fun highlightQuestion(index: Int, chapterSuite: ChapterSuiteList) {
        if (!chapterSuite.isQuestionPage(index)) return
        if (chapterSuite.isQuestionPage(index)) {
            // The text is relabelled only when QuestionHelper.isFirstSuiteWriting returns true for
            // these suites. Otherwise the plain index stays.
            val isXdhb =
                QuestionHelper.isFirstSuiteWriting(chapterSuite.suites)
            if (isXdhb) {
                val id = chapterSuite.getQuestionId(index)
                // Suites are searched in order, and the first question whose id matches supplies
                // the label. If no question matches, the text is left unchanged.
                for (suite in chapterSuite.suites) {
                    val current = suite.questions.find { it.id == id }
                    if (current != null) {
                        questionIndexView?.setIndexText(
                            QuestionHelper.getQuestionLabel(current)
                        )
                        return
                    }
                }
            }
        }
    }
}
