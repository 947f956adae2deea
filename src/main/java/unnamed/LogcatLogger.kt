/*
 * Implements Logger5 by passing each level's tag, message and throwable unchanged to
 * android.util.Log.
 */
package unnamed

import android.util.Log

class LogcatLogger : Logger5 {
    override fun logDebug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun logWarn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun logError(tag: String, msg: String?, throwable: Throwable?) {
        Log.e(tag, msg, throwable)
    }

    override fun logInfo(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
