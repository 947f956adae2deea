/*
 * Logs a GC event at debug level with a structured marker, but only when it is slow. The marker
 * carries the top activity's class name, JVM info, the reason, and both times divided by 1000.
 */
package unnamed

import android.app.Activity
import com.vallenix.android.log.logback.ExternalMarker

/**
 * 内存GC监控日志
 */
class MemoryGcLogger {

    fun logMemoryGc(info: GcMonitor.GcLogInfo) {
        val marker: ExternalMarker
        // The pause check wins, so each event logs at most once. For example, pause 150000 and
        // total 900000 log only under the pause topic.
        if (info.pauseTime > 100 * 1000L) {
            marker = buildMarker(MARKER_MEMORY_GC_PAUSE_TIME, info)
            Logs.logger.debug(marker, info.originLog)
        } else if (info.totalTime > 700 * 1000L) {
            marker = buildMarker(MARKER_MEMORY_GC_TOTAL_TIME, info)
            Logs.logger.debug(marker, info.originLog)
        }
    }

    companion object {
        private const val MARKER_MEMORY_GC_PAUSE_TIME = "memory_gc_time_pause"

        private const val MARKER_MEMORY_GC_TOTAL_TIME = "memory_gc_time_total"

        private fun buildMarker(topic: String, info: GcMonitor.GcLogInfo): ExternalMarker {
            val m = ExternalMarker.create(topic)

            val topActivity: Activity? = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            // With no top activity, the page parameter is an empty string.
            m.addParam("page", topActivity?.javaClass?.name ?: "")
            m.addParam("jvm", JvmInfoProvider.jvm())

            m.addParam("reason", info.reason)
            m.addParam("pauseTime", "${info.pauseTime / 1000}")
            m.addParam("totalTime", "${info.totalTime / 1000}")
            return m
        }
    }
}
