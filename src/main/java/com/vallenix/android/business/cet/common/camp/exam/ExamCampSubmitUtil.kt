/*
 * Builds the task-set submit service for a course and sends an exam camp result without handling
 * the reply. submitCampResult creates its service through TaskSetSubmitApi.Creator, while getApi2
 * returns one built by the private createApi.
 */
@file:JvmName("ExamCampSubmitUtil")

package com.vallenix.android.business.cet.common.camp.exam

import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import unnamed.ActivityStateHolder
import unnamed.ApiClient
import unnamed.ApiHostProvider
import unnamed.ApiHosts
import unnamed.RetryWithDelay
import unnamed.TaskSetSubmitApi

/**
 * 考场提交工具类
 */
private fun createApi(tiCourse: String): TaskSetSubmitApi {
    // The api host of the backend's domain (its test domain on the dev server, as ApiHosts picks it).
    val apiHost = ApiHostProvider.host("api.", ApiHosts.domain) + "/tiku"
    // The base URL is scheme, api host, "/android/", the course and a trailing slash.
    return ApiClient.getDefault().getService(
        ApiHostProvider.getScheme() + apiHost + "/android/" + tiCourse + "/",
        TaskSetSubmitApi::class.java
    )
}

fun submitCampResult(tiCourse: String, type: Int, taskSetId: Long, totalCount: Int, correctCount: String) {
    // Nothing is sent for a zero task set id or for any type other than 4.
    if (taskSetId == 0L || type != 4) return
    // Product ids come from shared activity state and are an empty string when none is stored.
    val productIds = ActivityStateHolder.getStateString("cet.common.camp.exam.product.ids", "")
    TaskSetSubmitApi.Creator.invoke(tiCourse).submitTaskSet(taskSetId, totalCount, correctCount, productIds)
        .retryWhen(RetryWithDelay(3, " "))
        .subscribe(object : BaseApiObserver<BaseRsp<Any>>() {
            // The response body is ignored, so the call is fire-and-forget.
            override fun onApiData(result: BaseRsp<Any>) {
            }
        })
}

fun getApi2(tiCourse: String): TaskSetSubmitApi {
    return createApi(tiCourse)
}
