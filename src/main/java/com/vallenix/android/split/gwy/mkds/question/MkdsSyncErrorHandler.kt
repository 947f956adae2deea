package com.vallenix.android.split.gwy.mkds.question

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.split.exercise.SyncErrorHandlerImpl
import com.vallenix.android.split.exercise.sujective.ConflictHandler
import com.vallenix.android.split.gwy.mkds.Api
import okhttp3.RequestBody
import unnamed.ExerciseFinisher
import unnamed.AnswerSyncer
import unnamed.SyncErrorHandler
import io.reactivex.Observable as kib
import unnamed.ReportApi
import unnamed.RouteOpener
import unnamed.ServiceLocator
import unnamed.UserAnswerRepository

/**
 * Builds the shared sync error handling with exam-specific lock and answer-fetch calls for this
 * course and exercise.
 */
class MkdsSyncErrorHandler(
    private val tiCourse: String,
    private val exercise: Exercise,
    answerSyncer: AnswerSyncer,
    conflictHandler: ConflictHandler,
    questionIds: List<Long>,
    openReport: RouteOpener,
    finisher: ExerciseFinisher,
    baseActivity: BaseActivity

) : SyncErrorHandler {
    /**
     * Looks up the API on each call.
     */
    private val lockProvider = { answerBody: RequestBody ->
        ServiceLocator.get(
            ReportApi.getBaseUrl(tiCourse),
            Api::class.java
        ).requireExerciseLock(exercise.id, answerBody)
    }
    /**
     * These two must be declared above syncErrorHandlerImpl. Kotlin runs property initializers in
     * order, so moving them below would pass null. fetchUserAnswers is invoked once here, and its
     * result is passed on, not the lambda.
     */
    private val fetchUserAnswers =
        { ServiceLocator.get(ReportApi.getBaseUrl(tiCourse), Api::class.java)
            .getUserAnswers(exercise.id).D { userAnswers: List<UserAnswer> -> kib.just(userAnswers) } }
    private val syncErrorHandlerImpl = SyncErrorHandlerImpl(
        answerSyncer, conflictHandler, questionIds, openReport,
        finisher, baseActivity, lockProvider, fetchUserAnswers()
    )

    override fun log(
        errorCode: Int,
        tr: Throwable?,
        userAnswerState: UserAnswerRepository
    ) {
        syncErrorHandlerImpl.log(errorCode, tr, userAnswerState)
    }
}
