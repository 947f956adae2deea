/*
 * Sends Lottie messages to Android logcat under the tag "LOTTIE". Warnings are logged once for
 * each distinct message, and debug and error output appear only when LottieGlobals.perfEnabled is
 * set.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Basic Logger implementation that logs to Android's logcat.
 */
public class LottieLogger implements Logger3 {
  /**
   * Static and shared by all logger instances; it only grows, so each distinct message is logged
   * once per process.
   */
  public static final Set<String> warnedMessages = new HashSet<>();

  @Override public void info(String message, Throwable exception) {
    if (warnedMessages.contains(message)) {
      return;
    }
    Log.w("LOTTIE", message, exception);
    warnedMessages.add(message);
  }

  public void debugLog(String message, Throwable exception) {
    if (LottieGlobals.perfEnabled) {
      Log.d("LOTTIE", message, exception);
    }
  }

  @Override public void error(String message, Throwable exception) {
    // Errors go out at debug level and only when perfEnabled is set; otherwise they are dropped.
    if (LottieGlobals.perfEnabled) {
      Log.d("LOTTIE", message, exception);
    }
  }

  @Override public void debug(String message) {
    debugLog(message, null);
  }

  @Override public void warning(String message) {
    // Goes through info, so repeated warnings are deduplicated too.
    info(message, null);
  }
}
