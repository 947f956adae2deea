/*
 * Adapts a shared sync-error implementation to this exam by supplying it with two network sources
 * bound to this exercise's id and the course's base URL: a lock request taking an answer body, and
 * the user's stored answers. log only forwards to that implementation.
 */
package com.vallenix.android.split.gwy.mkds.question

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.split.exercise.SyncErrorHandlerImpl
import com.vallenix.android.split.exercise.sujective.ConflictHandler
import com.vallenix.android.split.gwy.mkds.Api
import okhttp3.RequestBody
import unnamed.ActivityResultCallback2
import unnamed.AnswerSyncer
import unnamed.Logger4
import io.reactivex.Observable as kib
import unnamed.ReportApi
import unnamed.RouteOpener
import unnamed.ServiceProvider
import unnamed.UserAnswerRepository2

class MkdsSyncErrorHandler(
    private val tiCourse: String,
    private val exercise: Exercise,
    answerSyncer: AnswerSyncer,
    conflictHandler: ConflictHandler,
    questionIds: List<Long>,
    openReport: RouteOpener,
    finisher: ActivityResultCallback2,
    baseActivity: BaseActivity

) : Logger4 {
    /**
     * Passed as a function, so the lockJam request is built only when the implementation invokes
     * it with a body.
     */
    private val lockProvider = { answerBody: RequestBody ->
        ServiceProvider.getDefault().getService(
            ReportApi.getBaseUrl(tiCourse),
            Api::class.java
        ).lockJam(exercise.id, answerBody).toObservable()
    }
    /**
     * flatMap with just widens the List result to Collection, the element type the
     * implementation's parameter takes.
     */
    private val fetchUserAnswers =
        { ServiceProvider.getDefault().getService(ReportApi.getBaseUrl(tiCourse), Api::class.java)
            .getUserAnswers(exercise.id).toObservable().flatMap { userAnswers: List<UserAnswer> -> kib.just<Collection<UserAnswer>>(userAnswers) } }
    /**
     * Property initializers run in order, so this must stay below the two lambdas it uses.
     * fetchUserAnswers is called here once, which hands over an Observable instead of the
     * function.
     */
    private val syncErrorHandlerImpl = SyncErrorHandlerImpl(
        answerSyncer, conflictHandler, questionIds, openReport,
        finisher, baseActivity, lockProvider, fetchUserAnswers()
    )

    override fun log(
        errorCode: Int,
        tr: Throwable?,
        userAnswerState: UserAnswerRepository2
    ) {
        // Forwards all three arguments unchanged, including a null throwable.
        syncErrorHandlerImpl.log(errorCode, tr, userAnswerState)
    }
}
