package com.zenletia.galtabex.common.network.response

import com.google.gson.annotations.SerializedName
import com.zenletia.galtabex.common.network.base.KcErrorException
import com.zenletia.galtabex.common.v.ApiResponse
import com.zenletia.galtabex.common.v.ResponseInterceptors
import java.io.Serializable

/**
 * Gson leaves results null when the JSON omits it, so result may be null.
 */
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
    override val msg: String
        get() = errorMsg

    override fun checkResponseSuccess(): Boolean {
        // Only an errorCode of exactly 0 counts as success; any other value, negative included, is
        // a failure.
        return errorCode == 0
    }

    override fun createErrorException(): KcErrorException {
        return KcErrorException(errorCode, errorMsg, null)
    }


    override val result: T?
        get() = results

    override fun universalInterceptor(): Boolean {
        return ResponseInterceptors.universalInterceptor(this)
    }

    override val serverTime: Long
        get() = stime
}
