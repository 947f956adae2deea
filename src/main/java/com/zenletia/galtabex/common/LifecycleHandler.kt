package com.zenletia.galtabex.common

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * A main-thread handler bound to a page's lifecycle: whatever it has posted is dropped when the
 * page is destroyed.
 */
class LifecycleHandler(lifecycle: Lifecycle) : Handler(Looper.getMainLooper()) {

    init {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeCallbacksAndMessages(null)
            }
        })
    }

    /**
     * Counts down from [seconds] to 0, one step a second: [onTick] gets [seconds] at once, then
     * each remaining count down to 0. A new countdown replaces a running one.
     */
    fun startCountdown(seconds: Int, onTick: (Int) -> Unit) {
        removeCallbacksAndMessages(COUNTDOWN)
        tick(seconds, onTick)
    }

    private fun tick(remaining: Int, onTick: (Int) -> Unit) {
        onTick(remaining)
        if (remaining > 0) {
            postAtTime({ tick(remaining - 1, onTick) }, COUNTDOWN, android.os.SystemClock.uptimeMillis() + 1000)
        }
    }

    private companion object {
        val COUNTDOWN = Any()
    }
}
