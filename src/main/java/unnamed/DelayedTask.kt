package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Runs the action on the main thread a short while after start, unless cancel comes first, so
 * work for a list item that scrolls straight past is never done.
 */
class DelayedTask(private val action: Runnable) {

    private val handler = Handler(Looper.getMainLooper())

    fun start() {
        handler.postDelayed(action, DELAY_MS)
    }

    fun cancel() {
        handler.removeCallbacks(action)
    }

    companion object {
        private const val DELAY_MS = 200L
    }
}
