/*
 * Defines a per-activity source of window layout flows. Its factory builds a tracker from a
 * metrics calculator and a layout backend, then wraps it through a decorator. The backend comes
 * from the device's window extensions when they load, and otherwise from a fallback.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.window.layout.SafeWindowLayoutComponentProvider
import androidx.window.layout.WindowInfoTrackerImpl
import kotlinx.coroutines.flow.Flow

/**
 * Provides window layout information for activities.
 */
interface WindowInfoProvider {

    /**
     * Returns a flow of [WindowLayoutInfo2] associated with the given [activity].
     */
    fun windowLayoutFlow(activity: Activity): Flow<WindowLayoutInfo2>

    companion object WindowInfoProviderFactory {

        private val TAG = WindowInfoProvider::class.simpleName
        // Debug logging is off, so failures to load extensions are silent.
        private val DEBUG = false

        // Every create call wraps its tracker through this decorator, which starts as
        // IdentityTracker.
        private var decorator: TrackerWrapper = IdentityTracker

        @JvmStatic
        fun create(context: Context): WindowInfoProvider {
            val tracker = WindowInfoTrackerImpl(
                MetricsCalculator,
                createLayoutComponent(context)
            )
            return decorator.wrapTracker(tracker)
        }

        fun createLayoutComponent(context: Context): WindowLayoutBackend {
            // Any throwable while loading the extension, or a null component, falls through to the
            // fallback backend.
            val oem = try {
                SafeWindowLayoutComponentProvider.windowLayoutComponent?.let {
                    WindowLayoutAdapter(it)
                }
            } catch (t: Throwable) {
                if (DEBUG) {
                    Log.d(TAG, "Failed to load WindowExtensions")
                }
                null
            }
            return oem ?: FallbackWindowBackend.getInstance(context)
        }
    }
}
