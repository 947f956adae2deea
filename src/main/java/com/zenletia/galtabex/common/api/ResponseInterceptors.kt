package com.zenletia.galtabex.common.api

import com.zenletia.galtabex.ActivityStack
import com.zenletia.galtabex.common.network.base.SuperRetrofit

/** The kc replies of the Rx response hook go through SuperRetrofit's handling of the login-ending codes. */
object ResponseInterceptors {

    /** True when the reply carried one of those codes and was handled. */
    @JvmStatic
    fun universalInterceptor(response: ApiResponse<*>): Boolean {
        return SuperRetrofit.handleResponseCode(response.createErrorException().code, response.serverTime) {
            ActivityStack.currentActivity()
        }
    }

    /** True when the reply goes to the caller as an error: a login code handled here, or no success. */
    @JvmStatic
    fun isError(response: ApiResponse<*>): Boolean {
        return response.universalInterceptor() || !response.checkResponseSuccess()
    }
}

/** Replies of the foreground host end the login on the same codes. */
fun interceptForeground(response: ApiResponse<*>): Boolean {
    return ResponseInterceptors.universalInterceptor(response)
}
