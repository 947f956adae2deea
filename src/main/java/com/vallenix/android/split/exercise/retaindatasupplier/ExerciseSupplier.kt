/*
 * Builds loaders that fetch one Exercise: either an existing one by id, or a newly created one
 * from request parameters. Each constructor hands the base loader the class name of Exercise and a
 * lambda. The lambda gets an API service for a base URL, makes the request and blocks until
 * RxJava's blockingFirst returns the first emitted result. createSupplier turns an ExerciseParams
 * into a call to one of the two constructors. It picks the first field that is set, in a fixed
 * order, so an id, a param map or a form wins over the paper, sheet and keypoint ids.
 */
package com.vallenix.android.split.exercise.retaindatasupplier

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.common.data.BaseData
import com.vallenix.android.network.form.BaseForm
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.split.question.common.CreateExerciseApi
import java.io.Serializable
import unnamed.AsyncDataLoader
import unnamed.ApiFactory4
import unnamed.ApiUrls
import unnamed.CollectionUtils
import unnamed.ExerciseApi
import unnamed.ServiceProvider

/**
 * exerciseParams.exerciseId > 0 ，为获取试题
 *         exerciseParams.createParamsMap 非空，或 exerciseParams.createForm 非空，按参数创建
 *         exerciseParams.paperId > 0，创建复用封面
 *         exerciseParams.sheetId > 0，创建练习集 和exerciseParams.sheetType有关
 *         exerciseParams.keypointId > 0，创建练习集 和exerciseParams.sheetType有关
 *         否则创建随机一套
 */
class ExerciseSupplier : AsyncDataLoader<Exercise> {

    /**
     * Fetches an existing exercise from a base URL derived from tiCourse. token defaults to null,
     * and JvmOverloads gives Java callers a two-argument form as well.
     */
    @JvmOverloads
    constructor(tiCourse: String, exerciseId: Long, token: String? = null) : super(Exercise::class.java.name, {
        ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi::class.java)
                .getExerciseWithToken(exerciseId, token)
                .blockingFirst()
    })

    /**
     * Creates an exercise. Unlike the id path, the base URL here comes from ApiUrls, and tiCourse
     * is passed into the create request itself.
     */
    constructor(tiCourse: String, parameters: Map<String, String>) : super(Exercise::class.java.name, {
        ServiceProvider.getDefault().getService(ApiUrls.getBaseUrlWithPort(), CreateExerciseApi::class.java).createExercise(tiCourse, parameters).blockingFirst()
    })

    /**
     * Zero and null mean unset for every field. That is how createSupplier decides which branch
     * applies.
     */
    class ExerciseParams : BaseData(), Serializable {
        @RequestParam
        @PathVariable
        var exerciseId: Long = 0
        @RequestParam
        var paperId: Long = 0
        @RequestParam
        var sheetId: Long = 0
        @RequestParam
        var keypointId: Long = 0
        @RequestParam
        var searchPaperId: Long = 0
        @RequestParam
        var sheetType: Int = 0
        @RequestParam
        var createForm: BaseForm? = null
        @RequestParam
        var createParamsMap: Map<String, String>? = null

        companion object {
            private const val serialVersionUID: Long = -671264969976709352L
        }
    }

    companion object {

        /**
         * Copies each listed param into the map under its name. If two params share a name, the
         * later value replaces the earlier one.
         */
        fun formToMap(form: BaseForm): Map<String, String> {
            val map = HashMap<String, String>()
            val param = form.listParams()
            param.forEach {
                map[it.name] = it.value
            }
            return map
        }

        @JvmStatic
        fun createSupplier(tiCourse: String, exerciseParams: ExerciseParams): ExerciseSupplier {
            // The first true branch wins. sheetId and keypointId only count when sheetType is
            // above zero, so sheetId 5 with sheetType 0 falls past both checks to the random set
            // with keypointId 0 and type 3.
            return when {
                exerciseParams.exerciseId > 0 -> ExerciseSupplier(tiCourse, exerciseParams.exerciseId) // 获取已经存在的
                // The !! relies on isNotEmpty having returned false for a null map, so this branch
                // is reached only with a non-null one.
                CollectionUtils.isNotEmpty(exerciseParams.createParamsMap) -> ExerciseSupplier(tiCourse, exerciseParams.createParamsMap!!)
                exerciseParams.createForm != null -> ExerciseSupplier(tiCourse, formToMap(exerciseParams.createForm!!))
                exerciseParams.paperId > 0 -> ExerciseSupplier(tiCourse, mapOf("paperId" to exerciseParams.paperId.toString()))
                exerciseParams.sheetId > 0 && exerciseParams.sheetType > 0 -> ExerciseSupplier(tiCourse, mapOf("sheetId" to exerciseParams.sheetId.toString(), "type" to exerciseParams.sheetType.toString()))
                exerciseParams.keypointId > 0 && exerciseParams.sheetType > 0 -> ExerciseSupplier(tiCourse, mapOf("keypointId" to exerciseParams.keypointId.toString(), "type" to exerciseParams.sheetType.toString()))
                else -> ExerciseSupplier(tiCourse, mapOf("keypointId" to 0.toString(), "type" to 3.toString())) // 创建随机一套
            }
        }
    }
}
