package com.zenletia.galtabex

import com.google.gson.annotations.SerializedName
import com.zenletia.common.http.HttpResponse
import com.zenletia.galtabex.common.network.base.KcErrorException
import com.zenletia.galtabex.common.api.ApiResponse
import java.io.Serializable

data class TrackerResponse<T>(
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

    override fun createErrorException(): KcErrorException {
        return KcErrorException(responseCode, message, null)
    }

    override fun getServerTime(): Long {
        return stime
    }

    override fun checkResponseSuccess(): Boolean {
        return responseCode == 1
    }
}
