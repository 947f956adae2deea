/*
 * Reads and writes boolean flags in the app-private "qbank_guard" preferences; unknown keys read
 * as false.
 */
package com.galtabex.library.qbank.util

import android.content.Context

/**
 * 题库在本机记下的开关（如引导是否已看过），存于 SharedPreferences "qbank_guard"。
 */
object LoginGuard {

    private const val PREFS = "qbank_guard"

    fun getBoolean(context: Context, key: String): Boolean {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, false)
    }

    fun putBoolean(context: Context, key: String, value: Boolean) {
        // apply writes to disk asynchronously, but later reads see the new value at once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}
