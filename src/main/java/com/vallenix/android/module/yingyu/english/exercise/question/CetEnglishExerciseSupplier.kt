/*
 * Builds AsyncDataLoader instances that fetch one Exercise from the network, with each constructor
 * choosing a different request path: a direct fetch by id and token, a creation request from a
 * parameter map, or a lookup by ability or exercise id that then fetches the full exercise.
 * createSupplier picks between the first two from a CetExerciseParams. The request runs inside the
 * loader's lambda, so it blocks whichever thread the loader uses until the first emission.
 */
package com.vallenix.android.module.yingyu.english.exercise.question

import android.text.TextUtils
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.cet.exercise.ability.data.AbilityExercise
import com.vallenix.android.split.question.common.CreateExerciseApi
import com.google.gson.reflect.TypeToken
import unnamed.ApiFactory4
import unnamed.ApiUrls
import unnamed.AsyncDataLoader
import unnamed.ExerciseApi
import unnamed.JsonUtils
import unnamed.ServiceFactory
import unnamed.ServiceProvider
import io.reactivex.schedulers.Schedulers as d6f

/**
 * Every constructor passes the Exercise class name as the key to AsyncDataLoader, and each lambda
 * returns the result of calling blockingFirst() on its request.
 */
class CetEnglishExerciseSupplier : AsyncDataLoader<Exercise> {

    // 练习试卷数据请求
    constructor(tiCourse: String, exerciseId: Long, token: String? = null) : super(
        Exercise::class.java.name,
        {
            ServiceProvider.getDefault().getService(
                ApiFactory4.getBaseUrl(tiCourse),
                ExerciseApi::class.java
            ).getExerciseWithToken(exerciseId, token).blockingFirst()
        }
    )

    /**
     * Creates a new exercise on the server rather than fetching one. The request goes to the
     * port-qualified base URL, not the course base URL.
     */
    constructor(tiCourse: String, parameters: Map<String, String>) : super(
        Exercise::class.java.name,
        {
            ServiceProvider.getDefault().getService(
                ApiUrls.getBaseUrlWithPort(),
                CreateExerciseApi::class.java
            ).createExercise(tiCourse, parameters).blockingFirst()
        }
    )

    constructor(tiCourse: String, abilityId: Int, exerciseId: Long) : super(
        Exercise::class.java.name,
        {
            // Worked cases: abilityId 3, exerciseId 0 calls fetchExercises(3) and then fetches
            // that result's exerciseId. abilityId 0, exerciseId 12 takes the else branch and
            // fetches 12 directly. abilityId 3, exerciseId 12 looks up 12 first and then fetches
            // again. Both ids 0 calls fetchExercises(0).
            if (abilityId > 0 || exerciseId <= 0) {
                ServiceFactory.createService(tiCourse)
                    .let {
                        if (exerciseId > 0) {
                            it.getExercise(exerciseId, "ubb")
                        } else {
                            it.fetchExercises(abilityId.toLong(), "ubb")
                        }
                    }
                    .flatMap { abilityExercise: AbilityExercise ->
                        ServiceProvider.getDefault().getService(
                            ApiFactory4.getBaseUrl(tiCourse),
                            ExerciseApi::class.java
                        )
                            .getExercise(abilityExercise.exerciseId)
                            .subscribeOn(d6f.io())
                    }
                    .blockingFirst()
            } else {
                ServiceProvider.getDefault().getService(
                    ApiFactory4.getBaseUrl(tiCourse),
                    ExerciseApi::class.java
                )
                    .getExercise(exerciseId)
                    .subscribeOn(d6f.io())
                    .blockingFirst()
            }
        }
    )

    companion object {

        @JvmStatic
        fun createSupplier(tiCourse: String, params: CetExerciseParams): CetEnglishExerciseSupplier = when {
            // A positive exerciseId always fetches the existing exercise, with the token left as
            // null. paramsMap and the other fields are ignored.
            params.exerciseId > 0L -> CetEnglishExerciseSupplier(tiCourse, params.exerciseId)
            else -> {
                val paramsMap: MutableMap<String, String> = mutableMapOf()
                // A non-empty JSON string takes precedence, and the individual id fields are not
                // read. If parsing yields null, the map stays empty.
                if (!TextUtils.isEmpty(params.paramsMap)) {
                    JsonUtils.fromJson<Map<String, String>>(
                        params.paramsMap,
                        object : TypeToken<Map<String, String>>() {}.type
                    )?.let {
                        paramsMap.putAll(
                            it
                        )
                    }
                } else {
                    // This changes the caller's params object. For example, sheetId 5 with type 0
                    // becomes type 29, so the map gets sheetId=5 and type=29.
                    if (params.sheetId > 0 && params.type == 0) {
                        params.type = 29
                    }
                    // Only positive values are sent. Zero or negative ids and types are left out
                    // of the map.
                    if (params.keypointId > 0) {
                        paramsMap["keypointId"] = params.keypointId.toString()
                    }
                    if (params.sheetId > 0) {
                        paramsMap["sheetId"] = params.sheetId.toString()
                    }
                    if (params.paperId > 0) {
                        paramsMap["paperId"] = params.paperId.toString()
                    }
                    if (params.type > 0) {
                        paramsMap["type"] = params.type.toString()
                    }
                }
                // The map may be empty if no field was positive or the JSON did not parse.
                CetEnglishExerciseSupplier(tiCourse, paramsMap)
            }
        }
    }
}
