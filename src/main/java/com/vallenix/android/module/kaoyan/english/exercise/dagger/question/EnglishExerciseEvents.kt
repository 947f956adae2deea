/*
 * Sends analytics for one exercise session. bindLifecycle reports the start and registers a
 * destroy hook that reports the leave, with the answers found so far. It then starts per-question
 * timing. The timing keeps the last focused question id and the time it gained focus as local
 * state, shared by the page observer and a second destroy hook. Each page change reports time on
 * the question being left before the new question is recorded.
 */
package com.vallenix.android.module.kaoyan.english.exercise.dagger.question

import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Solution
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils
import unnamed.ChapterQuestionSuite
import unnamed.SolutionDataSource3
import unnamed.UserAnswerRepository2
import unnamed.ViewPagerSync

class EnglishExerciseEvents(
    private val exercise: Exercise,
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val questionIds: List<Long>,
    private val solutionsState: SolutionDataSource3,
    private val userAnswerState: UserAnswerRepository2,
    private val positionState: ViewPagerSync
) {
    fun bindLifecycle(lifecycleOwner: LifecycleOwner, savedInstanceState: Bundle?) {
        ExerciseEventUtils.trackStartExercise(exercise, savedInstanceState)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Ids with no stored answer are dropped by mapNotNull, and if two answers share a
                // questionId, associateBy keeps the later one.
                ExerciseEventUtils.trackLeaveExercise(exercise, questionIds.mapNotNull { userAnswerState.getAnswer(it) }.associateBy { it.questionId })
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })
        observerQuestionSwitching(lifecycleOwner)
    }

    private fun observerQuestionSwitching(lifecycleOwner: LifecycleOwner) {
        var lastQuestionId: Long = 0
        var questionFocusAt: Long = 0
        // Reports the time spent on the previous question once focus moves elsewhere, or always
        // when forced. An id of 0 means none yet, and a missing solution skips the report.
        fun reportQuestionFocus(index: Int, force: Boolean = false) {
            val current = chapterQuestionSuite.getQuestionId(index)
            if (force || current != lastQuestionId) {
                if (lastQuestionId != 0L) {
                    // The return leaves only reportQuestionFocus, so the observer that called it
                    // still updates the focused question.
                    val solution = (solutionsState.getSolution(lastQuestionId).value as Solution?) ?: return
                    ExerciseEventUtils.trackAnswerQuestion(
                        ExerciseEventUtils.buildQuestionParams(exercise, solution, false),
                        SystemClock.elapsedRealtime() - questionFocusAt
                    )
                }
            }
        }
        // Example: question 5 gains focus at elapsed 1000 ms and the user moves to a page with id
        // 7 at 4000 ms. Question 5 is reported with 3000 ms, then the focus time becomes 4000 and
        // the last id becomes 7.
        positionState.currentPageLive.observe(lifecycleOwner) { index ->
            reportQuestionFocus(index)
            val question = chapterQuestionSuite.getQuestionId(index)
            // A page with id 0 clears the focused question.
            if (question != lastQuestionId) {
                questionFocusAt = SystemClock.elapsedRealtime()
                lastQuestionId = question
            }
        }
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Reports the time spent on the last recorded question.
                reportQuestionFocus(positionState.currentPage, true)
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })
    }
}
