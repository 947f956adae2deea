/*
 * Holds the same code, data, msg, stime and traceId reply envelope as BaseApi, with the same
 * success and error rules and the same accessors, but also overrides universalInterceptor to
 * involve interceptForeground.
 */
package com.zenletia.galtabex.common.network.response

import com.google.gson.annotations.SerializedName
import com.zenletia.common.http.HttpResponse
import com.zenletia.galtabex.common.network.base.KcErrorException
import com.zenletia.galtabex.common.api.ApiResponse
import com.zenletia.galtabex.common.api.interceptForeground
import java.io.Serializable

data class ForegroundResponse<T>(
    @SerializedName("code")
    val responseCode: Int,
    @SerializedName("data")
    val results: T?,
    @SerializedName("msg")
    val message: String,
    @SerializedName("stime")
    val stime: Long,
    @SerializedName("traceId")
    val traceId: String
) : Serializable, ApiResponse<T>, HttpResponse<T> {

    /**
     * Passes this whole reply to interceptForeground and returns that function's Boolean result
     * unchanged.
     */
    override fun universalInterceptor(): Boolean {
        return interceptForeground(this)
    }

    /**
     * Only code 1 succeeds. For example, code 0 fails and becomes a KcErrorException carrying the
     * reply's code and message.
     */
    override fun checkResponseSuccess(): Boolean {
        return responseCode == 1
    }

    override fun createErrorException(): KcErrorException {
        return KcErrorException(responseCode, message, null)
    }

    override fun getCode(): Int {
        return responseCode
    }

    override fun getMsg(): String {
        return message
    }

    override fun getData(): T? {
        return results
    }

    override fun getResult(): T? {
        return results
    }

    override fun getServerTime(): Long {
        return stime
    }
}
