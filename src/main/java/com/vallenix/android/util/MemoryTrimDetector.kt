/*
 * Logs a memory snapshot, tagged with a level, under the memory_trim marker when the system
 * reports low memory or one of the running-state trim levels; the callbacks are registered at
 * construction.
 */
package com.vallenix.android.util

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import com.blankj.utilcode.util.Utils as i
import com.vallenix.android.log.logback.ExternalMarker
import unnamed.Logs

class MemoryTrimDetector {

    init {
        i.getApp().registerComponentCallbacks(object : ComponentCallbacks2 {
            override fun onConfigurationChanged(newConfig: Configuration) {
            }

            override fun onLowMemory() {
                // onLowMemory has no level of its own, so 0 is logged.
                onTrimLevel(0)
            }

            override fun onTrimMemory(level: Int) {
                // Only the three TRIM_MEMORY_RUNNING levels are logged; background and UI-hidden
                // levels are ignored.
                if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
                    || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
                    || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE
                ) {
                    onTrimLevel(level)
                }
            }
        })


    }

    private fun onTrimLevel(level: Int) {
        logTrim(level)
    }

    private fun logTrim(level: Int) {
        MemoryDetector.collectMemoryInfo {
            it["level"] = level.toString()

            Logs.memoryLogger.debug(ExternalMarker.create("memory_trim", it), "")
        }
    }
}
