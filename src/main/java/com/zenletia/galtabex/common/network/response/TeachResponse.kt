/*
 * Holds a server JSON envelope mapped by Gson field names and exposes it through ApiResponse, so
 * shared handling can test success, read the result or server time, or build an error.
 */
package com.zenletia.galtabex.common.network.response

import com.google.gson.annotations.SerializedName
import com.zenletia.galtabex.common.network.base.KcErrorException
import com.zenletia.galtabex.common.api.ApiResponse
import com.zenletia.galtabex.common.api.ResponseInterceptors
import java.io.Serializable

data class TeachResponse<T>(
    @SerializedName("errorCode")
    val errorCode: Int,
    @SerializedName("errorMsg")
    val errorMsg: String,
    @SerializedName("results")
    val results: T?,
    @SerializedName("stime")
    val stime: Long
) : Serializable, ApiResponse<T> {
    override fun getMsg(): String = errorMsg

    override fun checkResponseSuccess(): Boolean {
        // Only code 0 counts as success; any other value is a failure.
        return errorCode == 0
    }

    override fun createErrorException(): KcErrorException {
        // The exception carries the same code and message.
        return KcErrorException(errorCode, errorMsg, null)
    }


    /**
     * Can be null even when the check succeeds.
     */
    override fun getResult(): T? = results

    override fun universalInterceptor(): Boolean {
        return ResponseInterceptors.universalInterceptor(this)
    }

    override fun getServerTime(): Long = stime
}
