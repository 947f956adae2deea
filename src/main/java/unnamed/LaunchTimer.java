package unnamed;

import android.os.SystemClock;

/**
 * Measures the time since it was made, or since its last reset.
 */
public class LaunchTimer {

    private long startMillis = SystemClock.elapsedRealtime();

    public void reset() {
        startMillis = SystemClock.elapsedRealtime();
    }

    public long elapsedMillis() {
        return SystemClock.elapsedRealtime() - startMillis;
    }
}
