/*
 * Wires an answer-sync error handler for one exercise and forwards log calls to it. The init block
 * hands SyncErrorHandlerImpl a lambda that requests the exercise lock for a given answer body. It
 * also passes a call that fetches the exercise and reduces it to its user answers. Both requests
 * use ExerciseApi at the base URL chosen by tiCourse.
 */
package com.vallenix.android.module.yingyu.english.exercise.question

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.exercise.sujective.ConflictHandler
import okhttp3.RequestBody
import unnamed.ActivityResultCallback2
import unnamed.AnswerSyncer
import unnamed.ApiFactory4
import unnamed.ExerciseApi
import unnamed.ExerciseReportOpener
import unnamed.Logger4
import unnamed.ServiceProvider
import unnamed.UserAnswerState

class CetExerciseSyncErrorHandler(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val answerSyncer: AnswerSyncer,
    private val conflictHandler: ConflictHandler,
    private val questionIds: List<Long>,
    private val openReport: ExerciseReportOpener,
    private val finisher: ActivityResultCallback2,
    private val baseActivity: BaseActivity
) : Logger4 {
    private val syncErrorHandlerImpl: SyncErrorHandlerImpl

    init {
        // The lambda defers the lock request until the handler supplies an answer body, and it
        // looks up the service afresh on each call.
        val lockerProvider = { answerBody: RequestBody ->
            ServiceProvider.getDefault().getService(
                ApiFactory4.getBaseUrl(tiCourse), ExerciseApi::class.java
            ).requireExerciseLock(
                exercise.id, answerBody
            )
        }

        syncErrorHandlerImpl = SyncErrorHandlerImpl(
            answerSyncer, conflictHandler, questionIds, openReport, finisher, baseActivity,
            lockerProvider, ServiceProvider.getDefault().getService(
                ApiFactory4.getBaseUrl(tiCourse), ExerciseApi::class.java
            ).getExercise(exercise.id).map {
                // Falls back to an empty list when the fetched exercise carries no userAnswers
                // map.
                it.userAnswers?.values ?: listOf()
            })
    }

    /**
     * Delegates to the handler without any change.
     */
    override fun log(featureCode: Int, e: Throwable?, userAnswerState: UserAnswerState) =
        syncErrorHandlerImpl.log(featureCode, e, userAnswerState)
}
