/*
 * Forwards each level method straight to android.util.Log through one shared instance, beside a
 * global switch that callers check before logging.
 */
package unnamed;

import android.util.Log;

/**
 * The app's console log: AppLogger writes through the instance while logging is enabled.
 */
public class AppLogConfig {

    private static final AppLogConfig INSTANCE = new AppLogConfig();

    /**
     * Volatile, so a change made on one thread is seen by the next thread that logs; the level
     * methods below never read it.
     */
    public static volatile boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static AppLogConfig getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public void error(String tag, String msg, Throwable error) {
        Log.e(tag, msg, error);
    }
}
