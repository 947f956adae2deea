/*
 * Holds the question identity and starting watch position handed to video playback, serializes
 * itself through JsonHelper, and builds the API request for the question's solution page.
 * validQuestionInfo reports whether the prefix, check info and a positive id that the builder
 * reads are all present.
 */
package com.vallenix.android.module.video.common.data

import androidx.annotation.Keep

import com.vallenix.android.network.IJsonable

import java.util.concurrent.TimeUnit

import org.json.JSONObject

import unnamed.ApiRequest
import unnamed.JsonHelper

@Keep
data class PlayParam(
    val questionTikuPrefix: String? = null,
    val questionId: Long? = null,
    val questionEncodeCheckInfo: String? = null,
    /**
     * 进度
     */
    val initWatchedProgress: Long = 0,
) : IJsonable {

    /**
     * Truncates the millisecond progress to whole seconds, e.g. 90500 ms gives 90.
     */
    val initWatchedProgressSeconds: Int
        get() = TimeUnit.MILLISECONDS.toSeconds(initWatchedProgress).toInt()

    override fun writeJson(): String = JsonHelper.toJsonString(this)

    fun toSolutionPageBuilder(): ApiRequest.Builder {
        val questionAuth = JSONObject().apply {
            put("authType", 10)
            put("authId", questionId)
            put("checkId", questionEncodeCheckInfo)
        }.toString()

        // The prefix becomes the first path segment of the request URL.
        val url = String.format("/%s/search/solution", questionTikuPrefix)

        return ApiRequest.Builder()
            .setUrl(url)
            .putParam("questionId", questionId)
            .putParam("questionAuth", questionAuth)
    }

    fun validQuestionInfo(): Boolean = !questionTikuPrefix.isNullOrEmpty()
            && !questionEncodeCheckInfo.isNullOrEmpty()
            && questionId != null
            && questionId > 0
}
