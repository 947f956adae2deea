/*
 * Shares one platform layout listener per activity among any number of callbacks. addListener
 * creates and registers that listener for an activity's first callback and only attaches later
 * ones. removeListener unregisters the listener when its last callback leaves. Each listener
 * caches the latest translated layout, so late callbacks get it at once; the outer lock guards
 * both maps and each listener's own lock guards its cache and callbacks.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.GuardedBy
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.extensions.layout.WindowLayoutInfo
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.concurrent.withLock

/**
 * A wrapper around [WindowLayoutComponent] that forwards the layout updates of each activity to its callbacks.
 */
class WindowLayoutAdapter(val windowComponent: WindowLayoutComponent) : WindowLayoutBackend {

    val lock = ReentrantLock()

    @GuardedBy("lock")
    val activityListeners: MutableMap<Activity, ActivityLayoutListener> = mutableMapOf()

    /**
     * Reverse map from callback to activity, so removeListener can find the owning listener from
     * the callback alone.
     */
    @GuardedBy("lock")
    val callbackActivities: MutableMap<Acceptor<WindowLayoutInfo2>, Activity> = mutableMapOf()

    override fun addListener(activity: Activity, executor: Executor, callback: Acceptor<WindowLayoutInfo2>) {
        lock.withLock {
            val listener = activityListeners[activity]
            val shouldAddWindowListener = listener?.let {
                // There is an active window listener on this activity, add a callback to it.
                listener.addCallback(callback)
                callbackActivities[callback] = activity
                false
            } ?: run {
                // Needs a new window listener for this activity
                true
            }

            if (shouldAddWindowListener) {
                val newListener = ActivityLayoutListener(activity)
                activityListeners[activity] = newListener
                callbackActivities[callback] = activity
                newListener.addCallback(callback)
                // Registration happens after the callback is attached, so an update delivered
                // straight away already has a callback to reach.
                windowComponent.addWindowLayoutInfoListener(activity, newListener)
            }
        }
    }

    override fun removeListener(callback: Acceptor<WindowLayoutInfo2>) {
        lock.withLock {
            // An unknown callback returns with no change. Because the reverse entry is removed
            // first, a repeated call is also a no-op.
            val activity = callbackActivities.remove(callback) ?: return
            val listener = activityListeners[activity] ?: return
            listener.removeCallback(callback)
            // The platform listener and its map entry are dropped only when the last callback has
            // been removed.
            if (listener.hasNoCallbacks()) {
                activityListeners.remove(activity)
                windowComponent.removeWindowLayoutInfoListener(listener)
            }
        }
    }

    @SuppressLint("NewApi")
    class ActivityLayoutListener(val activity: Activity) : Consumer<WindowLayoutInfo> {

        val lock = ReentrantLock()

        /**
         * Last translated layout; it stays null until the first platform update arrives.
         */
        @GuardedBy("lock")
        var layoutInfo: WindowLayoutInfo2? = null

        @GuardedBy("lock")
        val callbacks: MutableSet<Acceptor<WindowLayoutInfo2>> = mutableSetOf()

        /**
         * Sends the new [windowLayoutInfo] to all clients, notifying all callbacks
         * of the new value.
         *
         * @param windowLayoutInfo The new update of WindowLayoutInfo for the current activity.
         */
        override fun accept(windowLayoutInfo: WindowLayoutInfo) {
            lock.withLock {
                // Translates and delivers under the lock, so the cache and every callback see the
                // same object. Callbacks run synchronously on the thread that delivered the
                // update.
                val newLayoutInfo = LayoutInfoTranslator.translate(activity, windowLayoutInfo)
                layoutInfo = newLayoutInfo
                for (callback in callbacks) {
                    callback.accept(newLayoutInfo)
                }
            }
        }

        fun addCallback(listener: Acceptor<WindowLayoutInfo2>) {
            lock.withLock {
                // Replays the cached layout before adding the callback, so a late subscriber gets
                // the current state without waiting for the next update.
                layoutInfo?.apply {
                    listener.accept(this)
                }
                callbacks.add(listener)
            }
        }

        fun removeCallback(listener: Acceptor<WindowLayoutInfo2>) {
            lock.withLock {
                callbacks.remove(listener)
            }
        }

        fun hasNoCallbacks(): Boolean {
            return callbacks.isEmpty()
        }
    }
}
