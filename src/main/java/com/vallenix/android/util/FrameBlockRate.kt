package com.vallenix.android.util

import android.util.SparseIntArray
import androidx.core.app.ComponentActivity
import com.vallenix.android.log.logback.ExternalMarker
import unnamed.FrameMetricsTracker
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.Logs

class FrameBlockRate(private val activity: ComponentActivity) {
    private val metricsTracker = FrameMetricsTracker()
    private var observing = false

    init {
        activity.lifecycle.addObserver(object : LifecycleListener {
            // init and onResume both call start(); the observing flag keeps this from starting
            // twice.
            override fun onResume(owner: LifecycleProvider) = start()
            override fun onPause(owner: LifecycleProvider) = stop()
        })
        start()
    }

    private fun reportRates(metrics: Array<SparseIntArray?>?) {
        // Only the first array is read; its keys are frame durations and its values are frame
        // counts.
        val array = metrics?.get(0) ?: return
        val size = array.size()
        var slow = 0
        var frozen = 0
        var total = 0
        for (i in 0 until size) {
            val duration = array.keyAt(i)
            val value = array.valueAt(i)
            total += value
            when {
                // Frozen is checked first, so a frame counts as frozen or slow, never both.
                duration >= 736 -> frozen += value
                duration >= 192 -> slow += value
            }
        }
        if (total == 0) {
            return
        }
        // Rates are per mille of all counted frames.
        val slowRate = slow * 1000 / total
        // Logs only when some frame froze or at least 5 per mille were slow. Example: 6 slow
        // frames out of 1000 gives 6 and is logged.
        if (frozen == 0 && slowRate < 5) {
            return
        }
        val frozenRate = frozen * 1000 / total
        val marker = ExternalMarker.create("frame_block_rate").apply {
            addParam("page", activity.javaClass.name)
            addParam("slow", slowRate.toString())
            addParam("frozen", frozenRate.toString())
        }
        Logs.logger.debug(marker, "")
    }

    fun start() {
        if (observing) {
            return
        }
        observing = true
        metricsTracker.start(activity)
    }

    fun stop() {
        val metrics = metricsTracker.stop(activity)
        observing = false
        reportRates(metrics)
    }

    companion object
}
