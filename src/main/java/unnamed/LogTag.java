package unnamed;

import com.vallenix.android.log.logback.ExternalMarker;

/**
 * The log marker of the smart pen lines.
 */
public final class LogTag {
    public static final ExternalMarker TAG = ExternalMarker.create("smartpen");
    public static final ExternalMarker MARKER = TAG;

    private LogTag() {
    }
}
