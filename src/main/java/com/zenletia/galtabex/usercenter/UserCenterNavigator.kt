package com.zenletia.galtabex.usercenter

import android.app.Activity
import com.zenletia.galtabex.account.helper.LoginNavigator

/** Where the order pages' contact buttons lead: the app's customer service channel (LoginNavigator's). */
object UserCenterNavigator {

    @JvmStatic
    fun openCustomerService(activity: Activity) = LoginNavigator.openCustomerService(activity)

    @JvmStatic
    fun contactCustomerService(activity: Activity) = openCustomerService(activity)
}
