package unnamed;

import android.util.Log;

import java.util.Map;

/**
 * The app's event log: each event is a key, its parameters and a message. Events are written to
 * logcat once the app has enabled the log; before that they are dropped.
 */
public class Analytics {

    private static final String TAG = "Analytics";
    private static final Analytics INSTANCE = new Analytics();

    private volatile boolean enabled;

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /** A bare event name, logged with no parameters. */
    public static void record(String event) {
        INSTANCE.log(event, null, "");
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void log(String key, Map<String, ?> params, String message) {
        if (!enabled) {
            return;
        }
        Log.i(TAG, key + " " + (params == null ? "{}" : params.toString()) + " " + message);
    }

    public void logEvent(String key, Map<String, ?> params, String message) {
        log(key, params, message);
    }

    public void report(String key, Map<String, ?> params, String message) {
        log(key, params, message);
    }

    public void track(String key, Map<String, ?> params, String message) {
        log(key, params, message);
    }

    public void trackEvent(String key, Map<String, ?> params, String message) {
        log(key, params, message);
    }
}
