package unnamed

import android.os.SystemClock

/**
 * Tells a repeated tap from a new one: a click within MIN_INTERVAL_MS of the last accepted click
 * counts as fast and is meant to be dropped.
 */
class FastClickChecker {
    companion object {
        private const val MIN_INTERVAL_MS = 500L

        private var lastClickTime = 0L

        @JvmStatic
        fun isFastClick(): Boolean {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime < MIN_INTERVAL_MS) {
                return true
            }
            lastClickTime = now
            return false
        }
    }
}
