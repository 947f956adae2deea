/*
 * Starts the memory monitors at construction and gathers a snapshot of app and system memory as
 * string key-value pairs. The function-type appendMemoryInfo does the gathering; getMemoryInfo
 * fills a map from it, the BiConsumer overload forwards to it, and collectMemoryInfo hands a fresh
 * map to a callback, moving the work off the main thread.
 */
package com.vallenix.android.util

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Debug
import android.os.Looper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils as i
import java.util.function.BiConsumer
import unnamed.MemoryMonitor
import unnamed.MemoryPageRecorder
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.Completable as qt2

class MemoryDetector {

    init {
        // MemoryPressureDetector and MemoryTrimDetector register listeners in their constructors,
        // and those listeners keep them reachable, so the results are not stored.
        MemoryPressureDetector()
        MemoryTrimDetector()
        MemoryPageRecorder()

        if (!MemoryMonitor.isStarted()) {
            MemoryMonitor()
        }
    }

    companion object {

        fun getMemoryInfo(): MutableMap<String, String> {
            val metrics = mutableMapOf<String, String>()
            appendMemoryInfo { k, v -> metrics[k] = v }
            return metrics
        }

        fun collectMemoryInfo(callback: (MutableMap<String, String>) -> Unit) {
            // Off the main thread the callback runs inline on the caller's thread; on the main
            // thread the work goes to qt2 with d6f.io() instead of running inline.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                callback(getMemoryInfo())
                return
            }

            qt2.create {
                callback(getMemoryInfo())
                it.onComplete()
            }
                .subscribeOn(d6f.io())
                .subscribe()
        }

        @JvmStatic
        fun appendMemoryInfo(appender: BiConsumer<String, String>) {
            // Resolves to the function-type overload; below API N every pair is discarded, so a
            // Java caller gets nothing on older devices.
            appendMemoryInfo { key, value ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    appender.accept(key, value)
                }
            }
        }

        @JvmStatic
        fun appendMemoryInfo(append: (String, String) -> Unit) {
            // 添加页面
            try {
                // Top activity class name, or an empty string when there is none; if the lookup
                // throws, the page key is left out.
                append.invoke(
                    "page",
                    ActivityUtils.getTopActivity()?.run { this::class.java.name } ?: ""
                )
            } catch (e: Exception) {
                // ignore
            }

            // runtime
            val runtime = Runtime.getRuntime()
            // Runtime values are bytes divided by 1024, so a 512 MiB heap limit appears as
            // "524288".
            append.invoke("runtime.maxMemory", (runtime.maxMemory() / 1024).toString())
            append.invoke("runtime.totalMemory", (runtime.totalMemory() / 1024).toString())
            append.invoke("runtime.freeMemory", (runtime.freeMemory() / 1024).toString())

            // app
            val memoryInfo = Debug.MemoryInfo()
            Debug.getMemoryInfo(memoryInfo)
            // PSS fields from Debug.MemoryInfo are already in kilobytes and are passed without
            // conversion.
            append.invoke("dalvikPss", memoryInfo.dalvikPss.toString())
            append.invoke("nativePss", memoryInfo.nativePss.toString())
            append.invoke("otherPss", memoryInfo.otherPss.toString())

            //  system memory info
            val activityManager = i.getApp()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val systemMemoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(systemMemoryInfo)
            // System figures are converted from bytes the same way; lowMemory becomes "true" or
            // "false".
            append.invoke("system.totalMem", (systemMemoryInfo.totalMem / 1024).toString())
            append.invoke("system.availMem", (systemMemoryInfo.availMem / 1024).toString())
            append.invoke("system.threshold", (systemMemoryInfo.threshold / 1024).toString())
            append.invoke("system.lowMemory", systemMemoryInfo.lowMemory.toString())
        }
    }

}
