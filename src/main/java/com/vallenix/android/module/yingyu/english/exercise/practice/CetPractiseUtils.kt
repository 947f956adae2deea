/*
 * Removes a question from the wrong list through one of two services, and gives both paths the
 * same result type, a Retrofit Response with no body.
 */
package com.vallenix.android.module.yingyu.english.exercise.practice

import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as ApiCall
import okhttp3.ResponseBody.Companion.toResponseBody
import unnamed.ApiClient
import unnamed.ApiServiceFactory3
import retrofit2.Response as Response2
import unnamed.ServiceFactory
import unnamed.ExerciseApi3

object CetPractiseUtils {

    /**
     * Ability questions are deleted through their own service, whose boolean result
     * is turned into a success or error response.
     */
    @JvmStatic
    fun getDeleteObservable(tiCourse: String?, removeQuestionId: Long, isAbility: Boolean): ApiCall<Response2<Void>> {
        return if (isAbility) {
            // The result must be exactly true to count as success. False or null data becomes an
            // HTTP 500 error response with an empty body.
            ServiceFactory.createService(tiCourse).removeWrong(removeQuestionId).map { rsp: BaseRsp<Boolean> ->
                if (rsp.data == true) Response2.success(null) else Response2.error(500, "".toResponseBody(null))
            }
        } else {
            // The non-ability path returns the ExerciseApi3 deleteError response unchanged, from a
            // base URL built from tiCourse.
            ApiClient.getDefault()
                .getService(ApiServiceFactory3.buildBaseUrl(tiCourse), ExerciseApi3::class.java)
                .deleteError(removeQuestionId)
        }
    }
}
