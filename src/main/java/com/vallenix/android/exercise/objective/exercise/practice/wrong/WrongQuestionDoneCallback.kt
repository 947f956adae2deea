/*
 * Syncs each answer update in wrong-question practice with the server. A correct answer deletes
 * the question from the wrong list when auto-remove is enabled, and an incorrect one uploads the
 * user's answer. The wrong-report time is then updated, and once that call emits, the question's
 * excluded options are reset. Every request runs on the io scheduler and is fire-and-forget, with
 * no result handling.
 */
package com.vallenix.android.exercise.objective.exercise.practice.wrong

import unnamed.ServiceProvider

import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage
import unnamed.AnswerUpdateListener
import unnamed.AutoRemoveSettings
import io.reactivex.schedulers.Schedulers as BackgroundSchedulers
import unnamed.ExerciseApi3
import unnamed.ApiPaths
import unnamed.SolutionRepository

class WrongQuestionDoneCallback(
    private val tiCourse: String,
    private val solutionsState: SolutionRepository,
    private val optionExcludeStorage: OptionExcludeStorage
) : AnswerUpdateListener {

    override fun onAnswerUpdated(question: Question, userAnswer: UserAnswer) {
        val exerciseApi = ServiceProvider.getDefault().getService(
            ApiPaths.buildAndroidPath(tiCourse),
            ExerciseApi3::class.java
        )
        // This reads only the LiveData's current value. With no solution loaded, correctness
        // cannot be judged, so both the delete and the upload are skipped.
        val solution: Solution? = solutionsState.observeSolution(question.id).value
        if (solution != null) {
            val answer = userAnswer.answer
            if (answer != null && answer.isAnswered()) {
                if (answer.isCorrect(solution.correctAnswer)) {
                    if (AutoRemoveSettings.getInstance().isAutoRemoveEnabled()) {
                        exerciseApi.deleteError(question.id).subscribeOn(BackgroundSchedulers.io()).subscribe()
                    }
                } else {
                    exerciseApi.updateWrongAnswers(listOf(userAnswer)).subscribeOn(BackgroundSchedulers.io()).subscribe()
                }
            }
        }
        // This runs even when the solution is missing or the answer is empty.
        exerciseApi.updateWrongReportTime()
            .subscribeOn(BackgroundSchedulers.io())
            .subscribe {
                // Clear the excluded options of the question for option indexes 0..7
                (0 until 8)
                    .forEach { i -> optionExcludeStorage.include(question.id, i) }
            }
    }
}
