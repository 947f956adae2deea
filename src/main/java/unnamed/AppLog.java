/*
 * Writes to Android Log only when the static level is at or below each method's threshold: 0 for
 * verbose, 1 for debug, 2 for info and 4 for error. The format variants call String.format only
 * when arguments are given, so a lone format string is logged exactly as written.
 */
package unnamed;

import android.util.Log;

/**
 * 打印控制台
 */
public class AppLog {

    /**
     * Defaults to 0, which logs everything. At 3 only error messages pass, and at 5 or above
     * nothing is logged.
     */
    public static int level;

    private static final int VERBOSE = 0;
    private static final int DEBUG = 1;
    private static final int INFO = 2;
    private static final int ERROR = 4;

    public static void verbose(String tag, String format, Object... args) {
        if (level > VERBOSE) return;
        Log.v(tag, args.length > 0 ? String.format(format, args) : format);
    }

    public static void debug(String tag, String message) {
        if (level > DEBUG) return;
        Log.d(tag, message);
    }

    public static void debugFormat(String tag, String format, Object... args) {
        if (level > DEBUG) return;

        Log.d(tag, args.length > 0 ? String.format(format, args) : format);
    }

    public static void info(String tag, String message) {
        if (level > INFO) return;
        Log.i(tag, message);
    }

    public static void infoFormat(String tag, String format, Object... args) {
        if (level > INFO) return;
        Log.i(tag, args.length > 0 ? String.format(format, args) : format);
    }

    public static void error(String tag, String message) {
        if (level > ERROR) return;
        Log.e(tag, message);
    }

}
