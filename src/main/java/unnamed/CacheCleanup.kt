/*
 * Logs a debug event with a setting marker that carries the given cache size string under the key
 * cahce_size.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker

interface CacheCleanup {
    companion object {
        @JvmStatic
        fun cleanCache(size: String) {
            val map: MutableMap<String, String> = HashMap()
            map["cahce_size"] = size
            Logs.logger.debug(ExternalMarker.create("setting", map), "clean cache")
        }
    }
}
