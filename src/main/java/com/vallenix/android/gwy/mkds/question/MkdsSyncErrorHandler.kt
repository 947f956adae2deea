/*
 * Adapts SyncErrorHandlerImpl to ErrorReporter2 for one exercise, forwarding each report call
 * unchanged. The implementation gets two remote operations bound to the exercise id through the
 * MkdsApi service resolved for the tiCourse path. The first is a function that sends an answer
 * body to lockJam. The second is an observable of the user's answers from getUserAnswers.
 */
package com.vallenix.android.gwy.mkds.question

import unnamed.ServiceProvider

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.exercise.OpenReport
import com.vallenix.android.exercise.SyncErrorHandlerImpl
import com.vallenix.android.exercise.sujective.ConflictHandler
import unnamed.ActivityScopedObject
import unnamed.NrLoader
import unnamed.ErrorReporter2
import unnamed.MkdsApi
import unnamed.UserAnswerState
import unnamed.UserAnswerStore2
import io.reactivex.Observable as kib

class MkdsSyncErrorHandler(
    tiCourse: String,
    exercise: Exercise,
    answerSyncer: UserAnswerStore2,
    conflictHandler: ConflictHandler,
    questionIds: List<Long>,
    openReport: OpenReport,
    finisher: ActivityScopedObject,
    baseActivity: BaseActivity
) : ErrorReporter2 {

    /**
     * The lockJam lambda looks up the service each time it is invoked, while the getUserAnswers
     * observable is built once at construction; flatMap with just only widens the list to
     * Collection<UserAnswer>.
     */
    private val syncErrorHandlerImpl = SyncErrorHandlerImpl(
        answerSyncer,
        conflictHandler,
        questionIds,
        openReport,
        finisher,
        baseActivity,
        { answerBody ->
            ServiceProvider.getDefault().getService(
                NrLoader.buildPath(tiCourse),
                MkdsApi::class.java
            ).lockJam(exercise.id, answerBody)
        },
        ServiceProvider.getDefault().getService(NrLoader.buildPath(tiCourse), MkdsApi::class.java).getUserAnswers(exercise.id)
            .flatMap { list ->
                kib.just<Collection<UserAnswer>>(list)
            }
    )

    override fun report(
        code: Int,
        e: Throwable?,
        userAnswerState: UserAnswerState
    ) {
        syncErrorHandlerImpl.report(code, e, userAnswerState)
    }
}
