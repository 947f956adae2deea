@file:JvmName("ExamCampSubmitUtil")

package com.vallenix.android.business.cet.common.camp.exam

import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import unnamed.ActivityStateHolder
import unnamed.ApiClient
import unnamed.ApiHostProvider
import unnamed.RetryWithDelay
import unnamed.TaskSetSubmitApi

/**
 * 考场提交工具类
 */
private fun createApi(tiCourse: String): TaskSetSubmitApi {
    // Test builds send submissions to the test host; every other build uses the production host.
    val apiHost = if (FbAppConfig.getInstance().isTestEnv()) "api-test.example/tiku" else "api.example/tiku"
    return ApiClient.getDefault().getService(
        ApiHostProvider.getScheme() + apiHost + "/android/" + tiCourse + "/",
        TaskSetSubmitApi::class.java
    )
}

fun submitCampResult(tiCourse: String, type: Int, taskSetId: Long, totalCount: Int, correctCount: String) {
    // Only type 4 with a non-zero task set id is submitted; any other call returns without sending
    // a request.
    if (taskSetId == 0L || type != 4) return
    // Falls back to an empty string when no product ids were stored.
    val productIds = ActivityStateHolder.getStateString("cet.common.camp.exam.product.ids", "")
    TaskSetSubmitApi.CREATOR(tiCourse).submitTaskSet(taskSetId, totalCount, correctCount, productIds)
        .e0(RetryWithDelay(3, " "))
        .subscribe(object : BaseApiObserver<BaseRsp<Any>>() {
            // The response body is ignored.
            override fun onApiData(result: BaseRsp<Any>) {
            }
        })
}

fun getApi2(tiCourse: String): TaskSetSubmitApi {
    return createApi(tiCourse)
}
