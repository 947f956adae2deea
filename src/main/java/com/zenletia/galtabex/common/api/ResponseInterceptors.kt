package com.zenletia.galtabex.common.api

import com.zenletia.galtabex.ActivityStack
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.R
import com.zenletia.galtabex.account.AccountSession
import com.zenletia.galtabex.account.model.AccountManager
import com.zenletia.galtabex.account.ui.LogoutActivity
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.common.ui.SplashActivity
import com.zenletia.galtabex.util.ToastUtils

/**
 * The reply codes that end the login, handled the same way for every kc reply (as SuperRetrofit does
 * for its calls): 30004/30005 sign out with the re-login notice; 30017 (signed in elsewhere) signs out
 * and shows the logout screen over the current one, unless that is the splash screen.
 */
object ResponseInterceptors {

    /** True when the reply carried one of those codes and was handled here. */
    @JvmStatic
    fun universalInterceptor(response: ApiResponse<*>): Boolean {
        when (response.createErrorException().code) {
            30004, 30005 -> {
                ToastUtils.show(KcApplicationDelegate.sApp.context, R.string.acty_login_re_login_notice_txt)
                AccountManager.getInstance().logout()
                AccountSession.getInstance().clear()
            }
            30017 -> {
                AccountManager.getInstance().logout()
                val activity = ActivityStack.currentActivity()
                if (activity != null && activity !is SplashActivity) {
                    LogoutActivity.start(activity, BaseApi.ErrorInfo(response.serverTime))
                }
            }
            else -> return false
        }
        return true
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
