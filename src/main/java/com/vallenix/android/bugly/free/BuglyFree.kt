/*
 * Sets up crash reporting with device, package, channel and version details when onFailure
 * receives an app id, then keeps the reported user id matched to the signed-in user. onSuccess
 * attaches key/value pairs to crash reports as user data.
 */
package com.vallenix.android.bugly.free

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.blankj.utilcode.util.Utils
import com.vallenix.android.business.common.DeveloperDevice
import com.vallenix.android.common.FbAppConfig
import com.tencent.bugly.crashreport.CrashReport
import unnamed.DualStringCallback
import unnamed.EnvConfig
import unnamed.LocalBroadcastHelper
import unnamed.UserSession

class BuglyFree: DualStringCallback {
    override fun onFailure(appId: String, appKey: String) {
        val context: Application = Utils.getApp()
        val fbAppConfig = FbAppConfig.getInstance()
        val userStrategy = CrashReport.UserStrategy(context)
        userStrategy.setDeviceID(EnvConfig.getInstance().getDeviceId())
        // Manufacturer and model are joined by a slash, e.g. "Maker" and "X1" give "Maker/X1".
        userStrategy.setDeviceModel(
            String.format(
                "%s/%s",
                Build.MANUFACTURER,
                Build.MODEL
            )
        )
        userStrategy.setAppPackageName(fbAppConfig.getPackageName2())
        userStrategy.setAppChannel(fbAppConfig.getChannel())
        userStrategy.setAppVersion(fbAppConfig.getVersionName())
        // appKey is not used; the log flag from FbAppConfig is passed as the library's debug flag.
        CrashReport.initCrashReport(
            context,
            appId,
            fbAppConfig.isLogEnabled(),
            userStrategy
        )
        // Records the current user id right after init; the receiver below refreshes it on each
        // login broadcast.
        updateUserId()

        CrashReport.setIsDevelopmentDevice(context, DeveloperDevice.isDeveloper())
        // Listens for the local login action so the reported user id follows account changes.
        val filter = IntentFilter("action.account.login")
        LocalBroadcastHelper.getInstance(context).registerReceiver(object: BroadcastReceiver(){
            override fun onReceive(context: Context, intent: Intent) {
                updateUserId()
            }
        }, filter)
    }

    private fun updateUserId() {
        // The user id is converted with toString, so it is always sent as text.
        CrashReport.setUserId(UserSession.getInstance().getUserId().toString())
    }

    override fun onSuccess(key: String, value: String) {
        CrashReport.putUserData(Utils.getApp(), key, value)
    }
}
