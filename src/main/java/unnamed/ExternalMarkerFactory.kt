/*
 * Creates logging markers for a topic, attaching the host as the only extra field.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker

class ExternalMarkerFactory {

    companion object {
        @JvmStatic
        fun createMarker(topic: String, host: String): ExternalMarker {
            return ExternalMarker.create(topic, mapOf("host" to host))
        }
    }
}
