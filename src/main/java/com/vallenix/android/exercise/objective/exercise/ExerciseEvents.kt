/*
 * Logs analytics for one exercise session: a start event when bound, a leave event with the
 * collected answers when the lifecycle owner is destroyed, a finish event on request, and a
 * browse-duration event for each question the user moves away from. Question timing is driven by
 * the selected page index from the position controller. Two mutable holders, shared between that
 * observer and a destroy listener, track the focused question id and when it gained focus. An id
 * of 0 in them means no question is being timed.
 */
package com.vallenix.android.exercise.objective.exercise

import android.os.Bundle
import android.os.SystemClock
import com.vallenix.android.business.common.api.ApcIdManager
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UserAnswer
import kotlin.jvm.internal.Ref
import unnamed.ChapterQuestionSuite2
import unnamed.DataService
import unnamed.ExerciseAnalytics
import unnamed.ExerciseSettings
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.PagePositionController
import unnamed.SolutionRepository
import unnamed.UserAnswerState

class ExerciseEvents(
    private val exercise: Exercise,
    private val exerciseFeatures: DataService,
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val questionIds: List<Long>,
    private val solutionsState: SolutionRepository,
    private val userAnswerState: UserAnswerState,
    private val positionState: PagePositionController,
) {
    /**
     * Call once per lifecycle owner, because each call logs a start and registers two more destroy
     * listeners: this one and the one added by observeQuestionSwitching.
     */
    fun bind(lifecycleOwner: LifecycleProvider, savedInstanceState: Bundle?) {
        ExerciseAnalytics.logStartExercise(exercise, savedInstanceState)
        lifecycleOwner.lifecycle.addObserver(object : LifecycleListener {
            override fun onDestroy(owner: LifecycleProvider) {
                // Questions with no stored answer are dropped, and associateBy keeps the last
                // answer if two share a question id.
                val userAnswers = questionIds.mapNotNull(userAnswerState::getUserAnswer)
                val userAnswersByQuestionId = userAnswers.associateBy(UserAnswer::questionId)
                ExerciseAnalytics.logLeaveExercise(exercise, userAnswersByQuestionId)
                // The listener removes itself after the leave event so it cannot fire again for
                // this owner.
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })
        observeQuestionSwitching(lifecycleOwner)
    }

    fun reportExercise() {
        val userAnswers = questionIds.mapNotNull(userAnswerState::getUserAnswer)
        val userAnswersByQuestionId = userAnswers.associateBy(UserAnswer::questionId)
        // For example, a pad that supports browse mode, in multi-question mode with auto-next off,
        // logs "多题浏览", "关闭", "平板". Phones always send null for both browse fields.
        if (ApcIdManager.isPad()) {
            val browseMode: String?
            val optionInfo: String?
            if (exerciseFeatures.supportsBrowseMode()) {
                if (ExerciseSettings.isMultiQuestionMode()) {
                    browseMode = "多题浏览"
                    optionInfo = if (ExerciseSettings.isAutoNextQuestion()) "开启" else "关闭"
                } else {
                    browseMode = "单题浏览"
                    optionInfo = null
                }
            } else {
                browseMode = null
                optionInfo = null
            }

            ExerciseAnalytics.logFinishExercise(
                exercise, userAnswersByQuestionId, browseMode, optionInfo, "平板")
        } else {
            ExerciseAnalytics.logFinishExercise(exercise, userAnswersByQuestionId, null, null, "手机")
        }
    }

    fun observeQuestionSwitching(lifecycleOwner: LifecycleProvider) {
        // These holders are captured by both the observer and the destroy listener, so both read
        // and update the same focus state.
        val lastQuestionId = Ref.LongRef()
        val questionFocusAt = Ref.LongRef()
        positionState.selectedLiveData.observe(lifecycleOwner) { index ->
            reportPreviousQuestion(lastQuestionId, questionFocusAt, index)
            val questionId: Long = chapterQuestionSuite.getQuestionId(index)
            // An index that resolves to id 0 clears the tracked question, so nothing more is
            // reported until a nonzero id is selected.
            if (questionId == 0L) lastQuestionId.element = 0L
            // Reselecting the same question keeps the original focus time, so its duration keeps
            // counting from the first focus.
            if (questionId != 0L && questionId != lastQuestionId.element) {
                questionFocusAt.element = SystemClock.elapsedRealtime()
                lastQuestionId.element = questionId
            }
        }
        lifecycleOwner.lifecycle.addObserver(object : LifecycleListener {
            override fun onDestroy(owner: LifecycleProvider) {
                // Reports the time spent on the last recorded question.
                reportPreviousQuestion(lastQuestionId, questionFocusAt, positionState.selectedPosition, true)
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })
    }

    companion object {
        /**
         * It is declared as an extension inside the companion so it can read the instance's
         * private fields.
         */
        private fun ExerciseEvents.reportPreviousQuestion(
            lastQuestionId: Ref.LongRef,
            questionFocusAt: Ref.LongRef,
            currentIndex: Int,
            force: Boolean = false,
        ) {
            val questionId = chapterQuestionSuite.getQuestionId(currentIndex)
            val prevQuestionId = lastQuestionId.element
            // Nothing is reported on the first selection, when the previous id is still 0, or when
            // the selection resolves to the same question and force is not set.
            if ((force || questionId != prevQuestionId) && prevQuestionId != 0L) {
                // If the solution has no current value, the question is skipped and no event is
                // logged.
                solutionsState.observeSolution(prevQuestionId).value?.let { solution ->
                    val eventData = ExerciseAnalytics.createQuestionEvent(exercise, solution, false)
                    // Worked example: focus at 10000 ms and a switch at 25000 ms on the monotonic
                    // clock log 15000 ms.
                    val browseDuration = SystemClock.elapsedRealtime() - questionFocusAt.element
                    ExerciseAnalytics.logAnswerQuestion(eventData, browseDuration)
                }
            }
        }
    }
}
