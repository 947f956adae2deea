package com.zenletia.galtabex.login

import android.os.Bundle
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.ActivityStack
import com.zenletia.galtabex.KcApplicationDelegate

/**
 * Opens the login screen from the current page with [data] and the action to take after login
 * ("login_action" its name, "login_action_params" its parameters as JSON).
 */
object LoginHelper {

    @JvmStatic
    fun loginWithAction(data: Bundle, action: LoginAction) {
        data.putString("login_action", action.action)
        data.putString("login_action_params", action.objectParams?.toString())
        ActivityNavigator.toLogin(ActivityStack.currentActivity() ?: KcApplicationDelegate.sApp, data)
    }
}
