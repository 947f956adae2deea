/*
 * Exception for a failed IM API call. The message holds only the code and reason, while toString
 * adds the API name and each context entry as key=value, joined by commas.
 */
package com.vallenix.android.module.im.common.exception

class FbIMSdkApiException @JvmOverloads constructor(
    val apiName: String,
    val code: Int,
    val reason: String?,
    val contextParams: Map<String, Any> = emptyMap()
) : Exception("请求错误($code)：$reason") {

    companion object {
        private const val serialVersionUID = -6832557901812129313L
    }

    override fun toString(): String {
        return "Im api failed. Api [$apiName], code [$code], reason [$reason]. Context params: ${
            contextParams.entries.map { "${it.key}=${it.value}" }.joinToString(",")
        }"
    }
}
