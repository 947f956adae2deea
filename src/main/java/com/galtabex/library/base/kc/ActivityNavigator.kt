package com.galtabex.library.base.kc

import android.app.Activity
import android.content.pm.PackageManager
import com.zenletia.galtabex.account.model.AccountManager

/**
 * The kc pages' runtime-permission delegate: an action waiting on a permission request runs once the
 * result says every permission asked for was granted; a page that needs a signed-in user is started
 * through startWithCheck.
 */
open class ActivityNavigator {

    private val pending = HashMap<Int, () -> Unit>()

    /**
     * A page that needs a signed-in user: [startAction] runs while one is signed in (true); else the
     * login page opens instead (false).
     */
    fun startWithCheck(activity: Activity, startAction: () -> Unit): Boolean {
        if (AccountManager.getInstance().isLoggedIn) {
            startAction()
            return true
        }
        com.zenletia.common.util.ActivityNavigator.toLogin(activity, null)
        return false
    }

    fun onPermissionsResult(activity: Activity, requestCode: Int, grantResults: IntArray) {
        val action = pending.remove(requestCode) ?: return
        if (!activity.isFinishing && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            action()
        }
    }
}
