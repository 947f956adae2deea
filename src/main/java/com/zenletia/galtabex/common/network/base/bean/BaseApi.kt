/*
 * Maps a JSON reply envelope, binding its code, data, msg, stime and traceId keys through Gson,
 * and exposes it through both the ApiResponse and HttpResponse interfaces. A reply counts as
 * successful only when code is 1. For any other code, createErrorException turns the code and
 * message into a KcErrorException.
 */
package com.zenletia.galtabex.common.network.base.bean

import com.google.gson.annotations.SerializedName
import com.zenletia.common.http.HttpResponse
import com.zenletia.galtabex.common.network.base.KcErrorException
import com.zenletia.galtabex.common.api.ApiResponse
import java.io.Serializable

/**
 * des：基本返回码
 */
data class BaseApi<T>(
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

    /**
     * getData and getResult both return the same results field, which is null when the reply
     * carried no data.
     */
    override fun getData(): T? {
        return results
    }

    override fun getResult(): T? {
        return results
    }

    override fun getServerTime(): Long {
        return stime
    }

    /**
     * When the account was taken over by a login elsewhere (reply code 30017), shown by the logout
     * screen.
     */
    class ErrorInfo(@JvmField val time: Long) : Serializable
}
