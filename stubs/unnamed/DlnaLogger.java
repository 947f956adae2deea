/*
 * Stand-in for the DLNA casting SDK's logger (an outside SDK, not served; obfuscated name in the
 * project): writes the line to the Android log.
 */
package unnamed;

import android.util.Log;

public class DlnaLogger {

    public static void log(String message) {
        Log.i("DLNA", message);
    }
}
