/*
 * Supplies an Exercise through CachedValueProvider, keyed by the Exercise class name, with a
 * loader that fetches it over the network. One constructor loads by exercise id and an optional
 * token, the other by a query map. buildSupplier chooses between them from the fields set on
 * ExerciseParams, where zero or null means unset.
 */
package com.vallenix.android.exercise.retaindatasupplier

import unnamed.ServiceProvider

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.common.data.BaseData
import com.vallenix.android.network.form.BaseForm
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import unnamed.ApiUrls
import unnamed.CachedValueProvider
import unnamed.CollectionUtils
import unnamed.ExerciseApi4
import unnamed.ExerciseApi8
import unnamed.ApiPaths
import java.io.Serializable

/**
 * 注意：
 * 1. ExerciseParams 内的参数是某个字段还是参数，请确保所有是参数的字段都有注解；
 * 2. ExerciseParams 内的参数尽量全部用基本类型，包装类型；
 */
class ExerciseSupplier : CachedValueProvider<Exercise> {

    @JvmOverloads
    constructor(tiCourse: String, exerciseId: Long, token: String? = null) :
            super(Exercise::class.java.name, { fetchExercise(tiCourse, exerciseId, token) })

    /**
     * Passes the map unchanged to the params lookup, together with the course.
     */
    constructor(tiCourse: String, parameters: Map<String, String>) :
            super(Exercise::class.java.name, { fetchExerciseByParams(tiCourse, parameters) })

    companion object {

        private fun fetchExercise(tiCourse: String, exerciseId: Long, token: String?): Exercise {
            val service = ServiceProvider.getDefault().getService<ExerciseApi4>(
                    ApiPaths.buildAndroidPath(tiCourse),
                    ExerciseApi4::class.java
            )
            // blockingFirst blocks the calling thread until the first emission and throws if the
            // stream fails or completes empty.
            return service.getExerciseWithToken(exerciseId, token).blockingFirst()
        }

        private fun fetchExerciseByParams(tiCourse: String, params: Map<String, String>): Exercise {
            // Unlike the id lookup, this service uses the base URL with port and takes the course
            // as a method argument.
            val service = ServiceProvider.getDefault().getService<ExerciseApi8>(
                    ApiUrls.getBaseUrlWithPort(),
                    ExerciseApi8::class.java
            )
            return service.getExercisesByParams(tiCourse, params).blockingFirst()
        }

        fun toParamMap(form: BaseForm): Map<String, String> {

            // Each listed param becomes a name-to-value entry; a later duplicate name overwrites
            // an earlier one in the HashMap.
            return form.listParams()
                    .associateByTo(HashMap(), { it.name }, { it.value })
        }

        /**
         * 根据 exerciseParams 中已设置的参数来选择合适的方法去获取 Exercise；
         * 注意：有优先级：exerciseId > createParamsMap > createForm > paperId > sheetId > keypointId > 默认
         */
        @JvmStatic
        fun buildSupplier(tiCourse: String, exerciseParams: ExerciseParams): ExerciseSupplier {
            // Branches are checked top to bottom and the first true one wins; for example,
            // exerciseId 0, paperId 12, sheetId 5 and sheetType 2 yield the map paperId=12, and
            // the sheet is ignored.
            return when {
                // 优先根据 exerciseId 获取
                exerciseParams.exerciseId > 0 -> {
                    ExerciseSupplier(tiCourse, exerciseParams.exerciseId)
                }
                CollectionUtils.isNotEmpty(exerciseParams.createParamsMap) -> {
                    ExerciseSupplier(tiCourse, exerciseParams.createParamsMap!!)
                }
                // createForm is a var on another object, so it gets no smart cast and needs !!
                // after this null check.
                exerciseParams.createForm != null -> {
                    ExerciseSupplier(tiCourse, toParamMap(exerciseParams.createForm!!))
                }
                exerciseParams.paperId > 0 -> {
                    ExerciseSupplier(
                            tiCourse,
                            mapOf(
                                    "paperId" to exerciseParams.paperId.toString()
                            )
                    )
                }
                // A sheetId alone is not enough; without a positive sheetType the choice falls
                // through to keypointId or the default.
                exerciseParams.sheetId > 0 && exerciseParams.sheetType > 0 -> {
                    ExerciseSupplier(
                            tiCourse, mapOf(
                            "sheetId" to exerciseParams.sheetId.toString(),
                            "type" to exerciseParams.sheetType.toString()
                    ))
                }
                exerciseParams.keypointId > 0 && exerciseParams.sheetType > 0 -> {
                    ExerciseSupplier(
                            tiCourse, mapOf(
                            "keypointId" to exerciseParams.keypointId.toString(),
                            "type" to exerciseParams.sheetType.toString()
                    ))
                }
                // 默认：keypointId 为 0，type 为 3
                else -> {
                    // Reached when no field qualifies, including when a keypointId is set without
                    // a sheetType.
                    ExerciseSupplier(
                            tiCourse, mapOf(
                            "keypointId" to "0",
                            "type" to "3"
                    ))
                }
            }
        }
    }

    /**
     * 用于获取 exercise 的参数
     */
    class ExerciseParams() : BaseData(), Serializable {

        /**
         * For each numeric field, zero means unset, matching the > 0 tests in buildSupplier.
         */
        @PathVariable
        @RequestParam
        var exerciseId = 0L

        @RequestParam
        var paperId = 0L

        @RequestParam
        var sheetId = 0L

        @RequestParam
        var keypointId = 0L

        @RequestParam
        var sheetType = 0

        /**
         * Null means unset; when set, this map takes priority over createForm.
         */
        @RequestParam
        var createParamsMap: Map<String, String>? = null

        @RequestParam
        var createForm: BaseForm? = null

        companion object {
            private const val serialVersionUID = -671264969976709352L
        }
    }
}
