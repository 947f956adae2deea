/*
 * Reports analytics for one exercise session: a start event on attach, a leave event with the
 * collected answers when the lifecycle owner is destroyed, a finish event from saveAnswers, and a
 * timing event each time the focused question changes. Answers are gathered by looking up every id
 * in questionIds and keying the found ones by question id. Question focus lives in two refs shared
 * by a page observer and a destroy observer, and timing is only reported once attach has
 * registered them.
 */
package com.vallenix.android.split.exercise.objective.exercise

import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils
import kotlin.jvm.internal.Ref
import unnamed.ChapterQuestionSuite
import unnamed.LifecycleListener
import unnamed.SolutionDataSource3
import unnamed.UserAnswerRepository2
import unnamed.ViewPagerSync

class ExerciseEvents(
    private val exercise: Exercise,
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val questionIds: List<Long>,
    private val solutionsState: SolutionDataSource3,
    private val userAnswerState: UserAnswerRepository2,
    private val positionState: ViewPagerSync,
) {

    fun attach(lifecycleOwner: LifecycleOwner, bundle: Bundle?) {
        ExerciseEventUtils.trackStartExercise(exercise, bundle)

        lifecycleOwner.lifecycle.addObserver(object : LifecycleListener {
            override fun onDestroy(owner: LifecycleOwner) {
                // Questions without a stored answer are dropped, and if two answers share a
                // questionId the later one wins in associateBy.
                val answers = questionIds.mapNotNull { userAnswerState.getAnswer(it) }
                    .associateBy { it.questionId }
                ExerciseEventUtils.trackLeaveExercise(exercise, answers)
                // Removing itself after reporting keeps this observer from sending the leave event
                // a second time.
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })

        observerQuestionSwitching(lifecycleOwner)
    }

    fun saveAnswers() {
        val answers = questionIds.mapNotNull { userAnswerState.getAnswer(it) }
            .associateBy { it.questionId }

        ExerciseEventUtils.trackFinishExercise(exercise, answers)
    }

    fun observerQuestionSwitching(lifecycleOwner: LifecycleOwner) {
        // Both refs start at 0, and onQuestionSwitched treats id 0 as no question, so the first
        // page delivered reports no timing.
        val lastQuestionId = Ref.LongRef()
        val questionFocusAt = Ref.LongRef()

        // onQuestionSwitched runs before the refs are updated, so it still sees the previous
        // question and the moment it gained focus.
        positionState.currentPageLive.observe(lifecycleOwner) { position ->
            onQuestionSwitched(lastQuestionId, questionFocusAt, position)
            val questionId = chapterQuestionSuite.getQuestionId(position)
            // Pages that map to id 0 clear the focused question. Returning to the same question
            // does not restart its timer.
            if (questionId != lastQuestionId.element) {
                questionFocusAt.element = SystemClock.elapsedRealtime()
                lastQuestionId.element = questionId
            }
        }

        lifecycleOwner.lifecycle.addObserver(object : LifecycleListener {
            override fun onDestroy(owner: LifecycleOwner) {
                // Reports the time spent on the last recorded question.
                onQuestionSwitched(
                    lastQuestionId = lastQuestionId,
                    questionFocusAt = questionFocusAt,
                    toPosition = positionState.currentPage,
                    force = true
                )
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * Sends one timing event for the question in lastQuestionId when the page moves to a different
     * question or force is set, measured as now minus questionFocusAt; for example focus at 10000
     * ms and a switch at 25000 ms reports 15000. Nothing is sent while the stored id is 0.
     */
    private fun onQuestionSwitched(
        lastQuestionId: Ref.LongRef,
        questionFocusAt: Ref.LongRef,
        toPosition: Int,
        force: Boolean = false,
    ) {
        val currentQuestionId = chapterQuestionSuite.getQuestionId(toPosition)
        val fromQuestionId = lastQuestionId.element

        // Report how long the previous question stayed in focus, or the last one when forced
        if ((force || currentQuestionId != fromQuestionId) && fromQuestionId != 0L) {
            // Only the solution's current LiveData value is read, so a question whose solution is
            // still null gets no timing event.
            val solution = solutionsState.getSolution(fromQuestionId).value
            if (solution != null) {
                ExerciseEventUtils.trackAnswerQuestion(
                    ExerciseEventUtils.buildQuestionParams(exercise, solution, false),
                    SystemClock.elapsedRealtime() - questionFocusAt.element
                )
            }
        }
    }
}
