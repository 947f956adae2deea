/*
 * Samples CPU usage every three seconds while the app is in the foreground and reports the figures
 * when an activity is destroyed. A foreground event starts a fresh statistics object and sampling
 * thread, and a background event stops them. On each activity destroy, the peak and average so far
 * are read and reset. They are logged under a "cpu" marker with the activity's class name unless
 * they are too low. Device model and core count are added only after CpuInfo.observe has delivered
 * them.
 */
package unnamed

import android.app.Activity
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.util.CpuStatistics
import java.util.LinkedHashMap

class CpuDetector {
    /**
     * Replaced on every foreground event; the destroy callback reads and resets whichever object
     * is current.
     */
    private var cpuStatistics: CpuStatistics? = null
    private var timer: PeriodicRunnableThread? = null
    private lateinit var cpuInfo: CpuInfo

    init {
        // Sampling runs while the app is in the foreground.
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(object : com.blankj.utilcode.util.Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
                startMonitoring()
            }

            override fun onBackground(activity: Activity?) {
                stopMonitoring()
            }
        })
        com.blankj.utilcode.util.ActivityUtils.addActivityLifecycleCallbacks(object : com.blankj.utilcode.util.Utils.ActivityLifecycleCallbacks() {
            override fun onActivityDestroyed(activity: Activity) {
                // reset() runs before the early return, so the figures are cleared whether or not
                // a report is logged.
                cpuStatistics?.run {
                    val max = threshold
                    val avg = average
                    reset()
                    // Skips the report when the peak is 0 or when both average and peak are under
                    // 50. For example, avg 30 with max 60 is logged, but avg 30 with max 40 is
                    // not.
                    if (max == 0 || (avg < 50 && max < 50)) {
                        return
                    }
                    val params = LinkedHashMap<String, String>()
                    params["avg"] = avg.toString()
                    params["max"] = max.toString()
                    params["page"] = activity.javaClass.name
                    // CPU details are only reported once they have been delivered
                    if (this@CpuDetector::cpuInfo.isInitialized) {
                        params["model"] = cpuInfo.model
                        params["coreNum"] = cpuInfo.coreNum.toString()
                    }
                    // The message text is empty; every value travels in the marker's params.
                    Logs.logger.debug(
                            ExternalMarker.create("cpu", params),
                            ""
                    )
                }
            }
        })
        CpuInfo.observe {
            cpuInfo = it
        }
    }

    private fun startMonitoring() {
        // Stopping first keeps a repeated foreground event from leaving two sampling threads
        // running.
        stopMonitoring()
        cpuStatistics = CpuStatistics()
        timer = PeriodicRunnableThread("CpuDetector", {
            // The safe call records into whatever cpuStatistics holds when the task runs.
            cpuStatistics?.record(CpuUsageMonitor.getCpuUsagePercent())
        }, 3 * 1000L).also {
            it.start()
        }
    }

    private fun stopMonitoring() {
        // Stops the loop and disposes the statistics but leaves both references set;
        // startMonitoring replaces them later.
        timer?.stopLoop()
        cpuStatistics?.dispose()
    }
}
