/*
 * Uncaught-exception handler that drops two specific crashes and passes every other one to a
 * delegate. By default the delegate is the handler that was installed when this one was built.
 */
package unnamed

import android.os.Build
import android.text.TextUtils
import java.util.concurrent.TimeoutException

class SafeExceptionHandler @JvmOverloads constructor(delegate: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()) :
    Thread.UncaughtExceptionHandler {
    private val delegate: Thread.UncaughtExceptionHandler?
    override fun uncaughtException(t: Thread, e: Throwable) {
        // With no delegate, every exception is dropped, including ones the checks below would not
        // filter.
        if (delegate != null) {
            // Timeouts reported on the FinalizerWatchdogDaemon thread are dropped.
            if (TextUtils.equals(t.name, "FinalizerWatchdogDaemon")
                && e is TimeoutException
            ) {
                return
            }
            // Matches by simple class name, so any class named CannotDeliverBroadcastException is
            // dropped, but only on API 33 (TIRAMISU).
            if (TextUtils.equals(
                    e::class.java.simpleName,
                    "CannotDeliverBroadcastException"
                ) && Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU
            ) {
                return
            }
            delegate.uncaughtException(t, e)
        }
    }

    init {
        this.delegate = delegate
    }
}
