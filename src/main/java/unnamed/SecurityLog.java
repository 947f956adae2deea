/*
 * Sends error and info messages to the Android log under the given tag with a fixed prefix; debug
 * drops its input.
 */
package unnamed;

import android.util.Log;

public class SecurityLog {
    public static String buildTag(String tag) {
        return "SecurityComp10200303: " + tag;
    }

    public static void debug(String tag, String msg) {
    }

    public static void error(String tag, String msg) {
        Log.e(buildTag(tag), msg);
    }

    public static void info(String tag, String msg) {
        Log.i(buildTag(tag), msg);
    }
}
