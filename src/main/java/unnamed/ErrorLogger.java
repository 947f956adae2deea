package unnamed;

import android.util.Log;

/**
 * Writes a caught error to the log, with what was being handled when it came.
 */
public class ErrorLogger {

    public static void log(Throwable throwable) {
        Log.e("ErrorLogger", String.valueOf(throwable), throwable);
    }

    public static void log(String message, Throwable throwable) {
        Log.e("ErrorLogger", message, throwable);
    }
}
