/*
 * Measures how long an activity takes to launch and logs the result once, as a page_launch marker
 * with the activity class name. The caller needs to call startTimer and then attach, which
 * registers a window-focus listener on the content view. Each focus gain resets the timer and
 * schedules a report five seconds later; onPause or onStop can report sooner. Whichever report
 * runs first sets the one-shot flag and tears down the listener and any pending delay, so every
 * later report is a no-op.
 */
package com.vallenix.android.util

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import com.vallenix.android.log.logback.ExternalMarker
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable as Disposable
import unnamed.LaunchTimer
import unnamed.Logs
import io.reactivex.Observable as Observable3
import io.reactivex.schedulers.Schedulers

class ActivityLaunchTime(activity: Activity) {
    /**
     * Held weakly, so a pending delayed report does not keep a finished activity reachable.
     */
    private val activityRef = WeakReference(activity)
    private var reported = false
    private var timer: LaunchTimer? = null
    private var focusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null
    private var subscription: Disposable? = null

    fun startTimer() {
        timer = LaunchTimer()
    }

    fun attach() {
        addFocusListener()
    }

    private fun reportLaunchTime() {
        if (reported) {
            return
        }
        reported = true
        removeFocusListener()
        // If startTimer was never called, the report is still marked done but nothing is logged.
        val time = timer?.elapsedMillis() ?: return
        val activity = activityRef.get() ?: return
        Logs.logger.debug(ExternalMarker.create("page_launch", "page", activity.javaClass.name, "time", time.toString()), "")
    }

    private fun addFocusListener() {
        val activity = activityRef.get() ?: return
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        val observer = content.viewTreeObserver
        // Drops any earlier listener, so calling attach again does not register two.
        focusListener?.let(observer::removeOnWindowFocusChangeListener)

        focusListener = ViewTreeObserver.OnWindowFocusChangeListener(this::onWindowFocusChanged)
            .also(observer::addOnWindowFocusChangeListener)
    }

    private fun removeFocusListener() {
        // Cancels a pending five-second report so it cannot fire after teardown.
        subscription?.dispose()
        subscription = null
        val activity = activityRef.get() ?: return
        focusListener?.let { listener ->
            activity.findViewById<View>(android.R.id.content)?.viewTreeObserver?.removeOnWindowFocusChangeListener(listener)
            focusListener = null
        }
    }

    private fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            onFocusGained()
        }
    }

    // Reports five seconds after the window gains focus, unless reported earlier.
    private fun onFocusGained() {
        timer?.reset()
        subscription?.dispose()
        // The delay runs on an io thread, then the report hops to the UI thread; if the activity
        // has been collected, nothing runs.
        subscription = Observable3.just<Int>(1)
            .delay(5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { activityRef.get()?.runOnUiThread { reportLaunchTime() } }
    }

    /**
     * Pausing or stopping before the delay elapses reports straight away.
     */
    fun onPause() {
        reportLaunchTime()
    }

    fun onStop() {
        reportLaunchTime()
    }
}
