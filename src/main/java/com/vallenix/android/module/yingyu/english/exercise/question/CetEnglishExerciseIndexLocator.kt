/*
 * Picks the page the exercise opens on and keeps the question index in step with the current page.
 * The starting index comes from the last answered question. If that question's answer type is 201
 * or 211 and the answer is done, the next question is used instead. The page scrolls only when
 * that index is positive. Afterwards, every index emitted by the position state replaces the value
 * kept in the activity's viewModelStore.
 */
package com.vallenix.android.module.yingyu.english.exercise.question

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import unnamed.AsyncDataLoader
import unnamed.ChapterQuestionSuite
import unnamed.UserAnswerRepository2
import kotlin.math.max
import kotlin.math.min

class CetEnglishExerciseIndexLocator(
    private val positionState: CetEnglishPositionState,
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val questions: List<Question>,
    private val userAnswerState: UserAnswerRepository2,
    private val baseActivity: BaseActivity,
) {

    fun attach() {
        val syncViewModelData = AsyncDataLoader(CetEnglishExerciseIndexLocator::class.java.name) {
            // find the latest answered question
            var latestAnswered = -1
            // Scanning in reverse finds the last answered question first. Its index counts from
            // the end, so with five questions and questions[3] answered last, the index is 1.
            for ((index, question) in questions.reversed().withIndex()) {
                val isAnswered = userAnswerState.getAnswer(question.id)?.answer?.isAnswered() == true
                if (isAnswered) {
                    latestAnswered = index
                    break
                }
            }
            if (latestAnswered < 0) {
                0
            } else {
                // Converts back to a forward position: 5 - 1 - 1 = 3.
                val pos = questions.size - 1 - latestAnswered
                val answer = userAnswerState.getAnswer(questions[pos].id)?.answer
                val isRereadAndDone =
                    answer != null && (answer.type == 201 || answer.type == 211) && answer.isDone()
                val answeredIndex = if (isRereadAndDone) pos + 1 else pos
                // This clamps to the list. If pos is the last question (4), pos + 1 = 5 becomes
                // min(4, 5) = 4.
                val index = max(0, min(questions.size - 1, answeredIndex))
                // The result is the question's index within the chapter suite, not its index in
                // questions.
                chapterQuestionSuite.indexOfQuestion(questions[index].id)
            }
        }
        val prevInitialIndex = syncViewModelData[baseActivity.viewModelStore]
        // An index of 0 means the exercise stays on the first page, so no scroll is needed.
        if (prevInitialIndex > 0) {
            positionState.scrollToPage(prevInitialIndex, false)
        }
        // The observer is bound to the activity's lifecycle and stops with it.
        positionState.getQuestionIndexLive().observe(baseActivity) {
            syncViewModelData.set(it, baseActivity.viewModelStore)
        }
    }
}
