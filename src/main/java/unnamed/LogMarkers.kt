package unnamed

import com.vallenix.android.log.logback.ExternalMarker

/**
 * Same instance as ExternalMarkers.DEFAULT, so every user shares that marker.
 */
val METHOD_MARKER: ExternalMarker = ExternalMarkers.DEFAULT
