/*
 * Flags activities whose memory grew sharply while they were open. A PSS snapshot is stored when
 * an activity is created. While the app is in the foreground, a thread samples every 5 seconds and
 * keeps the highest total PSS for the top activity. When an activity is destroyed, a rise from
 * start to peak above 25% of the VM's max heap is logged to Logs.memoryLogger. Both maps are
 * WeakHashMaps keyed by activity, and the peak map, shared with the sampler thread, is guarded by
 * synchronizing on it.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import com.vallenix.android.log.logback.ExternalMarker
import java.util.WeakHashMap

class MemoryPageRecorder {

    // region 数据类

    /**
     * 单个页面的内存信息
     */
    data class PagePssInfo(
        // jvm堆内存
        val dalvikPss: Long,
        // native堆内存
        val nativePss: Long,
        // 其他内存
        val otherPss: Long
    ) {
        /**
         * In bytes, since snapshotPss converts from kilobytes; every comparison uses this sum.
         */
        val totalPss: Long
            get() = dalvikPss + nativePss + otherPss
    }

    // endregion

    // region 内存监控相关

    /**
     * 单个页面的内存情况起始快照
     */
    private val startSnapshots = WeakHashMap<Activity, PagePssInfo>()

    /**
     * 单个页面的内存峰值快照
     */
    private val peakSnapshots = WeakHashMap<Activity, PagePssInfo>()

    /**
     * memoryinfo总内存
     */
    private var totalMemory = 0L

    private var recorder: PeriodicRunnableThread? = null

    // endregion

    init {
        // The sampler runs while the app is in the foreground.
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(object : com.blankj.utilcode.util.Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                startRecorder()
            }

            override fun onBackground(activity: Activity) {
                stopRecorder()
            }
        })
        com.blankj.utilcode.util.ActivityUtils.addActivityLifecycleCallbacks(object : com.blankj.utilcode.util.Utils.ActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity) {
                startSnapshots[activity] = snapshotPss()
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Nothing is reported when either snapshot is missing, e.g. for an activity
                // destroyed before any sample caught it on top.
                val start = startSnapshots[activity] ?: return
                val peak = synchronized(peakSnapshots) { peakSnapshots[activity] } ?: return
                // 内存增长超过最大可用内存的 25% 时上报
                if ((peak.totalPss - start.totalPss) * 1F / Runtime.getRuntime().maxMemory() > 0.25F) {
                    reportThreshold(activity, start, peak)
                }
            }
        })
        val activityManager = com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // memoryinfo总内存
        totalMemory = memoryInfo.totalMem
    }

    /**
     * 快照当前进程的内存指标
     */
    private fun snapshotPss(): PagePssInfo {
        // Debug.MemoryInfo gives PSS in kilobytes, so each field is scaled to bytes.
        val memoryInfo = Debug.MemoryInfo()
        Debug.getMemoryInfo(memoryInfo)
        // 单位字节
        val dalvikPss = memoryInfo.dalvikPss * 1024L
        // 单位字节
        val nativePss = memoryInfo.nativePss * 1024L
        // 单位字节
        val otherPss = memoryInfo.otherPss * 1024L
        return PagePssInfo(dalvikPss, nativePss, otherPss)
    }

    /**
     * 上报内存累计情况
     */
    private fun reportThreshold(activity: Activity, start: PagePssInfo, peak: PagePssInfo) {
        val properties = mutableMapOf<String, String>()
        properties["page"] = activity.javaClass.name

        // Sizes are reported in KB and rates as the rise over max heap, e.g. an 80 MB rise with a
        // 256 MB max gives "0.313".
        val maxMemory = Runtime.getRuntime().maxMemory()
        val heapIncrease = peak.totalPss - start.totalPss
        properties["pss"] = (heapIncrease / 1024).toString()
        properties["rate"] = String.format(
            "%.3f",
            heapIncrease * 1F / maxMemory
        )

        // The jvm fields hold only the Dalvik rise; the three pss fields below are peak values,
        // not rises.
        val jvmIncrease = peak.dalvikPss - start.dalvikPss
        properties["jvmPss"] = (jvmIncrease / 1024).toString()
        properties["jvmRate"] = String.format(
            "%.3f",
            jvmIncrease * 1F / maxMemory
        )

        properties["dalvikPss"] = (peak.dalvikPss / 1024).toString()
        properties["nativePss"] = (peak.nativePss / 1024).toString()
        properties["otherPss"] = (peak.otherPss / 1024).toString()
        properties["runtime.maxMemory"] = (Runtime.getRuntime().maxMemory() / 1024).toString()
        properties["system.totalMem"] = (totalMemory / 1024).toString()

        Logs.memoryLogger.debug(ExternalMarker.create("memory_page_threshold", properties), "")
    }

    /**
     * 启动内存记录器
     */
    private fun startRecorder() {
        // Stopping first means a repeated onForeground replaces the sampler thread instead of
        // adding a second one.
        stopRecorder()
        val runnable = Runnable { recordPeakMemory() }
        recorder = PeriodicRunnableThread(
            name = "PageMaxMemoryRecorder",
            runnable = runnable,
            intervalMillisecond = 5000
        ).apply { start() }
    }

    /**
     * 停止内存记录器
     */
    private fun stopRecorder() {
        recorder?.stopLoop()
    }

    /**
     * 记录当前页面的内存峰值
     */
    private fun recordPeakMemory() {
        // A failure reading the top activity skips this sample instead of throwing out of the
        // runnable.
        val curActivity = try {
            com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        } catch (e: Exception) {
            null
        }
        if (curActivity == null) {
            return
        }
        // Sampling stays outside the lock; only the read-compare-write is synchronized against the
        // read in onActivityDestroyed.
        val newPeakPssInfo = snapshotPss()
        synchronized(peakSnapshots) {
            val oldPeakPssInfo = peakSnapshots[curActivity]
            // A missing entry counts as 0, so the first sample always becomes the peak.
            if (newPeakPssInfo.totalPss > (oldPeakPssInfo?.totalPss ?: 0L)) {
                peakSnapshots[curActivity] = newPeakPssInfo
            }
        }
    }
}
