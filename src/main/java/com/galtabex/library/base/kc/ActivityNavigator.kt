package com.galtabex.library.base.kc

import android.app.Activity
import android.content.pm.PackageManager

/**
 * The kc pages' runtime-permission delegate: an action waiting on a permission request runs once the
 * result says every permission asked for was granted.
 */
open class ActivityNavigator {

    private val pending = HashMap<Int, () -> Unit>()

    fun onPermissionsResult(activity: Activity, requestCode: Int, grantResults: IntArray) {
        val action = pending.remove(requestCode) ?: return
        if (!activity.isFinishing && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            action()
        }
    }
}
