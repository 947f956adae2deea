package unnamed;

import com.vallenix.android.log.logback.ExternalMarker;

/**
 * Log markers of the media players.
 */
public class MediaLogMarkers {

    public static final ExternalMarker ERROR = ExternalMarker.create("FBMediaError");
}
