package unnamed;

import com.vallenix.android.log.logback.ExternalMarker;

/**
 * Shared log markers.
 */
public final class LogMarkers {

    /** The marker for logs that name no topic of their own. */
    public static final ExternalMarker defaultMarker = ExternalMarker.create("default");
}
