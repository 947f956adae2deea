/*
 * Thin static wrappers over android.util.Log. Each method picks a tag through tag and forwards to
 * Log.d, Log.i, Log.w or Log.e. Several error methods are plain aliases that end in e.
 */
package unnamed;

import android.util.Log;

/**
 * Logcat under a tag: the tag is the string given, or the simple class name of the object given
 * (callers pass {@code this}).
 */
public class Logger2 {

    private static String tag(Object owner) {
        if (owner == null) {
            return "null";
        }
        // A String owner is used as the tag itself. Any other object gives its class's simple
        // name, which Java leaves empty for an anonymous class.
        return owner instanceof String ? (String) owner : owner.getClass().getSimpleName();
    }

    public static void debug(Object owner, String message) {
        Log.d(tag(owner), message);
    }

    public static void debug(String message) {
        Log.d("Logger2", message);
    }

    public static void log(Object owner, String message) {
        Log.i(tag(owner), message);
    }

    public static void logMessage(Object owner, String message) {
        log(owner, message);
    }

    public static void warn(Object owner, String message) {
        Log.w(tag(owner), message);
    }

    public static void warn(Object owner, Throwable error) {
        Log.w(tag(owner), error);
    }

    public static void e(Object owner, Throwable error) {
        // With a throwable and no text, the message is empty, so logcat shows only the stack trace
        // under the tag.
        Log.e(tag(owner), "", error);
    }

    public static void error(Object owner, Throwable error) {
        e(owner, error);
    }

    public static void logError(Object owner, Throwable error) {
        e(owner, error);
    }

    public static void logError(Object owner, String message, Throwable error) {
        Log.e(tag(owner), message, error);
    }

    public static void logException(Object owner, Throwable error) {
        e(owner, error);
    }

    public static void logThrowable(Object owner, Throwable error) {
        e(owner, error);
    }
}
