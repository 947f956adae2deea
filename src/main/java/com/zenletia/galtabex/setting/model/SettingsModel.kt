package com.zenletia.galtabex.setting.model

import android.content.Context
import com.zenletia.galtabex.KcApplicationDelegate

/**
 * The kc app's own settings, kept in its preferences: whether lessons may be watched over mobile data.
 */
class SettingsModel private constructor() {

    private val prefs get() = KcApplicationDelegate.sApp.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    var isMobileDataAllowed: Boolean
        get() = prefs.getBoolean(KEY_MOBILE_DATA, false)
        set(value) = prefs.edit().putBoolean(KEY_MOBILE_DATA, value).apply()

    companion object {
        private const val PREFS = "kc_settings"
        private const val KEY_MOBILE_DATA = "mobile_data_allowed"
        private val sInstance by lazy { SettingsModel() }

        @JvmStatic
        fun getInstance(): SettingsModel = sInstance
    }
}
