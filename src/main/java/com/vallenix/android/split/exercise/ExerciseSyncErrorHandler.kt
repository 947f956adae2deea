/*
 * Builds a SyncErrorHandlerImpl whose network calls target the exercise API for the given course
 * and exercise id, then forwards every log call to it. The lock request is produced per request
 * body through a local function. The request for the latest user answers is created once during
 * initialization and handed over.
 */
package com.vallenix.android.split.exercise

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.split.exercise.sujective.ConflictHandler
import okhttp3.RequestBody
import unnamed.ActivityResultCallback2
import unnamed.AnswerSyncer
import io.reactivex.Observable as ApiCall
import unnamed.ApiFactory4
import unnamed.ExerciseApi
import unnamed.RouteOpener
import unnamed.Logger4
import retrofit2.Response as Response2
import unnamed.ServiceProvider
import unnamed.UserAnswerRepository2

class ExerciseSyncErrorHandler(private val tiCourse: String,
                               private val exercise: Exercise,
                               private val answerSyncer: AnswerSyncer,
                               private val conflictHandler: ConflictHandler,
                               private val questionIds: List<Long>,
                               private val openReport: RouteOpener,
                               private val finisher: ActivityResultCallback2,
                               private val baseActivity: BaseActivity) : Logger4 {

    // 实际处理同步错误的逻辑
    private val syncErrorHandler: SyncErrorHandlerImpl

    /**
     * Each call to lockerProvider looks up the ExerciseApi service for the course's base URL and
     * builds a new lock request that carries the given body.
     */
    init {
        // 构造用于加锁的provider
        fun lockerProvider(answerBody: RequestBody): ApiCall<Response2<Boolean>> =
                ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi::class.java).lockExercise(exercise.id, answerBody)
        // 构造获取最新答案的provider
        val fetchUserAnswers: ApiCall<Collection<UserAnswer>> =
                ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi::class.java).getExercise(exercise.id)
                        .map { newExercise -> newExercise.userAnswers?.values ?: listOf() }

        // fetchUserAnswers maps the fetched exercise to the values of its user answers and yields
        // an empty list when the exercise has none.
        syncErrorHandler = SyncErrorHandlerImpl(
                answerSyncer,
                conflictHandler,
                questionIds,
                openReport,
                finisher,
                baseActivity,
                { answerBody -> lockerProvider(answerBody)},
                fetchUserAnswers)
    }

    /**
     * Delegates unchanged: the code, the error and the answer state go straight to the
     * implementation.
     */
    override fun log(code: Int, error: Throwable?, userAnswerState: UserAnswerRepository2) =
            syncErrorHandler.log(code, error, userAnswerState)
}
