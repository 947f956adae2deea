/*
 * Reports the process's CPU time as a percentage of the wall-clock time elapsed since the previous
 * call, keeping both readings in shared singleton state; the first call only records them and
 * returns 0.
 */
package unnamed

import android.os.Process
import android.os.SystemClock

object CpuUsageMonitor {
    // 上一次获取到的 CPU 时间
    private var lastCpuTime: Long = 0
    // 上一次获取到的系统时间戳（毫秒）
    private var lastRealtime: Long = 0

    /**
     * 获取当前应用的CPU使用率
     * @return 返回当前应用的CPU使用率（百分比）
     */
    fun getCpuUsagePercent(): Int {
        val cpuTime = Process.getElapsedCpuTime()
        val realtime = SystemClock.elapsedRealtime()

        // 如果是首次计算，返回 0
        if (lastRealtime == 0L || lastCpuTime == 0L) {
            lastCpuTime = cpuTime
            lastRealtime = realtime
            return 0
        }

        val elapsedRealtime = realtime - lastRealtime
        // For example, 50 ms of CPU time over 200 ms elapsed gives 25.
        val percent = if (elapsedRealtime != 0L) {
            ((cpuTime - lastCpuTime) * 100f / elapsedRealtime).toInt()
        } else {
            0
        }

        lastCpuTime = cpuTime
        lastRealtime = realtime

        return percent
    }
}
