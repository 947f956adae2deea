/*
 * Chooses the page a question pager opens on and saves the user's position in the activity's view
 * model store. A saved question id takes priority over the saved or computed resume index. The
 * resume index comes from the last answered question, mapped through caller-supplied conversions
 * between question ids and view indexes. The attach functions connect this to a position
 * controller, which receives the initial position and then reports every selection back to be
 * saved.
 */
package com.vallenix.android.exercise.objective.exercise

import com.vallenix.android.base.activity.BaseActivity
import kotlin.math.max
import kotlin.math.min
import unnamed.CachedValueProvider
import unnamed.ChapterQuestionSuite2
import unnamed.PagePositionController
import unnamed.UserAnswerState

class ExerciseIndexLocator(
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val userAnswerState: UserAnswerState,
    private val baseActivity: BaseActivity,
) {
    fun bindIndexMappers(
        questionIdToViewIndexMapper: (Long) -> Int,
        viewIndexToQuestionIdMapper: (Int) -> Long,
        locator: (Int) -> Unit,
        indexSubject: ((Int) -> Unit) -> Unit,
    ) {
        // Scans backward from the last question to find the highest answered index. If nothing is
        // answered, it returns 0 directly without going through the id-to-view mapper.
        fun findResumeIndex(): Int {
            val lastAnsweredIndex = (chapterQuestionSuite.questionCount() - 1 downTo 0).firstOrNull { i ->
                userAnswerState.getUserAnswer(chapterQuestionSuite.questionIdByIndex(i))
                    ?.answer
                    ?.isAnswered() == true
            } ?: -1
            return if (lastAnsweredIndex < 0) 0 else {
                // A finished answer of type 201 or 211 resumes at the following question
                val resumeIndex = lastAnsweredIndex + run {
                    val userAnswer = userAnswerState.getUserAnswer(
                        chapterQuestionSuite.questionIdByIndex(lastAnsweredIndex))
                    val answer = userAnswer?.answer
                    // For example, with 10 questions and index 6 as the last answered, a finished
                    // type-201 answer resumes at 7. At index 9 the clamp keeps it at 9.
                    if (answer != null && (answer.type == 201 || answer.type == 211) && answer.isDone()) 1 else 0
                }
                // The clamped question index is turned into a question id and then into a view
                // index, so the result is a page position.
                max(0, min(chapterQuestionSuite.questionCount() - 1, resumeIndex))
                    .let(chapterQuestionSuite::questionIdByIndex)
                    .let(questionIdToViewIndexMapper)
            }
        }

        val resumeIndexValue =
            CachedValueProvider(ExerciseIndexLocator::class.java.name) { findResumeIndex() }
        val initialQuestionIdValue = CachedValueProvider("init_question_id") {
            0L
        }
        // A positive saved id is used first. The default lambda yields 0, which falls through to
        // the resume index.
        val initialQuestionId = initialQuestionIdValue.get(baseActivity.viewModelStore)
        val initialResumeIndex = if (initialQuestionId > 0L) {
            questionIdToViewIndexMapper(initialQuestionId)
        } else {
            resumeIndexValue.get(baseActivity.viewModelStore)
        }
        locator(initialResumeIndex)
        // Every selected index saves both its question id and the index itself, so either can
        // restore the position later.
        indexSubject { index ->
            initialQuestionIdValue.save(viewIndexToQuestionIdMapper(index), baseActivity.viewModelStore)
            resumeIndexValue.save(index, baseActivity.viewModelStore)
        }
    }

    fun attachPositionState(positionState: PagePositionController) {
        attachPositionStateWithMappers(
            positionState,
            chapterQuestionSuite::getQuestionPosition,
            {
                // A chapter page maps to the question after it, and an index at or beyond
                // pageCount maps to the one before. Any other index maps directly.
                if (chapterQuestionSuite.isChapter(it)) {
                    chapterQuestionSuite.getQuestionId(it + 1)
                } else {
                    if (it >= chapterQuestionSuite.pageCount()) {
                        chapterQuestionSuite.getQuestionId(it - 1)
                    } else {
                        chapterQuestionSuite.getQuestionId(it)
                    }
                }
            },
        )
    }

    fun attachPositionStateWithMappers(
        positionState: PagePositionController,
        questionIdToViewIndexMapper: (Long) -> Int,
        viewIndexToQuestionIdMapper: (Int) -> Long,
    ) {
        bindIndexMappers(
            questionIdToViewIndexMapper,
            viewIndexToQuestionIdMapper,
            {
                positionState.setCurrentPosition(it, false)
            },
            { observer ->
                positionState.selectedLiveData.observe(baseActivity, observer)
            },
        )
    }

}
