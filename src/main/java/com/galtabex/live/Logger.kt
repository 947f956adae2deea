/*
 * Writes one debug-level line to the Android log under the caller's tag.
 */
package com.galtabex.live

import android.util.Log

/**
 * 直播模块的日志：按调用方的 tag 写入系统日志。
 */
object Logger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
