/*
 * Resolves the Exercise for a mock exam in two steps. First it loads the running status, then it
 * fetches the sheet and the user's saved answers, both through the running status. The status must
 * load first, because fetchExercise and provinceId read it from the lateinit field. Reading
 * runningStatus or provinceId before get has run throws UninitializedPropertyAccessException.
 */
package com.vallenix.android.split.gwy.mkds.question

import androidx.lifecycle.ViewModelStore
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.gwy.mkds.Api
import com.vallenix.android.split.gwy.mkds.data.RunningStatus
import unnamed.ApiServiceFactory4
import unnamed.ArgumentResolver
import unnamed.AsyncDataLoader
import unnamed.CollectionUtils
import unnamed.JamApi3
import io.reactivex.Observable as Observable3
import unnamed.ReportApi
import unnamed.RunningStatusLoader
import unnamed.ServiceProvider

class MkdsExerciseSupplier(private val tiCourse: String,
                           private val mkdsId: Long,
                           private val forecast: Boolean,
) : ArgumentResolver<Exercise> {
    private lateinit var _runningStatus: RunningStatus

    val runningStatus: RunningStatus
        get() = _runningStatus

    override fun get(viewModelStore: ViewModelStore): Exercise {
        // This must come before the exercise load, since fetchExercise reads runningStatus and
        // provinceId.
        _runningStatus = RunningStatusLoader(tiCourse, mkdsId).get(viewModelStore) as RunningStatus
        // The cache key comes from mkdsId, for example "exercise_42" when mkdsId is 42.
        return AsyncDataLoader("exercise_%s".format(mkdsId), ::fetchExercise).get(viewModelStore) as Exercise
    }

    private fun fetchExercise(): Exercise {
        val fjApi = ServiceProvider.getDefault().getService(ReportApi.getBaseUrl(tiCourse), Api::class.java)
        val oldApi2 = ServiceProvider.getDefault().getService(ApiServiceFactory4.buildApiUrl(tiCourse), JamApi3::class.java)
        // The forecast and regular exams each carry their own data version, and the sheet request
        // uses the one that matches.
        val dataVersion: Long = if (forecast) runningStatus.forecastDataVersion else runningStatus.dataVersion

        val jamSheet = oldApi2.getSheets(mkdsId, provinceId, dataVersion)

        val localSolutions = fjApi.getUserAnswersByToken(mkdsId, null)
                .map { userAnswers -> userAnswers.associateBy { it.questionId }}.toObservable()
        // zip pairs the first sheet with the first answer map, and blockingFirst blocks the
        // calling thread until both have arrived.
        return Observable3.zip(jamSheet, localSolutions, { sheet, userAnswerMap ->
            val exercise = Exercise()
            exercise.id = mkdsId
            exercise.sheet = sheet
            // An empty answer map leaves userAnswers unset rather than assigning an empty map.
            if (CollectionUtils.isNotEmpty(userAnswerMap)) {
                exercise.userAnswers = HashMap(userAnswerMap)
            }
            exercise
        }).blockingFirst()
    }

    /**
     * This is recomputed on every read. It throws when the running list has no jam whose id
     * matches mkdsId, or when the matching jam has a null provinceId.
     */
    val provinceId: Long
        get() {
            val jams = if (forecast) runningStatus.forecastRunning else runningStatus.running
            return jams.firstOrNull { it.id.toLong() == mkdsId }?.provinceId
                    ?: throw IllegalStateException("mkds not exists")
        }
}
