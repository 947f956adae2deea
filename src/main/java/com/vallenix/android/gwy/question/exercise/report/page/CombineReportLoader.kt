/*
 * Builds the request that fetches a combined exercise report. If the key is usable, one report
 * request is made with it. If not, a combine key is first looked up by exercise id, and the report
 * request is chained onto that result. In both cases tiCourse and reportSource go unchanged into
 * the report request.
 */
package com.vallenix.android.gwy.question.exercise.report.page

import android.text.TextUtils
import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.retrofit.data.BaseRsp
import unnamed.ApiUrls
import unnamed.CombineExerciseApi
import unnamed.ExerciseApi4
import io.reactivex.Observable as Observable3
import unnamed.ApiPaths
import unnamed.RetrofitServiceFactory

class CombineReportLoader(
    private val tiCourse: String,
    private val exerciseKey: String,
    private val exerciseId: Long,
    private val reportSource: Int = 0
) {
    fun getLoader(): Observable3<BaseRsp<CombineExerciseReport>> {
        // A key equal to the literal "null" or "exerciseId2Key" counts as missing, the same as
        // null or empty.
        return if (!exerciseKey.isNullOrEmpty()
            && !TextUtils.equals(exerciseKey, "null")
            && !TextUtils.equals(exerciseKey, "exerciseId2Key")) {
            val base: String = ApiUrls.getBaseUrlWithPort()
            // Direct path: one request to the report API on the base URL with port, using
            // exerciseKey exactly as given.
            return RetrofitServiceFactory.createService(
                base, CombineExerciseApi::class.java
            ).getExerciseReport(exerciseKey, tiCourse, reportSource)
        } else {
            // Without a usable key, resolve the combine key from the exercise id first
            val base: String = ApiPaths.buildAndroidPath(tiCourse)
            // The lookup service is built on a path derived from tiCourse, not on the base URL
            // used for the report request.
            RetrofitServiceFactory.createService(
                base, ExerciseApi4::class.java
            ).getCombineKey(exerciseId)
                .flatMap { combineKey ->
                    val base: String = ApiUrls.getBaseUrlWithPort()
                    RetrofitServiceFactory.createService(
                        base, CombineExerciseApi::class.java
                    ).getExerciseReport(combineKey.data.combineKey, tiCourse, reportSource)
                }
        }
    }
}
