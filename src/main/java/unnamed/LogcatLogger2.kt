/*
 * NameValueListener that writes each entry to Logcat at debug level. INSTANCE provides a shared
 * instance.
 */
package unnamed

import android.util.Log

class LogcatLogger2 : NameValueListener {
    override fun onEntry(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        @JvmField
        val INSTANCE = LogcatLogger2()
    }
}
