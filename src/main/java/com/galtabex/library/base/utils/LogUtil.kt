package com.galtabex.library.base.utils

import android.util.Log

/**
 * Debug log lines, and the caller's stack (up to a given depth) for tracing who started something.
 */
object LogUtil {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun printStack(tag: String, depth: Int) {
        // Frame 0 is getStackTrace itself and frame 1 this method, so the trace starts at the caller.
        Thread.currentThread().stackTrace.drop(2).take(depth).forEach { Log.d(tag, "    at $it") }
    }
}
