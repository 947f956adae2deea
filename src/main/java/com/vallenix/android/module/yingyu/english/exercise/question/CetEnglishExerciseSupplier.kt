package com.vallenix.android.module.yingyu.english.exercise.question

import android.text.TextUtils
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.cet.exercise.ability.data.AbilityExercise
import com.vallenix.android.split.question.common.CreateExerciseApi
import unnamed.AbilityExerciseApi
import unnamed.ApiFactory
import unnamed.ExerciseApi
import unnamed.GenericTypeHolder
import unnamed.HostConfig
import unnamed.JsonUtils
import unnamed.RetainSupplier
import unnamed.ServiceLocator
import io.reactivex.schedulers.Schedulers as d6f

/**
 * Every constructor passes the Exercise class name as the key to RetainSupplier, and each lambda
 * returns the result of calling d() on its request.
 */
class CetEnglishExerciseSupplier : RetainSupplier<Exercise> {

    // 练习试卷数据请求
    constructor(tiCourse: String, exerciseId: Long, token: String? = null) : super(
        Exercise::class.java.name,
        {
            ServiceLocator.create(
                ApiFactory.courseHost(tiCourse),
                ExerciseApi::class.java
            ).getExercise(exerciseId, token).d()
        }
    )

    constructor(tiCourse: String, parameters: Map<String, String>) : super(
        Exercise::class.java.name,
        {
            ServiceLocator.create(
                HostConfig.apiHost(),
                CreateExerciseApi::class.java
            ).createExercise(tiCourse, parameters).d()
        }
    )

    constructor(tiCourse: String, abilityId: Int, exerciseId: Long) : super(
        Exercise::class.java.name,
        {
            // An existing exercise is fetched through the ability API, and a new one is created
            // from abilityId when there is no exerciseId. Only abilityId <= 0 together with
            // exerciseId > 0 loads the exercise directly.
            if (abilityId > 0 || exerciseId <= 0) {
                AbilityExerciseApi.forCourse(tiCourse)
                    .let {
                        if (exerciseId > 0) {
                            it.getExercise(exerciseId, "ubb")
                        } else {
                            it.createExercise(abilityId, "ubb")
                        }
                    }
                    .D { abilityExercise: AbilityExercise ->
                        ServiceLocator.create(
                            ApiFactory.courseHost(tiCourse),
                            ExerciseApi::class.java
                        )
                            .loadExercise(abilityExercise.exerciseId)
                            .subscribeOn(d6f.io())
                    }
                    .d()
            } else {
                ServiceLocator.create(
                    ApiFactory.courseHost(tiCourse),
                    ExerciseApi::class.java
                )
                    .loadExercise(exerciseId)
                    .subscribeOn(d6f.io())
                    .d()
            }
        }
    )

    companion object {

        @JvmStatic
        fun createSupplier(tiCourse: String, params: CetExerciseParams): CetEnglishExerciseSupplier = when {
            // This calls the first constructor with a null token.
            params.exerciseId > 0L -> CetEnglishExerciseSupplier(tiCourse, params.exerciseId)
            else -> {
                val paramsMap: MutableMap<String, String> = mutableMapOf()
                // A non-empty JSON string is used on its own, and the separate id fields are
                // ignored. If the JSON does not parse, the map stays empty.
                if (!TextUtils.isEmpty(params.paramsMap)) {
                    JsonUtils.fromJson<Map<String, String>>(
                        params.paramsMap,
                        object : GenericTypeHolder<Map<String, String>>() {}.type()
                    )?.let {
                        paramsMap.putAll(
                            it
                        )
                    }
                } else {
                    // This must run before the type check below so that the default is sent. For
                    // example, sheetId=5 and type=0 give {"sheetId":"5","type":"29"}. It also
                    // changes params itself.
                    if (params.sheetId > 0 && params.type == 0) {
                        params.type = 29
                    }
                    // Zero or negative ids are left out of the request.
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
                CetEnglishExerciseSupplier(tiCourse, paramsMap)
            }
        }
    }
}
