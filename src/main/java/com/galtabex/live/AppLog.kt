package com.galtabex.live

import android.util.Log

/**
 * The live module's log: one line at info level under the caller's tag.
 */
object AppLog {
    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
