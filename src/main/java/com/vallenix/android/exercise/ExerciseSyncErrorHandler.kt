/*
 * Reports failures in syncing exercise answers by forwarding each call, unchanged, to a
 * SyncErrorHandlerImpl built once per instance. It gives that handler two ExerciseApi4 operations,
 * each resolved through the default ServiceProvider at the path built from tiCourse: locking this
 * exercise and fetching its user answers.
 */
package com.vallenix.android.exercise

import unnamed.ServiceProvider

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.sujective.ConflictHandler
import unnamed.ActivityScopedObject
import unnamed.ErrorReporter2
import unnamed.ExerciseApi4
import unnamed.ApiPaths
import unnamed.UserAnswerState
import unnamed.UserAnswerStore2

internal class ExerciseSyncErrorHandler(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val answerSyncer: UserAnswerStore2,
    private val conflictHandler: ConflictHandler,
    private val questionIds: List<Long>,
    private val openReport: OpenReport,
    private val finisher: ActivityScopedObject,
    private val baseActivity: BaseActivity
) : ErrorReporter2 {
    /**
     * lockerProvider is a lambda, so the service lookup and lock call run again on each conflict,
     * with whatever body the handler passes. fetchUserAnswers is created once, here, and is reused
     * for every conflict. When userAnswers is null, it maps to an empty list.
     */
    private val syncHandler = SyncErrorHandlerImpl(
        answerSyncer, conflictHandler, questionIds, openReport, finisher, baseActivity, lockerProvider = { lockBody ->
            ServiceProvider.getDefault().getService(
                ApiPaths.buildAndroidPath(tiCourse),
                ExerciseApi4::class.java
            ).lockExercise(exercise.id, lockBody)
        },
        fetchUserAnswers = ServiceProvider.getDefault().getService(
            ApiPaths.buildAndroidPath(tiCourse),
            ExerciseApi4::class.java
        ).getExercise(exercise.id).map { it.userAnswers?.values ?: listOf() }
    )

    /**
     * The status-code handling is in SyncErrorHandlerImpl.
     */
    override fun report(statusCode: Int, error: Throwable?, userAnswerState: UserAnswerState) {
        syncHandler.report(statusCode, error, userAnswerState)
    }
}
