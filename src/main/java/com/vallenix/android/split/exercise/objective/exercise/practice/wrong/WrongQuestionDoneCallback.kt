package com.vallenix.android.split.exercise.objective.exercise.practice.wrong

import com.vallenix.android.business.split.question.data.Solution
import com.vallenix.android.business.split.question.data.UserAnswer
import io.reactivex.schedulers.Schedulers
import unnamed.ApiServiceFactory3
import unnamed.AutoRemoveSettings
import unnamed.ExerciseApi3
import unnamed.ServiceProvider
import unnamed.UserQuestionDoneCallback

/**
 * After each answer on a split wrong-question page, syncs the wrong-question set with the server (a
 * right answer removes the question when auto-remove is on, a wrong one is uploaded) and refreshes
 * the wrong-report time: the split twin of WrongQuestionDoneCallback.
 */
class WrongQuestionDoneCallback(private val tiCourse: String) : UserQuestionDoneCallback {

    override fun onAnswer(solution: Solution, userAnswer: UserAnswer) {
        val exerciseApi = ServiceProvider.getDefault().getService(
            ApiServiceFactory3.buildBaseUrl(tiCourse),
            ExerciseApi3::class.java
        )
        val answer = userAnswer.answer
        if (answer != null && answer.isAnswered()) {
            if (answer.isCorrect(solution.correctAnswer)) {
                if (AutoRemoveSettings.getInstance().isAutoRemoveEnabled()) {
                    exerciseApi.deleteError(solution.id).subscribeOn(Schedulers.io()).subscribe({}, {})
                }
            } else {
                exerciseApi.submitAnswers(listOf(userAnswer)).subscribeOn(Schedulers.io()).subscribe({}, {})
            }
        }
        exerciseApi.updateWrongReportTime().subscribeOn(Schedulers.io()).subscribe({}, {})
    }
}
