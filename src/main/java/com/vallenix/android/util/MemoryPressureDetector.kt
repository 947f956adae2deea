/*
 * Polls memory every 10 seconds on a background thread while the app is in the foreground, and
 * logs a snapshot under the memory_pressure marker when the heap or the device looks short.
 * Foreground starts a thread and background asks it to stop.
 */
package com.vallenix.android.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils as i
import com.vallenix.android.log.logback.ExternalMarker
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.Logs

/**
 * 检测内存压力
 */
class MemoryPressureDetector {

    private var thread: MemoryPressureThread? = null

    init {
        AppUtils.registerAppStatusChangedListener(object : i.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                onAppForeground()
            }

            override fun onBackground(activity: Activity) {
                onAppBackground()
            }
        })

    }

    private fun onAppForeground() {
        startMonitoring()
    }

    private fun onAppBackground() {
        stopMonitoring()
    }

    fun startMonitoring() {
        // Only a thread whose flag is still set blocks a restart; after stopMonitoring the field
        // is null, so a new thread starts even if the old one is still sleeping.
        if (thread != null && thread!!.isRunning()) {
            return
        }
        thread = MemoryPressureThread()
        thread!!.start()
    }

    fun stopMonitoring() {
        thread?.requestStop()
        thread = null
    }

    class MemoryPressureThread : Thread("MemoryPressureDetector") {

        private val running = AtomicBoolean(true)

        override fun run() {
            super.run()

            while (running.get()) {
                // A stop request is seen only after this sleep ends.
                sleep(10_000L)
                if (!running.get()) {
                    break
                }
                val runtime = Runtime.getRuntime()
                // Example: 460 MiB used of a 512 MiB max gives about 0.90, above 0.85, so it
                // reports and skips the system check.
                if ((runtime.totalMemory() - runtime.freeMemory()) * 1.0f / runtime.maxMemory() > 0.85f) {
                    reportPressure()
                    continue
                }

                // 内存是否还足够用于当次分配
                val activityManager = i.getApp()
                    .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val systemMemoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(systemMemoryInfo)
                // Reports when the system flags low memory, when available memory is within 100
                // MiB of the low-memory threshold, or when it is below this app's heap limit.
                if (systemMemoryInfo.lowMemory
                    || systemMemoryInfo.availMem < systemMemoryInfo.threshold + 100 * 1024 * 1024
                    || systemMemoryInfo.availMem < runtime.maxMemory()
                ) {
                    reportPressure()
                    continue
                }
            }
        }

        fun requestStop() {
            running.set(false)
        }

        private fun reportPressure() {
            logMemoryInfo()
        }

        private fun logMemoryInfo() {
            MemoryDetector.collectMemoryInfo {
                Logs.memoryLogger.debug(ExternalMarker.create("memory_pressure", it), "")
            }
        }

        fun isRunning(): Boolean {
            return running.get()
        }
    }
}
