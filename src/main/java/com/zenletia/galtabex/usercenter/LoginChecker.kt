package com.zenletia.galtabex.usercenter

import android.app.Activity
import android.os.Bundle
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.account.model.AccountManager

/**
 * Lets a signed-in user on; anyone else is sent to the login screen, which is told where they came
 * from ("reg_from").
 */
object LoginChecker {

    @JvmStatic
    fun checkLogin(activity: Activity, from: String): Boolean {
        if (AccountManager.getInstance().isLoggedIn) {
            return true
        }
        ActivityNavigator.toLogin(activity, Bundle().apply { putString("reg_from", from) })
        return false
    }
}
