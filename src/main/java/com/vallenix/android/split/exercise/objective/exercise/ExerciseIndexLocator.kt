/*
 * Chooses the pager's starting page and keeps the current page across activity recreation. attach
 * gets the index from an AsyncDataLoader held in the activity's viewModelStore, with
 * computeInitialIndex as its supplier, jumps the pager there without animation, then writes each
 * later page change back into that loader.
 */
package com.vallenix.android.split.exercise.objective.exercise

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import kotlin.math.max
import kotlin.math.min
import unnamed.AsyncDataLoader
import unnamed.ChapterQuestionSuite
import unnamed.UserAnswerRepository2
import unnamed.ViewPagerSync

class ExerciseIndexLocator(
    private val positionState: ViewPagerSync,
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val questions: List<Question>,
    private val userAnswerState: UserAnswerRepository2,
    private val baseActivity: BaseActivity,
) {
    fun attach() {
        val retainDataSupplier = AsyncDataLoader(ExerciseIndexLocator::class.java.name) {
            computeInitialIndex()
        }
        val position = retainDataSupplier.get(baseActivity.viewModelStore)
        positionState.setCurrentItem(position, false)

        positionState.currentPageLive.observe(baseActivity) { index ->
            retainDataSupplier.set(index, baseActivity.viewModelStore)
        }
    }

    // Starts at the last answered question, or one after it when that answer is a done choice of type 201 or 211
    private fun computeInitialIndex(): Int {
        // Searching the reversed list finds the last answered question. With 5 questions and the
        // last answer at index 3, the reversed index is 1, and the next step turns it back into 4
        // - 1 = 3.
        var position = questions.reversed().indexOfFirst {
            val answer = userAnswerState.getAnswer(it.id)
            answer?.answer?.isAnswered() == true
        }
        if (position >= 0) {
            position = questions.lastIndex - position
            val answer = userAnswerState.getAnswer(questions[position].id)?.answer
            val isDone = answer != null && (answer.type == 201 || answer.type == 211) && answer.isDone()

            if (isDone) {
                // The clamp keeps the position on the final question when that question is already
                // done, instead of stepping past the end.
                position = max(0, min(questions.lastIndex, position + 1))
            }
            // The result is a page index from the suite, not the index into questions.
            position = chapterQuestionSuite.indexOfQuestion(questions[position].id)
        } else {
            position = 0
        }
        return position
    }
}
