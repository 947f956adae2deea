package unnamed

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * The device's CPU: its model (the "Hardware" or "model name" line of /proc/cpuinfo) and its
 * number of cores. observe reads it off the main thread and hands it to the callback once.
 */
class CpuInfo(val model: String, val coreNum: Int) {
    companion object {
        @JvmStatic
        fun observe(callback: (CpuInfo) -> Unit) {
            Observable.fromCallable { read() }
                .subscribeOn(Schedulers.io())
                .subscribe({ callback(it) }, { })
        }

        private fun read(): CpuInfo {
            val lines = try {
                File("/proc/cpuinfo").readLines()
            } catch (e: Exception) {
                emptyList()
            }
            val model = lines.firstOrNull { it.startsWith("Hardware") }
                ?: lines.firstOrNull { it.startsWith("model name") }
            return CpuInfo(model?.substringAfter(':')?.trim() ?: "", Runtime.getRuntime().availableProcessors())
        }
    }
}
