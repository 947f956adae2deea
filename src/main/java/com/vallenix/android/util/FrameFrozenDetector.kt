package com.vallenix.android.util

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.FrameMetrics
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.core.app.ComponentActivity
import com.vallenix.android.log.logback.ExternalMarker
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.Logs

/**
 * addOnFrameMetricsAvailableListener needs API 24.
 */
@RequiresApi(Build.VERSION_CODES.N)
class FrameFrozenDetector(val activity: ComponentActivity) {
    /**
     * Kept in a property so the same instance is passed to both add and remove.
     */
    val frameListener: Window.OnFrameMetricsAvailableListener = Window.OnFrameMetricsAvailableListener { window, frameMetrics, dropCount ->
        reportFrozenFrame(window, frameMetrics, dropCount)
    }

    init {
        activity.lifecycle.addObserver(object : LifecycleListener {
            override fun onResume(owner: LifecycleProvider) {
                // Added on each resume and removed on pause; callbacks run on the main thread
                // through this Handler.
                activity.window?.addOnFrameMetricsAvailableListener(frameListener, Handler(Looper.getMainLooper()))
            }

            override fun onPause(owner: LifecycleProvider) {
                activity.window?.removeOnFrameMetricsAvailableListener(frameListener)
            }
        })
    }

    private fun reportFrozenFrame(window: Window, frameMetrics: FrameMetrics, dropCount: Int) {
        val duration = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION)
        // TOTAL_DURATION is in nanoseconds, so 736000000 is 736 ms, the same figure FrameBlockRate
        // uses for frozen frames.
        if (duration < 736000000L) {
            return
        }
        // Copies the metrics, since the framework may reuse the passed instance after the callback
        // returns.
        val metrics = FrameMetrics(frameMetrics)
        val marker = ExternalMarker.create("frame_frozen").apply {
            addParam("page", activity.javaClass.name)
            addParam("TOTAL_DURATION", duration.toString())
            addParam("UNKNOWN_DELAY_DURATION", metrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION).toString())
            addParam("INPUT_HANDLING_DURATION", metrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION).toString())
            addParam("ANIMATION_DURATION", metrics.getMetric(FrameMetrics.ANIMATION_DURATION).toString())
            addParam("LAYOUT_MEASURE_DURATION", metrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION).toString())
            addParam("DRAW_DURATION", metrics.getMetric(FrameMetrics.DRAW_DURATION).toString())
            addParam("SYNC_DURATION", metrics.getMetric(FrameMetrics.SYNC_DURATION).toString())
            addParam("COMMAND_ISSUE_DURATION", metrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION).toString())
            addParam("SWAP_BUFFERS_DURATION", metrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION).toString())
            // These two are absolute vsync timestamps in nanoseconds, not durations like the
            // fields above.
            addParam("INTENDED_VSYNC_TIMESTAMP", metrics.getMetric(FrameMetrics.INTENDED_VSYNC_TIMESTAMP).toString())
            addParam("VSYNC_TIMESTAMP", metrics.getMetric(FrameMetrics.VSYNC_TIMESTAMP).toString())
        }
        Logs.logger.warn(marker, "")
    }
}
