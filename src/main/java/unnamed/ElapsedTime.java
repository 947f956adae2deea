/*
 * Converts an elapsedRealtimeNanos timestamp into milliseconds since then; a gap of 2,500,000 ns
 * gives 2.5 ms.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.SystemClock;

public final class ElapsedTime {

  public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10, 6);

  public static double elapsedMillis(long elapsedNanos) {
    return (elapsedRealtimeNanos() - elapsedNanos) * NANOS_TO_MILLIS;
  }

  @TargetApi(17)
  public static long elapsedRealtimeNanos() {
    return SystemClock.elapsedRealtimeNanos();
  }
}
