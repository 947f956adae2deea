package com.zenletia.galtabex.usercenter.manager

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenletia.galtabex.KcApplicationDelegate

/**
 * Whether the lessons are synced to the system calendar: the user's choice, kept in the
 * preferences, and its state for the screens that show it.
 */
object CalendarSyncManager {

    private const val PREFS = "kc_calendar_sync"
    private const val KEY_ENABLED = "sync_enabled"

    private val prefs get() = KcApplicationDelegate.sApp.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private val state = MutableLiveData<Boolean>()

    fun isSyncEnabled(): Boolean = prefs.getBoolean(KEY_ENABLED, false)

    fun setSyncEnabled(enable: Boolean) {
        prefs.edit().putBoolean(KEY_ENABLED, enable).apply()
        state.value = enable
    }

    /** The sync state, starting from the stored choice. */
    fun syncState(): LiveData<Boolean> {
        if (state.value == null) {
            state.value = isSyncEnabled()
        }
        return state
    }
}
