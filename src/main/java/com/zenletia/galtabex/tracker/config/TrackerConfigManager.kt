package com.zenletia.galtabex.tracker.config

import android.os.Build
import com.google.gson.JsonObject
import com.zenletia.galtabex.KcApplicationDelegate

/** The app's tracking setup: what a web page is told about the app it runs in. */
object TrackerConfigManager {

    private val config = TrackerConfig()

    fun getConfig(): TrackerConfig = config

    class TrackerConfig {

        /** The app's version, platform and device, as a JSON object (a new one each call). */
        fun getAppInfoJson(): JsonObject {
            val app = KcApplicationDelegate.sApp
            val info = app.packageManager.getPackageInfo(app.packageName, 0)
            return JsonObject().apply {
                addProperty("appVersion", info.versionName)
                addProperty("versionCode", info.longVersionCode)
                addProperty("platform", "android")
                addProperty("osVersion", Build.VERSION.RELEASE)
                addProperty("deviceModel", Build.MODEL)
            }
        }
    }
}
