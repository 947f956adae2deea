package unnamed;

import android.util.Log;

public class MiscUtils {
    /**
     * Writes the message to logcat at debug level.
     */
    public static void log(String message) {
        Log.d("MiscUtils", String.valueOf(message));
    }
}
