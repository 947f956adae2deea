/*
 * Logs the JVM's max, total and free memory in KB under a CetMemory marker, labelled with the
 * context's class name. Any throwable is swallowed, so this call never throws to its caller.
 */
package unnamed

import android.content.Context

import com.vallenix.android.log.logback.ExternalMarker

import java.util.HashMap

object MemoryLogger {
    fun logMemoryUsage(context: Context) {
        try {
            val map: MutableMap<String, String> = HashMap()
            // Example: 268435456 bytes / 1024 gives 262144.
            map["maxMemory"] = (Runtime.getRuntime().maxMemory() / 1024L).toString()
            map["totalMemory"] = (Runtime.getRuntime().totalMemory() / 1024L).toString()
            map["freeMemory"] = (Runtime.getRuntime().freeMemory() / 1024L).toString()
            Logs.logger.debug(
                ExternalMarker.create("CetMemory", map),
                "onResume " + context.javaClass.name,
            )
        } catch (throwable: Throwable) {
            // ignore any exception.
        }
    }
}
