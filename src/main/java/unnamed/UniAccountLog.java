/*
 * Writes error messages to Android's log under the tag "uniaccount" with a fixed prefix, and holds
 * a static debug flag.
 */
package unnamed;

import android.util.Log;

public final class UniAccountLog {
    public static boolean debugEnabled;

    public static void logError(String message) {
        Log.e("uniaccount", "6.1.1 " + message);
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }
}
